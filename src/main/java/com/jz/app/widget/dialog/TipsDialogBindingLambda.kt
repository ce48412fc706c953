/*
 * Creates the view binding for TipsDialog from the dialog's popup content view, which must already
 * be inflated.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogTipsBinding

class TipsDialogBindingLambda(private val dialog: TipsDialog) : Function0<DialogTipsBinding> {
    override fun invoke(): DialogTipsBinding {
        return DialogTipsBinding.bind(dialog.getPopupImplView())
    }
}
