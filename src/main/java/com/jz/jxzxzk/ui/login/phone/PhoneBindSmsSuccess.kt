/*
 * Callback for a sent SMS that ignores the response value and calls sendSmsSuccess on the bind
 * view.
 */
package com.jz.jxzxzk.ui.login.phone

class PhoneBindSmsSuccess(private val presenter: PhoneBindPresenter) : (Any) -> Unit {

    override fun invoke(it: Any) {
        presenter.view.sendSmsSuccess()
    }
}
