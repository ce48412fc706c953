/*
 * Shows H5 content in a WebView, either loading the URL that the presenter resolves from the
 * intent or rendering HTML text passed as an extra, and ties page events to a native navigation
 * bar. initViewAndData reads the intent, sizes the status-bar spacer, configures the WebView,
 * registers a JavaScriptInterface as "Android", then installs clients that track the host, title
 * and Referer and re-issue every URL load. Native-to-page calls all go through toCallJsMethod,
 * which lifecycle, back handling and activity results use. Public setters change flags that back
 * handling and the page callbacks read. Login reaches pages as cookies written by syncCookies
 * before loads, finish detaches the bridge, and onDestroy tears down the WebView.
 */
package com.jz.jxzxzk.ui.web

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.R
import com.jz.core.extension.startAct
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityCommonH5Binding
import com.jz.jxzxzk.extension.initWebSetting
import com.jz.jxzxzk.extension.loadH5Text
import com.jz.jxzxzk.model.AdDetailJsCallBackBean
import com.jz.jxzxzk.utils.BitmapUtil
import com.jz.jxzxzk.utils.FileUtils
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil
import com.jz.app.widget.NavigationBar
import com.jz.log_lib.XLogUtils
import java.io.File

class CommonH5Activity : BaseBindingActivity<ActivityCommonH5Binding, CommonH5Presenter>(), CommonH5View {
    private val logTag = "CommonH5Activity"

    /**
     * Returns the presenter's url, which initUrl sets from the intent; it is what the first load,
     * the request-code-123 reload and the immersion-style check in onPageFinished use.
     */
    val currentUrl: String
        get() = mPresenter.url

    val navbar: LinearLayout
        /**
         * 获取顶部导航栏
         */
        get() = binding.viewAdDetailNavbar

    /**
     * A value of 0 lets onBackPressed run backPressed; any other value swallows the back press
     * unless Constants.isReviewMode is set.
     */
    private var disableGestureBack = 0

    /**
     * Read from the intent extra; only 1 hides the navbar, makes the status bar transparent and
     * disables gesture back.
     */
    private var hideNavBar = 0
    /**
     * setNavigationRightButton sets this so that the next onPageStarted keeps the page's custom
     * button; onPageStarted then clears it, so only one navigation is skipped before the refresh
     * button is restored.
     */
    private var navRightButtonSet = false

    /**
     * 添加 js与原生的回调接口，如 获取从相机采集的图片等
     */
    private var jsInterface: JavaScriptInterface? = null

    /**
     * 处理网页的功能
     */
    var jsBean: AdDetailJsCallBackBean? = null

    /**
     * 返回键时，是否关闭网页 1-关闭 0-仍然回退
     */
    private var closeWebPage = 0

    /**
     * Starts as the intent title; updateTitle replaces it with the document title unless the page
     * has set its own title, and onPageFinished puts it back on the navbar when the bar mode is
     * reset.
     */
    var h5Title: String = ""
        private set

    @Volatile
    private var referer = ""

    /**
     * Once setH5SetWebTitle stores true here, updateTitle stops overwriting the navbar with the
     * document title.
     */
    private var hasH5SetWebTitle = false

    /**
     * Epoch milliseconds of the last return from request code 123 in onActivityResult.
     */
    var loginLastTime: Long = 0
        private set

    public override fun loadPresenter(): CommonH5Presenter {
        return CommonH5Presenter(this)
    }

