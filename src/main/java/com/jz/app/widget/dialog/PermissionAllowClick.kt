/*
 * Allow-button handler: it runs the optional allow callback first, then dismisses the dialog.
 */
package com.jz.app.widget.dialog

import android.widget.TextView

class PermissionAllowClick(val dialog: PermissionUpdateDialog): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.allowCallback?.invoke()
        dialog.dismissDialog()
    }
}
