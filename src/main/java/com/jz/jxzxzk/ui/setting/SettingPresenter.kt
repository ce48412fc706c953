/*
 * Presenter for the settings screen: checkUpdate asks the gateway for update info and sends the
 * result to the view's success or failure callback, and trackClick sends a click event to
 * analytics.
 */
package com.jz.jxzxzk.ui.setting

import android.content.Context

import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http

import org.json.JSONObject

class SettingPresenter(private val view: SettingView): BasePresenter(){
    /**
     * 检查更新
     */
    fun checkUpdate(){
        val map = HashMap<String, Any>()
        // Casts the view to Context, so the view must be a Context such as the activity; a null
        // channel is sent as an empty string.
        map["channel_type"] = SystemUtil.getChannel(view as Context) ?: ""
        map["is_pop"] = 0
        load(
            Http.httpGatewayHostService.getUpdateInfo(map),
            { view.onCheckUpdateSuccess(it) },
            { view.onCheckUpdateFailure(it) }
        )
    }

    /**
     * Sends the user identity together with the button name, which may be null.
     */
    fun trackClick(buttonName: String?) {
        SensorsAnalyticsHelper.track(
            "JXZTF_MinePageClick",
            JSONObject().apply {
                put("user_identity", SensorsAnalyticsHelper.getUserIdentity())
                put("button_name", buttonName)
            }
        )
    }
}
