/*
 * Click handler for the bottom tips dialog's cancel button; it runs the dialog's right-click
 * listener, if set, and then dismisses the dialog.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class CommonTipsBottomCancelLambda(private val dialog: CommonTipsBottomDialog) : Function1<ShapeTextView, Unit> {

    override fun invoke(it: ShapeTextView) {
        dialog.rightClickListener?.invoke()
        dialog.dismissDialog()
    }

}
