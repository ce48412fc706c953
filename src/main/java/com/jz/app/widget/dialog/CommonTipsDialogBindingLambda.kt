/*
 * Creates the view binding for CommonTipsDialog by binding to the dialog's popup content view,
 * which must already be inflated.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogTipsCommonBinding

class CommonTipsDialogBindingLambda(private val dialog: CommonTipsDialog) : Function0<DialogTipsCommonBinding> {


    override fun invoke(): DialogTipsCommonBinding {

        return DialogTipsCommonBinding.bind(dialog.getPopupImplView())
    }
}
