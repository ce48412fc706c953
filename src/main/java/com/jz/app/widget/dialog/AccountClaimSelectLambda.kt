/*
 * Click handler for the account claim dialog's select button; it hands the checked account to the
 * dialog's callback and then closes the dialog.
 */
package com.jz.app.widget.dialog

import android.widget.TextView

class AccountClaimSelectLambda(private val dialog: AccountClaimDialog) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val bean = dialog.datas.find { it.isCheck }
        // If no account is checked, the click does nothing and the dialog stays open.
        if (bean != null) {
            dialog.callback?.onSelected(bean)
            dialog.dismissDialog()
        }
    }
}
