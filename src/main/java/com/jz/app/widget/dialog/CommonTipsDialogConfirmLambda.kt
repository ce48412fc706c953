/*
 * Click handler for the common tips dialog's confirm button; it runs the right-button listener, if
 * set, before dismissing the dialog.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class CommonTipsDialogConfirmLambda(private val dialog: CommonTipsDialog) : Function1<ShapeTextView, Unit> {
    override fun invoke(it: ShapeTextView) {
        dialog.rightBtnClickListener?.invoke()
        dialog.dismissDialog()
    }

}
