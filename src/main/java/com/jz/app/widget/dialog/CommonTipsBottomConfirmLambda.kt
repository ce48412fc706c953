/*
 * Click handler for the bottom tips dialog's confirm button; it runs the dialog's left-click
 * listener, if set, and then dismisses the dialog.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class CommonTipsBottomConfirmLambda(private val dialog: CommonTipsBottomDialog) : Function1<ShapeTextView, Unit> {
    override fun invoke(it: ShapeTextView) {
        dialog.leftClickListener?.invoke()
        dialog.dismissDialog()
    }
}
