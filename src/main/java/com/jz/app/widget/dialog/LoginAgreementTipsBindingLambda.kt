/*
 * Creates the view binding for LoginAgreementTipsDialog by binding to the dialog's popup content
 * view, which must already be inflated each time this runs.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogLoginAgreementTipsBinding

class LoginAgreementTipsBindingLambda(
    private val dialog: LoginAgreementTipsDialog
) : Function0<DialogLoginAgreementTipsBinding> {
    override fun invoke(): DialogLoginAgreementTipsBinding {
        return DialogLoginAgreementTipsBinding.bind(dialog.getPopupImplView())
    }
}
