/*
 * Hands the fetched privacy list straight to the presenter's view, with no logging or null check.
 */
package com.jz.jxzxzk.ui.main

import com.jz.jxzxzk.model.PrivacyListBean

/**
 * @ClassName PrivacyListSuccess
 */
class PrivacyListSuccess(private val presenter: MainPresenter) : (PrivacyListBean) -> Unit {
    override fun invoke(resBean: PrivacyListBean) {
        presenter.mView.onPrivacyListSuccess(resBean)
    }
}
