/*
 * Click handler for the update dialog's cancel button; it calls the listener's onCancelClick, if
 * set, and then dismisses the dialog.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class UpdateDialogCancelLambda(private val dialog: UpdateDialog) : Function1<ShapeTextView, Unit> {
    override fun invoke(it: ShapeTextView) {
        dialog.onClickListener?.onCancelClick()
        dialog.dismissDialog()
    }
}
