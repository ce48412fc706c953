/*
 * Passes the WriteListBean result of a search to the presenter's view as a search success.
 */
package com.jz.jxzxzk.ui.write.search

import com.jz.jxzxzk.model.WriteListBean

class SearchSuccessLambda(private val presenter: SearchPresenter) : (WriteListBean) -> Unit {
    override fun invoke(value: WriteListBean) {
        presenter.view.onSearchSuccess(value)
    }
}
