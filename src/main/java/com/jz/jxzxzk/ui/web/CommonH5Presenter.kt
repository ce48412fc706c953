/*
 * Builds and holds the URL a web page loads, and tells whether other links share its host. Each
 * initUrl overload takes the raw url from a Bundle or an Intent, falling back to empty, and
 * appends version, program, app and login-type parameters. In debug cache mode it also appends
 * debug=1. isOwnHost and onOwnHost later compare pages against that url.
 */
package com.jz.jxzxzk.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.utils.UrlUtil

class CommonH5Presenter(val mView: CommonH5View): BasePresenter() {
    var url = ""

    fun initUrl(arguments: Bundle?) {
        // A missing Bundle or key yields "", and the parameters are still appended to that empty
        // string.
        url = arguments?.getString("url") ?: ""
        url = UrlUtil.addParam(url,"app_version", SystemUtil.getAppVersionInfo(TfApplication.instance)?.versionName)
        url = UrlUtil.addParam(url,"program_type", "32")
        url = UrlUtil.addParam(url,"app_type", Constants.APP_TYPE)
        url = UrlUtil.addParam(url,"login_type", LocalRemark.getIntRemark("jxzxzk_key_login_type").toString())
        if (Http.cacheDebugMode == 1){
            url = UrlUtil.addParam(url,"debug", "1")
        }
    }
    /**
     * Same steps as the Bundle overload, plus review_mode=1 when review mode is on; the Bundle
     * overload never adds that parameter.
     */
    fun initUrl(intent: Intent) {
        url = intent.getStringExtra("url") ?: ""
        url = UrlUtil.addParam(url,"app_version", SystemUtil.getAppVersionInfo(TfApplication.instance)?.versionName)
        url = UrlUtil.addParam(url,"program_type", "32")
        url = UrlUtil.addParam(url,"app_type", Constants.APP_TYPE)
        url = UrlUtil.addParam(url,"login_type", LocalRemark.getIntRemark("jxzxzk_key_login_type").toString())
        if (Http.cacheDebugMode == 1){
            url = UrlUtil.addParam(url,"debug", "1")
        }
        if (Constants.isReviewMode){
            url = UrlUtil.addParam(url,"review_mode", "1")
        }
    }

    /**
     * Whether the page showing is on the host of the page the app opened: only such a page is given
     * the session token, as a cookie or through the bridge. Set as each page starts.
     */
    @Volatile
    var onOwnHost = true

    /**
     * Compares only hosts, so paths and queries are ignored. A null link parses to no host, so it
     * matches only when url has no host either, for example when url is empty.
     */
    fun isOwnHost(link: String?) = Uri.parse(link ?: "").host == Uri.parse(url).host

    val barDefault = 0
    val barImmersion = 1
    /**
     * -1 matches neither barDefault nor barImmersion, so the mode starts out unset.
     */
    var barMode = -1
}
