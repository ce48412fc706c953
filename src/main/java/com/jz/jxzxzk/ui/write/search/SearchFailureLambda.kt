/*
 * Passes an ApiException from a search request to the presenter's view as a search failure.
 */
package com.jz.jxzxzk.ui.write.search

import com.jz.jxzxzk.common.http.exception.ApiException

class SearchFailureLambda(private val presenter: SearchPresenter) : (ApiException) -> Unit {
    override fun invoke(value: ApiException) {
        presenter.view.onSearchFailure(value)
    }
}
