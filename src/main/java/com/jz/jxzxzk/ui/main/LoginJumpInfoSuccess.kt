/*
 * Logs the fetched login jump info, then passes it to the presenter's view.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.model.LoginJumpInfoBean
import com.jz.log_lib.XLogUtils

/**
 * @ClassName LoginJumpInfoSuccess
 */
class LoginJumpInfoSuccess(private val presenter: MainPresenter) : (LoginJumpInfoBean) -> Unit {
    override fun invoke(resBean: LoginJumpInfoBean) {
        XLogUtils.d(presenter.tag + " --> getLoginJumpInfo -- success: " + resBean.info)
        // A null info is still logged, but the view is not called.
        resBean.info?.let {
            presenter.mView.onLoginJumpInfoSuccess(it)
        }
    }
}