    override fun initViewAndData() {
        hideNavBar = intent.getIntExtra("hide_nav_bar_and_disable_gesture_back", 0)
        // initUrl must run before any mPresenter.url read below; the log compares the raw url
        // extra with the presenter's result.
        mPresenter.initUrl(intent)
        h5Title = intent.getStringExtra("title") ?: ""
        val url = intent.getStringExtra("url") ?: ""
        // 预留空间设置高度为状态栏的高度
        val spaceLayoutParams = binding.viewAdDetailSpace.layoutParams
        // fitsSystemWindows(false) lets content draw under the status bar, so the spacer takes its
        // height to keep the navbar below it.
        spaceLayoutParams?.height = ImmersionBar.getStatusBarHeight(this)
        binding.viewAdDetailSpace.layoutParams = spaceLayoutParams
        // 设置 加载状态栏
        setLoadingHelper(this)
        // 设置标题栏标题
        setNavigationBarTitle(h5Title)
        findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setBackColor(R.color.black_40a)
        ImmersionBar.with(this, false).keyboardEnable(true).fitsSystemWindows(false).init()
        // The second ImmersionBar setup overrides the first one, and gesture back is turned off
        // along with the hidden navbar.
        if (hideNavBar == 1) {
            navbar.viewShow(false)
            ImmersionBar.with(this, false).transparentStatusBar().statusBarDarkFont(true).init()
            setDisableGestureBack(1)
        }
        initNavBarRightButton()
        findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setNavBarBackListener(NavBarClickListener(this, 0))
        // The loading page stays up until onPageCommitVisible dismisses it on the first visible
        // frame.
        showLoadingPage()
        binding.webview.initWebSetting()
        jsInterface = JavaScriptInterface(this@CommonH5Activity)
        // The bridge is registered before any load so the first page can call it; finish removes
        // it again.
        binding.webview.addJavascriptInterface(jsInterface!!, "Android")
        // Empties the app cache directory on every open; deleteRecursively removes children before
        // their directory.
        deleteRecursively(applicationContext.cacheDir.absoluteFile)

        XLogUtils.d(
            "$logTag --> initViewAndData -- originalUrl:$url," + "\nnewUrl:${mPresenter.url}," + "\nisReviewMode:${Constants.isReviewMode}"
        )
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling makes any page with a certificate error fail to load instead of
                // proceeding.
                handler?.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recomputed on every page start, so the presenter's own-host flag follows the
                // page being loaded, not the initial URL.
                mPresenter.onOwnHost = mPresenter.isOwnHost(url)
                url?.let {
                    // The default refresh button comes back unless the page set a custom one since
                    // the last page start.
                    if (!navRightButtonSet) {
                        initNavBarRightButton()
                    }
                    navRightButtonSet = false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                XLogUtils.d("$logTag --> onPageFinished -- WebView title: ${view?.title},hasH5SetWebTitle:$hasH5SetWebTitle")
                // Skipping "about:blank" keeps a blank page from putting that text into the navbar
                // title.
                if (view?.title != "about:blank") {
                    updateTitle(view?.title)
                }
                // The run block both tests and resets barMode, so the white navbar, white spacer
                // and status-bar restyle happen once per bar-mode change, and never when the
                // presenter's url contains "style=immersion".
                if (!mPresenter.url.contains("style=immersion") && binding.run {
                        return@run (mPresenter.barMode != mPresenter.barDefault).also {
                            if (it) {
                                mPresenter.barMode = mPresenter.barDefault
                            }
                        }
                    }) {
                    updateTitle(h5Title)
                    binding.viewAdDetailSpace.setBackgroundColor(resources.getColor(R.color.white))
                    findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setBackgroundColor(resources.getColor(R.color.white))
                    ImmersionBar.with(this@CommonH5Activity, false).apply {
                        if (binding.viewAdDetailNavbar.visibility == View.VISIBLE) {
                            statusBarColor(R.color.white)
                        } else {
                            statusBarColor(R.color.transparent)
                        }
                    }.init()
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                dismissLoadingPage()
            }

            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest?
            ): WebResourceResponse? {
                // The last intercepted request carrying a Referer wins, and a null header value is
                // stored as ""; no request is modified because the super result is returned.
                request?.let {
                    if (it.requestHeaders.containsKey("Referer")) {
                        it.requestHeaders["Referer"].apply {
                            referer = this ?: ""
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                XLogUtils.d("$logTag --> webViewInit -- shouldOverrideUrlLoading:$url")
                // The two app schemes go to the system through ACTION_VIEW, and a missing handler
                // or other failure is caught and printed; the weixin scheme is first checked
                // through WechatLoginUtil, with a toast shown if the app is absent.
                if (url.startsWith("weixin://") || url.startsWith("alipays://platformapi/startApp?")) {
                    if (url.startsWith("weixin://") && !WechatLoginUtil.newInstance().isWXAppInstalled(this@CommonH5Activity)) {
                        showToast("检测没有安装微信,请安装微信后重试")
                    } else {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (url.contains("https://beian.miit.gov.cn")) {
                    // This host is loaded directly, with no cookie sync and no Referer header.
                    binding.webview.loadUrl(url)
                } else {
                    // Every other URL gets cookies only if isOwnHost accepts it, plus a captured
                    // Referer R as {"Referer": R}; returning true means the WebView never
                    // navigates on its own, since each load is re-issued here.
                    if (mPresenter.isOwnHost(url)) syncCookies(url)
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    if (referer.isNotEmpty()) {
                        extraHeaders["Referer"] = referer
                    }
                    binding.webview.loadUrl(url, extraHeaders)
                }
                return true
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Only ERROR and WARNING console messages are logged, and the default handling is
                // kept.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR || consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.WARNING) {
                    XLogUtils.d("$logTag -->【chromium】-【${consoleMessage?.messageLevel()}】${consoleMessage?.message()},source:${consoleMessage?.sourceId()} (${consoleMessage?.lineNumber()})")
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
        // The h5_text extra takes priority over the URL, and cookies are synced only on the URL
        // path.
        if (intent.getStringExtra("h5_text") != null) {
            binding.webview.loadH5Text(this, intent.getStringExtra("h5_text") ?: "")
        } else {
            syncCookies(mPresenter.url)
            binding.webview.loadUrl(mPresenter.url)
        }
    }

    /**
     * The hard-coded host and logged-out users get all cookies removed, while a logged-in user
     * gets a security_key cookie holding the stored token for this url; flush persists whatever
     * was set.
     */
    fun syncCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (url.contains("https://beian.miit.gov.cn")) {
            cookieManager.removeAllCookies { }
        } else if (LocalRemark.isLogin()) {
            // 设置令牌
            cookieManager.setCookie(url, "security_key=${LocalRemark.getRemark("jxzxzk_key_remark_token")}")
        } else {
            cookieManager.removeAllCookies { }
        }
        cookieManager.flush()
    }

    fun refreshUrl() {
        // runOnUiThread lets callers on other threads, such as a JavaScript bridge thread, trigger
        // the reload.
        runOnUiThread { binding.webview.reload() }
    }

    fun setDisableGestureBack(isDisableGestureBack: Int) {
        disableGestureBack = isDisableGestureBack
    }

    fun setH5SetWebTitle(hasSet: Boolean, title: String?) {
        // Passing false only clears the flag, so the current title stays until the next
        // updateTitle.
        hasH5SetWebTitle = hasSet
        if (hasSet) {
            findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setTitile(title)
        }
    }

    fun setIsCloseWebPage(isClose: Int) {
        // A value of 1 makes backPressed finish instead of stepping back in history.
        closeWebPage = isClose
    }

    /**
     * 更新标题
     */
    fun updateTitle(title: String?) {
        if (!hasH5SetWebTitle) {
            h5Title = if (title?.contains("https") == true || title.isNullOrBlank()) "" else title ?: ""
            findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setTitile(h5Title)
        }
    }

    fun initNavBarRightButton() {
        // The refresh icon is set only for URL content; the listener with code 1 is set either
        // way.
        if (intent.getStringExtra("h5_text") == null) {
            findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setRightBtnIcon(com.jz.jxzxzk.R.mipmap.icon_web_refresh)
        }
        findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).setNavBarRightBtnListener(NavBarClickListener(this, 1))
    }

    /**
     * 设置 右上角按钮
     */
    fun setNavigationRightButton(bean: AdDetailJsCallBackBean) {
        // Type 0 restores the default button; type 1 decodes base64 into an icon, hides the text
        // and uses listener code 2; type 2 hides the icon, shows text and uses code 3. Other
        // types, or a failed decode, leave the button unchanged but still set the flag.
        navRightButtonSet = true
        when (bean.type) {
            0 -> {
                findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.hideRight()
                initNavBarRightButton()
            }
            1 -> {
                bean.base64?.let { base64 ->
                    BitmapUtil.base64StrToBitmap(base64)?.let { bitmap ->
                        findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.let {
                            it.tvNavbarRight?.let { tvRight ->
                                tvRight.viewGone()
                            }
                        }
                        findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.setRightBtnIcon(bitmap)
                        findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.setNavBarRightBtnListener(NavBarClickListener(this, 2))
                    }
                }
            }
            2 -> {
                findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.let {
                    it.btnNavbarRight?.let { btn ->
                        btn.viewGone()
                    }
                }
                findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.setRightBtnText(bean.text ?: "")
                findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar)?.setNavBarRightBtnListener(NavBarClickListener(this, 3))
            }
        }
    }

    /**
     * Children are deleted before their directory, and the results of delete are ignored.
     */
    private fun deleteRecursively(file: File) {
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                file.listFiles().forEach { deleteRecursively(it) }
            }
            file.delete()
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_REFRESH -> {
                // The two request codes read different extra keys ("methods" and "js_method"); a
                // missing extra becomes "", which is still evaluated.
                if (resultCode == RESULT_CODE_LOAD_JS_METHOD) {
                    val jsMethod = data?.getStringExtra("methods") ?: ""
                    toCallJsMethod(jsMethod)
                }
            }
            REQUEST_CODE_ACTIVITY_PICK_COURSE -> {
                if (resultCode == RESULT_CODE_LOAD_JS_METHOD) {
                    val jsMethod = data?.getStringExtra("js_method") ?: ""
                    toCallJsMethod(jsMethod)
                }
            }
            REQUEST_SPARRING_BODY_TEST_SUBMIT -> {
                // Closes this page only when the started screen returns RESULT_OK.
                if (resultCode == RESULT_OK) {
                    finish()
                }
            }
            REQUEST_CODE_OPEN_CAMERA -> {
                if (resultCode == RESULT_OK) {
                    try {
                        // A missing file or any exception sends "" to the page's image callback,
                        // and an existing file is sent as its base64 text.
                        val pictureFullPath = data?.getStringExtra("picture_path") ?: ""
                        XLogUtils.d("$logTag --> onActivityResult -- REQUEST_CODE_OPEN_CAMERA -- path:$pictureFullPath")
                        val file = File(pictureFullPath)
                        if (!file.exists()) {
                            XLogUtils.d("$logTag --> onActivityResult -- REQUEST_CODE_OPEN_CAMERA -- 文件不存在：$pictureFullPath")
                            jsInterface?.onImageCapturedCallBack("")
                        } else {
                            val encodeStr = FileUtils.convertFileToBase64(file.absolutePath)
                            XLogUtils.d("$logTag --> onActivityResult -- REQUEST_CODE_OPEN_CAMERA -- encodeStr:\n$encodeStr")
                            jsInterface?.onImageCapturedCallBack(encodeStr)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        jsInterface?.onImageCapturedCallBack("")
                        XLogUtils.d("$logTag --> onActivityResult -- REQUEST_CODE_OPEN_CAMERA -- 发生异常：${e.message}")
                    }
                }
            }
            // Runs for any result code: it re-syncs cookies for the presenter url, reloads, and
            // records loginLastTime.
            123 -> {
                syncCookies(mPresenter.url)
                binding.webview.reload()
                loginLastTime = System.currentTimeMillis()
            }
            else -> ""
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish; nulling jsInterface means later activity results skip the image
        // callback.
        binding.webview.removeJavascriptInterface("Android")
        jsInterface?.removeInterface()
        jsInterface = null
    }

    /**
     * 返回操作
     * @param ignoreWebViewBack 是否直接关闭当前Activity
     */
    fun backPressed(ignoreWebViewBack: Boolean = false) {
        // Both scripts are queued with post, so they run after this method has chosen to finish or
        // go back.
        toCallJsMethod("onBackButtonCallBack()")
        toCallJsMethod("pauseAudio()")
        if (ignoreWebViewBack) {
            finish()
        } else if (closeWebPage == 1) {
            finish()
        } else if (binding.webview.canGoBack()) {
            val srvUrl = LocalBeanInfo.userMainInfo?.hx_customer_srv_url
            val isCustomerServicePage = !srvUrl.isNullOrEmpty() && binding.webview.url?.contains(srvUrl) == true
            if (isCustomerServicePage) {
                finish()
            } else {
                binding.webview.goBack()
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // super is never called, so the system back press closes the page only through
        // backPressed.
        if (disableGestureBack == 0 || Constants.isReviewMode) {
            backPressed()
        }
    }

    override fun onDestroy() {
        (binding.webview.parent as? ViewGroup)?.removeView(binding.webview)
        binding.webview.let { wv ->
            wv.setScrollChangedListener(null)
            wv.stopLoading()
            wv.settings?.javaScriptEnabled = false
            wv.clearView()
            wv.removeAllViews()
            wv.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Audio is paused before the page's onPause hook runs, and onResume calls only the page's
        // onResume hook.
        toCallJsMethod("pauseAudio()")
        toCallJsMethod("onPause()")
    }

    override fun onResume() {
        super.onResume()
        toCallJsMethod("onResume()")
    }


    /**
     * 设置竖屏／横屏
     */
    fun setScreenOrientation(screenOrientation: Int?) {
        // Only 1 selects landscape; null or any other value makes the orientation unspecified.
        requestedOrientation = if (screenOrientation == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * 回调js的代码
     */
    fun toCallJsMethod(jsMethod: String?) {
        XLogUtils.d("$logTag --> toCallJsMethod:$jsMethod")
        // post queues the call on the WebView's thread, so this can be called from any thread;
        // null is skipped and the script result is ignored.
        binding.webview.post { jsMethod?.let { binding.webview.evaluateJavascript(it, null) } }
    }

    fun setReferer(url: String, referer: String) {
        binding.run {
            // Loads url with the given Referer, then reloads 5500 ms later whether or not that
            // load has finished.
            webview.post {
                webview.loadUrl(url, mapOf("Referer" to referer))
            }
            webview.postDelayed({
                webview.reload()
            }, 5500)
        }
    }

    companion object {
        const val REQUEST_CODE_ACTIVITY_PICK_COURSE = 10001
        const val REQUEST_SPARRING_BODY_TEST_SUBMIT = 10002
        const val REQUEST_CODE_OPEN_CAMERA = 10003
        /**
         * REQUEST_CODE_REFRESH and the 1000x codes are request codes, while
         * RESULT_CODE_LOAD_JS_METHOD is the result code that makes onActivityResult run a JS
         * method.
         */
        const val REQUEST_CODE_REFRESH = 111
        const val RESULT_CODE_LOAD_JS_METHOD = 222

        /**
         * 跳转到h5界面
         * @param context
         * @param title 标题
         * @param url h5的url
         * @param h5Text 显示为Html的文本
         * @param reviewModeFlag 是否隐藏导航栏(1-隐藏，0-显示) 并 禁止手势/滑动返回(1-禁止，0-不禁止)
         */
        @JvmStatic
        fun start(
            context: Context?, title: String? = "", url: String?, h5Text: String? = null, reviewModeFlag: Int? = 0
        ) {
            val bundle = Bundle()
            // A null title is stored as "" and a null flag as 0; h5_text is stored only when
            // non-null, so initViewAndData takes the URL path otherwise, and a null context starts
            // nothing.
            bundle.putString("title", title ?: "")
            bundle.putString("url", url)
            bundle.putInt("hide_nav_bar_and_disable_gesture_back", reviewModeFlag ?: 0)
            h5Text?.let {
                bundle.putString("h5_text", it)
            }
            context?.startAct(CommonH5Activity::class.java, bundle)
        }
    }
}
