/*
 * Creates the view binding for DownloadDialog by binding to the dialog's popup content view, which
 * must already be inflated.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogDownloadBinding

class DownloadDialogBindingLambda(private val dialog: DownloadDialog) : Function0<DialogDownloadBinding> {
    override fun invoke(): DialogDownloadBinding {
        return DialogDownloadBinding.bind(dialog.getPopupImplView())
    }
}
