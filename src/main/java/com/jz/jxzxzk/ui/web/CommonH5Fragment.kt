/*
 * Hosts a WebView page whose address comes from the "url" argument. initViewAndData has the
 * presenter build the final URL, then configures the WebView, exposes a JavaScriptInterface as
 * "Android", and installs the view and chrome clients. After that it syncs cookies and loads the
 * page. initUrl must run first, because the cookie sync and the load both read the presenter's
 * url.
 */
package com.jz.jxzxzk.ui.web

import android.os.Bundle
import android.webkit.CookieManager
import com.jz.jxzxzk.common.base.BaseBindingFragment
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.FragmentCommonH5Binding
import com.jz.jxzxzk.extension.initWebSetting
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class CommonH5Fragment : BaseBindingFragment<FragmentCommonH5Binding, CommonH5Presenter>(), CommonH5View {
    val TAG = "CommonH5Fragment"
    @Volatile
    var referer = ""
    var javaScriptInterface: JavaScriptInterface? = null
    companion object {
        fun newInstance(url: String?): CommonH5Fragment {
            val fragment = CommonH5Fragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initViewAndData() {
        // 加载地址
        mPresenter.initUrl(arguments)
        binding.webview.initWebSetting()
        //native注入设置
        javaScriptInterface = JavaScriptInterface(this)
        binding.webview.addJavascriptInterface(javaScriptInterface, "Android")
        binding.webview.webViewClient = CommonH5WebViewClient(this)
        binding.webview.webChromeClient = CommonH5WebChromeClient(this)
        //同步cookies
        syncCookies(mPresenter.url)
        // 加载
        val url = mPresenter.url
        JSHookAop.loadUrl(binding.webview,url)
        binding.webview.loadUrl(url)
    }
    /**
     * Three cases: the beian address clears every cookie; a logged-in user gets the stored token
     * as a security_key cookie on url; otherwise every cookie is cleared.
     */
    fun syncCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (url.contains("https://beian.miit.gov.cn")){
            cookieManager.removeAllCookies(CookieRemovalCallback(2))
        }else{
            if (LocalRemark.isLogin()) {
                cookieManager.setCookie(url, "security_key=${LocalRemark.getRemark("jxzxzk_key_remark_token")}")
            } else {
                cookieManager.removeAllCookies(CookieRemovalCallback(3))
            }
        }
        // Writes the cookie changes to persistent storage now instead of waiting for the manager's
        // own sync.
        cookieManager.flush()
    }

    override fun loadPresenter(): CommonH5Presenter =
        CommonH5Presenter(this)
}
