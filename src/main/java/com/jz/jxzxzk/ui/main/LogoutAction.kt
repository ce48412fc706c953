package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.TfApplication

/**
 * Runs the application-wide logout when invoked.
 */
object LogoutAction : Function0<Unit> {
    override fun invoke() {
        TfApplication.getInstance().logout()
    }
}
