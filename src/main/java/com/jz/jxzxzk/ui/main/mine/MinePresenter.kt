/*
 * Loads the filing number and user info through BasePresenter.load and passes the results to
 * MineView. A failed filing-number request is ignored. A failed user-info request calls the
 * callback with null but keeps the earlier cached value. The tracking methods send analytics
 * events tagged with the user identity.
 */
package com.jz.jxzxzk.ui.main.mine

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.helper.SensorsAnalyticsHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.model.UserInfoBean
import org.json.JSONObject

class MinePresenter(private val mView: MineView) : BasePresenter() {

    /**
     * Set only on success, so after a failed refresh the fragment's poster click still uses the
     * last good data.
     */
    private var userInfo: UserInfoBean? = null
    val userInfoBean: UserInfoBean?
        get() = userInfo

    fun getAppCaseNumber() {
        load(
            Http.httpMainService.getAppCaseNumber(HashMap()),
            { mView.onAppCaseNumberSuccess(it) },
            { }
        )
    }

    fun getUserInfo() {
        val params = HashMap<String, Any>()
        load(
            Http.httpGatewayHostService.getUserInfo(params),
            { data ->
                userInfo = data
                mView.getUserInfoCallback(data)
            },
            { mView.getUserInfoCallback(null) }
        )
    }

    fun trackClick(buttonName: String?) {
        // A null buttonName is passed straight to JSONObject.put.
        SensorsAnalyticsHelper.track("JXZTF_MinePageClick", JSONObject().apply {
            put("user_identity", SensorsAnalyticsHelper.getUserIdentity())
            put("button_name", buttonName)
        })
    }

    fun trackView() {
        SensorsAnalyticsHelper.track("JXZTF_MinePageView", JSONObject().apply {
            put("user_identity", SensorsAnalyticsHelper.getUserIdentity())
        })
    }
}
