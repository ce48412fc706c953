/*
 * Passes a failed category-list ApiException straight to the presenter's view, as an
 * (ApiException) -> Unit callback.
 */
package com.jz.jxzxzk.ui.write

import com.jz.jxzxzk.common.http.exception.ApiException

class CategoryListFailureCallback(val presenter: WritingPracticeListPresenter) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {

        presenter.view.onWriteCategoryListFailure(it)
    }

}
