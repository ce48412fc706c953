/*
 * Forwards a loaded UInfoSkBean unchanged to the presenter's view through initSuccess.
 */
package com.jz.jxzxzk.ui.debug

import com.jz.jxzxzk.model.UInfoSkBean

class UserInfoSuccessCallback(private val presenter: DebugPresenter) : (UInfoSkBean) -> Unit {
    override fun invoke(it: UInfoSkBean) = presenter.mView.initSuccess(it)
}
