/*
 * Callback that passes a received AccountCancellationBean unchanged to the operate presenter's
 * view through onGetCancellationSuccess.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.model.AccountCancellationBean

class PhoneOperateCancellationSuccess(private val presenter: PhoneOperatePresenter,) :
    (AccountCancellationBean) -> Unit {

    override fun invoke(it: AccountCancellationBean) {
        presenter.view.onGetCancellationSuccess(it)
    }

}
