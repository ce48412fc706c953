/*
 * Cancel-button handler: it runs the optional cancel callback first, then dismisses.
 */
package com.jz.app.widget.dialog

import android.widget.TextView

class PermissionCancelClick(val dialog: PermissionUpdateDialog): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.cancelCallback?.invoke()
        dialog.dismissDialog()
    }
}
