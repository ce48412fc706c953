/*
 * Makes the writing-list network requests through load and hands each result or ApiException to
 * the view. It also sends view and click analytics events. Content requests use fixed page sizes
 * of 20, with a null category id sent as 0.
 */
package com.jz.jxzxzk.ui.write

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http
import org.json.JSONObject

class WritingPracticeListPresenter(val view: WritingPracticeListView) : BasePresenter() {

    fun getWriteCategoryList() {
        load(
            Http.httpGatewayHostService.getWriteCategoryList(hashMapOf()),
            { result -> view.onWriteCategoryListSuccess(result) },
            { exception -> view.onWriteCategoryListFailure(exception) }
        )
    }

    fun getWriteContentList(
        categoryId: Int? = 0,
        pageIndex: Int,
        categoryName: String?
    ) {
        // Success goes to a ContentListSuccessCallback built with this presenter and the category
        // name, using "" when the name is null.
        load(
            Http.httpGatewayHostService.getWriteContentList(
                hashMapOf(
                    "category_id" to (categoryId ?: 0),
                    "video_name" to "",
                    "page" to pageIndex,
                    "limit" to 20
                )
            ),
            ContentListSuccessCallback(this, categoryName ?: ""),
            { exception -> view.onWriteContentListFailure(exception) }
        )
    }

    fun trackClick(
        videoGrade: String?,
        videoChapterTitle: String?
    ) {
        // For org.json, putting a null value removes that key, so a null grade or title is left
        // out of the event.
        SensorsAnalyticsHelper.track("JXZTF_WritingClick", JSONObject().apply {
            put("video_grade", videoGrade)
            put("video_chaptertitle", videoChapterTitle)
        })
    }

    fun trackView(videoGrade: String?) {
        SensorsAnalyticsHelper.track("JXZTF_WritingView", JSONObject().apply {
            put("video_grade", videoGrade)
        })
    }
}
