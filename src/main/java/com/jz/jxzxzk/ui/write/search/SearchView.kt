/*
 * Callbacks through which SearchActivity receives a page of search results or its failure.
 */
package com.jz.jxzxzk.ui.write.search

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.model.WriteListBean

interface SearchView {

    fun onSearchFailure(e: ApiException)

    fun onSearchSuccess(bean: WriteListBean)
}
