/*
 * Loads the home screen data and sends home analytics events. getAppHomeData passes an
 * empty-parameter gateway request to the inherited load, together with two callback objects that
 * route the result back to mView. trackClick and trackView each build a JSON property object and
 * send it through SensorsAnalyticsHelper under a fixed event name.
 */
package com.jz.jxzxzk.ui.main.home

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http
import org.json.JSONObject

class HomePresenter(val mView: HomeView) : BasePresenter() {

    fun getAppHomeData() {
        load(
            Http.httpGatewayHostService.getAppHomeData(hashMapOf()),
            HomeDataSuccessCallback(this),
            HomeDataFailureCallback(this)
        )
    }

    /**
     * 首页点击事件
     */
    fun trackClick(buttonName: String?, channelId: Int?, courseLink: String? = "") {
        SensorsAnalyticsHelper.track("JXZTF_HomeModuleClick",
            JSONObject().apply {
                put(
                    "user_identity",
                    SensorsAnalyticsHelper.getUserIdentity()
                )
                put(
                    "button_name",
                    buttonName
                )
                put(
                    "channel_id",
                    channelId
                )
                // A null courseLink is sent as an empty string, even when null is passed on
                // purpose; buttonName and channelId are put as given.
                put("course_link", courseLink ?: "")
            })
    }

    fun trackView() {
        SensorsAnalyticsHelper.track("JXZTF_HomeModuleView",
            JSONObject().apply {
                put(
                    "user_identity",
                    SensorsAnalyticsHelper.getUserIdentity()
                )
            })
    }

}
