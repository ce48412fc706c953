/*
 * Hands the loaded AppHomeBean to the presenter's view through initSuccess.
 */
package com.jz.jxzxzk.ui.main.home

import com.jz.jxzxzk.model.AppHomeBean

class HomeDataSuccessCallback(private val presenter: HomePresenter) : (AppHomeBean) -> Unit {
    override fun invoke(it: AppHomeBean) {
        presenter.mView.initSuccess(it)
    }
}
