/*
 * Builds a content-list request for a keyword and page, with category_id 0 and a limit of 20 per
 * page, and routes the reply to the view through SearchSuccessLambda and SearchFailureLambda.
 */
package com.jz.jxzxzk.ui.write.search

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.http.Http

class SearchPresenter(val view: SearchView) : BasePresenter() {

    fun search(videoName: String, page: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("category_id", 0)
            put("video_name", videoName)
            put("page", page)
            put("limit", 20)
        }

        load(
            Http.httpGatewayHostService.getWriteContentList(params),
            SearchSuccessLambda(this),
            SearchFailureLambda(this)
        )
    }

}
