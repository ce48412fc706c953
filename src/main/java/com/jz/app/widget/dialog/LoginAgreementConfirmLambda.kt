/*
 * Confirm button handler for the login agreement dialog; it runs the confirm callback, if set, and
 * then dismisses the dialog.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class LoginAgreementConfirmLambda(private val dialog: LoginAgreementTipsDialog) : Function1<ShapeTextView, Unit> {
    override fun invoke(it: ShapeTextView) {
        dialog.onConfirmEventCallback?.invoke()
        dialog.dismissDialog()
    }
}
