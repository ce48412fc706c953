/*
 * Chooses the next step after a bind check. A List response is turned into JSON and parsed into
 * BindBean objects. If this gives null, as it does for any non-List response, or an empty list,
 * submitSuccess gets the stored token and phone; otherwise the view picks from the beans.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.core.extension.toBeans
import com.jz.core.extension.toJson
import com.jz.jxzxzk.model.BindBean

class PhoneBindWxCheck(private val presenter: PhoneBindPresenter, private val token: String, private val tel: String) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        try {
            val data = if (it is List<*>) it.toJson() else null
            val beans = data?.toBeans(BindBean::class.java)
            if (beans.isNullOrEmpty()) {
                presenter.view.submitSuccess(null, token, tel)
            } else {
                presenter.view.selectWxToLogin(beans.toMutableList())
            }
        } catch (e: Exception) {
            presenter.view.submitFailure("关联失败,请联系客服")
        }
    }
}
