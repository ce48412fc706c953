/*
 * Supplies the cancellation dialog's view binding by binding the generated layout class to the
 * dialog's popup content view.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogAccountCancellationBinding

class AccountCancellationBindingProvider(val dialog: AccountCancellationDialog): () -> DialogAccountCancellationBinding {
    override fun invoke(): DialogAccountCancellationBinding  {
        return DialogAccountCancellationBinding.bind(dialog.popupImplView)
    }
}
