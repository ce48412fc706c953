/*
 * Chooses the next step after a check on the operate screen. A List response is turned into JSON
 * and parsed into BindBean objects. A null result, which any non-List response gives, or an empty
 * one leads to submitSuccess with the stored token and phone; otherwise the view selects among the
 * beans.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.core.extension.toBeans
import com.jz.core.extension.toJson
import com.jz.jxzxzk.model.BindBean

class PhoneOperateWxCheck(private val presenter: PhoneOperatePresenter, private val token: String, private val tel: String) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        try {
            val data = if (it is List<*>) it.toJson() else null
            val beans = data?.toBeans(BindBean::class.java)
            if (beans.isNullOrEmpty()) {
                presenter.view.submitSuccess(null, token, tel)
            } else {
                // Unlike the bind variant, the parsed list goes to the view without a
                // toMutableList copy.
                presenter.view.selectWxToLogin(beans)
            }
        } catch (e: Exception) {
            presenter.view.submitFailure("关联失败,请联系客服")
        }
    }
}
