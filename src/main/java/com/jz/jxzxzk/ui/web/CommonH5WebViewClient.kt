/*
 * Drives the fragment's WebView navigation. It records the page's host status and the last
 * Referer, and hands weixin and alipays links to external apps. Every other link is reloaded by
 * hand, which syncs cookies for same-host pages and passes on the saved Referer.
 */
package com.jz.jxzxzk.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jz.jxzxzk.databinding.FragmentCommonH5Binding
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil
import com.jz.log_lib.XLogUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.util.HashMap

class CommonH5WebViewClient(val fragment: CommonH5Fragment) : WebViewClient() {
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // Drops the loading overlay as soon as the new page's first content is visible, before the
        // page finishes loading.
        fragment.dismissLoadingPage()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set as each page starts, so token access follows the page now showing rather than the
        // first one loaded.
        fragment.mPresenter.onOwnHost = fragment.mPresenter.isOwnHost(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Any SSL error cancels the load; the page is never shown over a failed certificate.
        handler?.cancel()
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        request?.requestHeaders?.apply {
            if (containsKey("Referer")) {
                // Remembers the last Referer seen on any resource request so that later hand-made
                // loads can resend it.
                fragment.referer = get("Referer") ?: ""
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        XLogUtils.d("${fragment.TAG} --> webViewInit -- shouldOverrideUrlLoading:${url}")
        // App-scheme links open through ACTION_VIEW; a weixin link when WeChat is not installed
        // only shows a toast.
        if (url.startsWith("weixin://") || url.startsWith("alipays://platformapi/startApp?")) {
            if (url.startsWith("weixin://") && !WechatLoginUtil.newInstance().isWXAppInstalled(fragment.context)) {
                fragment.showToast("检测没有安装微信,请安装微信后重试")
            } else {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Returning true keeps the WebView from trying to load the app-scheme URL itself.
            return true
        } else if (url.contains("https://beian.miit.gov.cn")){
            // The beian address loads without a cookie sync or Referer header.
            fragment.binding.webview.run {
                JSHookAop.loadUrl(this,url)
                this.loadUrl(url)
            }
            return true
        } else {
            // Only links whose host equals the presenter's url host get cookies; a link on another
            // host loads with the cookie jar unchanged.
            if (fragment.mPresenter.isOwnHost(url)) fragment.syncCookies(url)
            val extraHeaders: MutableMap<String, String> = HashMap()
            if (fragment.referer.isNotEmpty()) {
                extraHeaders["Referer"] = fragment.referer
            }
            fragment.binding.webview.run {
                JSHookAop.loadUrl(this,url,extraHeaders)
                this.loadUrl(url, extraHeaders)
            }
            // The load was issued above with extra headers, so true stops WebView from loading the
            // same URL a second time without them.
            return true
        }
    }
}
