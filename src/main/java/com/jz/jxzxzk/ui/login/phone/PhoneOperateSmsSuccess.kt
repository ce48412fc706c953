/*
 * Callback for a sent SMS that ignores the response value and calls sendSmsSuccess on the operate
 * view.
 */
package com.jz.jxzxzk.ui.login.phone

class PhoneOperateSmsSuccess(private val presenter: PhoneOperatePresenter) : (Any) -> Unit {

    override fun invoke(it: Any) {
        presenter.view.sendSmsSuccess()
    }
}
