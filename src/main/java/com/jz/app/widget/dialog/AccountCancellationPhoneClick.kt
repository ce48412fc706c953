/*
 * Phone-button handler that dismisses the dialog, then dials the phone number from the dialog's
 * bean, or a fixed fallback number when no bean is set.
 */
package com.jz.app.widget.dialog

import android.widget.TextView
import com.jz.core.utils.SystemUtil

class AccountCancellationPhoneClick(val dialog: AccountCancellationDialog): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.dismissDialog()
        val accountCancellationBean = dialog.accountCancellationBean
        if (accountCancellationBean != null) SystemUtil.callPhone(dialog.context, accountCancellationBean.phone)
        else {
            // Reached only when accountCancellationBean is null.
            SystemUtil.callPhone(dialog.context, "4000000000")
        }
    }
}
