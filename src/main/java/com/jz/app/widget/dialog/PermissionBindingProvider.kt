/*
 * Lazily provides the permission dialog's binding by binding the generated layout to
 * popupImplView.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogUpdatePermissionBinding

class PermissionBindingProvider(val dialog: PermissionUpdateDialog): () -> DialogUpdatePermissionBinding {
    override fun invoke(): DialogUpdatePermissionBinding {
        return DialogUpdatePermissionBinding.bind(dialog.popupImplView)
    }
}
