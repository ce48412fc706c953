package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class CommonTipsBottomCancelLambda(private val dialog: CommonTipsBottomDialog) : Function1<ShapeTextView, Unit> {

    override fun invoke(it: com.hjq.shape.view.ShapeTextView) {
        // This cancel handler fires rightClickListener; a null listener still dismisses.
        dialog.rightClickListener?.invoke()
        dialog.dismissDialog()
    }

}
