/*
 * Binds the account claim dialog's generated layout binding to its popup content view.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogAccountClaimBinding

class AccountClaimBindingProvider(val dialog: AccountClaimDialog): () -> DialogAccountClaimBinding {
    override fun invoke(): DialogAccountClaimBinding  {
        return DialogAccountClaimBinding.bind(dialog.popupImplView)
    }
}
