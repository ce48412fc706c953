/*
 * Creates the view binding for PermissionDialog by binding to the dialog's popup content view,
 * which must already be inflated.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogPermissionBinding

class PermissionDialogBindingLambda(private val dialog: PermissionDialog) : Function0<DialogPermissionBinding> {
    override fun invoke(): DialogPermissionBinding {
        return DialogPermissionBinding.bind(dialog.getPopupImplView())
    }
}
