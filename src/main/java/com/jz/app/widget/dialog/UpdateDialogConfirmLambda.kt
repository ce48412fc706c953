/*
 * Click handler for the update dialog's confirm button; it calls the listener's onConfirmClick and
 * leaves the dialog showing.
 */
package com.jz.app.widget.dialog

import com.hjq.shape.view.ShapeTextView

class UpdateDialogConfirmLambda(private val dialog: UpdateDialog) : Function1<ShapeTextView, Unit> {
    override fun invoke(it: ShapeTextView) {
        dialog.onClickListener?.onConfirmClick()
    }
}
