/*
 * Creates the view binding for CommonTipsBottomDialog from the dialog's popup content view, each
 * time it is invoked, once that view has been inflated.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogCommonTipsBottomBinding

class CommonTipsBottomBindingLambda(private val dialog: CommonTipsBottomDialog) : Function0<DialogCommonTipsBottomBinding> {
    override fun invoke(): DialogCommonTipsBottomBinding {
        return DialogCommonTipsBottomBinding.bind(dialog.getPopupImplView())
    }
}
