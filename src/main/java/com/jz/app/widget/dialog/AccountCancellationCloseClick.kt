/*
 * Close-icon handler that dismisses the account cancellation dialog and does nothing else.
 */
package com.jz.app.widget.dialog

import android.widget.ImageView

class AccountCancellationCloseClick(val dialog: AccountCancellationDialog): (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismissDialog()
    }
}
