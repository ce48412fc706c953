/*
 * A stateless action that calls logout on the application instance when it is invoked.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.TfApplication

object LogoutAction : () -> Unit {
    override fun invoke() {
        TfApplication.getInstance().logout()
    }
}
