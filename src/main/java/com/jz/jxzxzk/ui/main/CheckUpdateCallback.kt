/*
 * Forwards an update result to the view's checkUpdateSuccess only when its info is non-null;
 * otherwise it does nothing.
 */
package com.jz.jxzxzk.ui.main

import com.jz.android_option_update_lib.model.UpdateOptionBean

class CheckUpdateCallback(private val presenter: MainPresenter) :
    (UpdateOptionBean) -> Unit {
    override fun invoke(it: UpdateOptionBean) {
        if (it.info != null) {
            presenter.mView.checkUpdateSuccess(it)
        }
    }
}
