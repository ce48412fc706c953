/*
 * Creates the view binding for UpdateDialog from the dialog's popup content view, which must
 * already be inflated.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogUpdateBinding

class UpdateDialogBindingLambda(
    private val dialog: UpdateDialog
) : Function0<DialogUpdateBinding> {
    override fun invoke(): DialogUpdateBinding {
        return DialogUpdateBinding.bind(dialog.getPopupImplView())
    }
}
