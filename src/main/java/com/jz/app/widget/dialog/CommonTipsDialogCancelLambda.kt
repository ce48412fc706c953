/*
 * Click handler for the common tips dialog's cancel button; it runs the left-button listener, if
 * set, before dismissing the dialog.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class CommonTipsDialogCancelLambda(private val dialog: CommonTipsDialog) : Function1<ShapeTextView, Unit> {

    override fun invoke(it: ShapeTextView) {
        dialog.leftBtnClickListener?.invoke()
        dialog.dismissDialog()
    }

}
