/*
 * Close image handler for the login agreement dialog; it runs the cancel callback, if set, and
 * then dismisses the dialog.
 */
package com.jz.app.widget.dialog

import android.widget.ImageView

class LoginAgreementCloseLambda(private val dialog: LoginAgreementTipsDialog) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        dialog.onCancelEventCallback?.invoke()
        dialog.dismissDialog()
    }
}
