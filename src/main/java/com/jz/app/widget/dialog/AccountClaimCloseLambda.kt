/*
 * Click handler for the account claim dialog's close image; it dismisses the dialog without
 * choosing an account.
 */
package com.jz.app.widget.dialog

import android.widget.ImageView

class AccountClaimCloseLambda(private val dialog: AccountClaimDialog) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        dialog.dismissDialog()
    }
}
