/*
 * Checks CommonH5Activity and CommonH5Fragment in Robolectric: the URL each one loads, the
 * security_key cookie it sets, the navbar's right button, how links are routed, and the back flow.
 * Pages are opened through the H5 helpers, and results are read off the shadow WebView:
 * lastLoadedUrl, lastEvaluatedJavascript, and the reload and goBack counts. The tests call the
 * JavaScript bridge directly to play the page's side. Token and review mode are statics, so
 * defaults() resets them before every test, while CookieManager's store is shared by all pages.
 */
package com.jz.jxzxzk.ui.web

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.ui.main.MainTests.toast
import com.jz.jxzxzk.ui.web.H5.allowStart
import com.jz.jxzxzk.ui.web.H5.app
import com.jz.jxzxzk.ui.web.H5.bridge
import com.jz.jxzxzk.ui.web.H5.idle
import com.jz.jxzxzk.ui.web.H5.launch
import com.jz.jxzxzk.ui.web.H5.nav
import com.jz.jxzxzk.ui.web.H5.open
import com.jz.jxzxzk.ui.web.H5.web
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CommonH5Activity and CommonH5Fragment: what the page is given, its bar, links and back. */
@RunWith(RobolectricTestRunner::class)
class CommonH5PageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    /** Logged out and in review mode (the app's defaults), whatever an earlier test left. */
    @Before
    fun defaults() {
        Http.cacheToken = ""
        Constants.isReviewMode = true
    }

    private val View.visible get() = visibility == View.VISIBLE

    /**
     * CookieManager returns null when no cookie is stored for url, which the logged-out checks
     * rely on.
     */
    private fun cookie(url: String) = CookieManager.getInstance().getCookie(url)

    @Test
    fun startAndStartH5ActOpenTheUrlWithAppParamsTitleAndTokenCookie() {
        LocalRemark.setToken("tok-1")
        val h5 = open("活动", "https://h5.example.com/act?id=7#top")
        // The app parameters go into the query ahead of the fragment. id=7 stays first,
        // app_version, program_type, app_type and login_type follow, review_mode=1 comes last
        // because review mode is on, and #top stays at the end.
        val url = "https://h5.example.com/act?id=7&app_version=1.0.0&program_type=32&app_type=android&login_type=0&review_mode=1#top"
        assertEquals(url, h5.web.lastLoadedUrl)
        assertEquals("活动", h5.findViewById<TextView>(R.id.tv_navbar_title).text.toString())
        // The token set with setToken reaches the page's host as the security_key cookie.
        assertEquals("security_key=tok-1", cookie(url))

        // startH5Act: title and url only; out of review mode and logged out, no review_mode and no cookie
        Constants.isReviewMode = false
        // Both the cached and the stored token are emptied, so the next page finds no session.
        Http.cacheToken = ""
        LocalRemark.setToken("")
        allowStart()
        h5.startH5Act("关于", "https://h5.example.com/about")
        // The started intent is launched as a page so the test can read what it loaded.
        val about = launch(shadowOf(h5).nextStartedActivity)
        assertEquals("https://h5.example.com/about?app_version=1.0.0&program_type=32&app_type=android&login_type=0", about.web.lastLoadedUrl)
        assertEquals("关于", about.findViewById<TextView>(R.id.tv_navbar_title).text.toString())
        // The assert shows that the earlier page's cookie is gone as well, not left behind.
        assertNull(cookie(url))
    }

    @Test
    fun h5TextLoadsHtmlWithNoRefreshButton() {
        val h5 = open("说明", null, h5Text = "<p>正文</p>")
        // With h5Text the page loads the html as data, so no URL is loaded and the right button
        // stays hidden.
        assertTrue(h5.web.lastLoadDataWithBaseURL.data.contains("<p>正文</p>"))
        assertNull(h5.web.lastLoadedUrl)
        assertFalse(h5.nav.btnNavbarRight.visible)
    }

    @Test
    fun rightButtonRefreshesOrShowsTheIconOrTextThePageSets() {
        val h5 = open()
        val icon = h5.nav.btnNavbarRight
        val text = h5.nav.tvNavbarRight
        // By default the icon shows and refreshes the page, and each click counts one reload.
        assertEquals(listOf(true, false), listOf(icon.visible, text.visible))
        icon.performClick()
        assertEquals(1, h5.web.reloadInvocations)

        // type 2 swaps in a text button, and its click calls the page's
        // onNavigationRightButtonTap() instead of reloading.
        h5.bridge.setNavigationRightButton("""{"type":2,"text":"分享"}""")
        assertEquals(listOf(false, true), listOf(icon.visible, text.visible))
        assertEquals("分享", text.text.toString())
        text.performClick()
        idle()
        assertEquals("onNavigationRightButtonTap()", h5.web.lastEvaluatedJavascript)

        // Both type 1 with a base64 image and type 0 show the icon again, and the icon still
        // reloads, which brings the count to 2.
        h5.bridge.setNavigationRightButton("""{"type":1,"base64":"data:image/png;base64,${H5.pngBase64()}"}""")
        assertEquals(listOf(true, false), listOf(icon.visible, text.visible))
        h5.bridge.setNavigationRightButton("""{"type":0}""")
        assertEquals(listOf(true, false), listOf(icon.visible, text.visible))
        icon.performClick()
        assertEquals(2, h5.web.reloadInvocations)
    }

    @Test
    fun linksGoToTheSystemOrLoadWithTheTokenCookie() {
        val h5 = open()
        val view = h5.binding.webview
        val client = h5.web.webViewClient
        // Returning true means the client handled the URL itself, and a non-web scheme is handed
        // to the system as ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(view, "alipays://platformapi/startApp?appId=1"))
        val started = shadowOf(h5).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("alipays://platformapi/startApp?appId=1", started.dataString)
        // no WeChat on this device: a toast instead of the system
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business/?t=1"))
        idle()
        // The toast is posted, so it is read after idle(), and no screen is started.
        assertEquals("检测没有安装微信,请安装微信后重试", toast())
        assertNull(shadowOf(h5).nextStartedActivity)

        LocalRemark.setToken("tok-2")
        // the loading page covers the page until it shows
        assertFalse(h5.binding.root.isShown)
        // The page's load callbacks run first. After the next link is followed and the looper
        // idles, the root reads as shown.
        h5.web.performSuccessfulPageLoadClientCallbacks()
        // A link on the same host loads in the WebView, and its cookie now carries the new token
        // tok-2.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://h5.example.com/next"))
        idle()
        assertTrue(h5.binding.root.isShown)
        assertEquals("https://h5.example.com/next", h5.web.lastLoadedUrl)
        assertEquals("security_key=tok-2", cookie("https://h5.example.com/next"))
        // another host's page loads without the session
        assertTrue(client.shouldOverrideUrlLoading(view, "https://other.example.org/x"))
        assertEquals("https://other.example.org/x", h5.web.lastLoadedUrl)
        assertNull(cookie("https://other.example.org/x"))
        // Only the load itself is checked here, not the return value.
        client.shouldOverrideUrlLoading(view, "https://beian.miit.gov.cn/")
        assertEquals("https://beian.miit.gov.cn/", h5.web.lastLoadedUrl)
    }

    @Test
    fun backRunsThePageCallbacksThenGoesBackInHistoryOrCloses() {
        val h5 = open()
        h5.web.setCanGoBack(true)
        // With history, back first evaluates the page's onBackButtonCallBack(), which is seen
        // after one looper task. The remaining work then pauses audio and goes back once, without
        // finishing.
        h5.onBackPressed()
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals("onBackButtonCallBack()", h5.web.lastEvaluatedJavascript)
        idle()
        assertEquals("pauseAudio()", h5.web.lastEvaluatedJavascript)
        assertEquals(1, h5.web.goBackInvocations)
        assertFalse(h5.isFinishing)
        // the page asks to close on back
        h5.bridge.isCloseWebPage("1")
        h5.onBackPressed()
        assertEquals(1, h5.web.goBackInvocations)
        assertTrue(h5.isFinishing)
        // no history: closes
        val other = open()
        // On a page with no history, the navbar's back button closes it.
        other.findViewById<View>(R.id.ibtn_navbar_back).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun hiddenBarPageIgnoresBackOutsideReviewModeButNotItsBackButton() {
        Constants.isReviewMode = false
        // Flag 1 hides the navbar. Outside review mode the system back is ignored, while the back
        // button still closes the page.
        val h5 = open(flag = 1)
        assertFalse(h5.navbar.visible)
        h5.onBackPressed()
        assertFalse(h5.isFinishing)
        h5.findViewById<View>(R.id.ibtn_navbar_back).performClick()
        assertTrue(h5.isFinishing)
        Constants.isReviewMode = true
        // In review mode the same hidden-bar page closes on system back.
        val reviewed = open(flag = 1)
        reviewed.onBackPressed()
        assertTrue(reviewed.isFinishing)
    }

    @Test
    fun fragmentLoadsItsUrlArgumentTheSameWay() {
        LocalRemark.setToken("tok-f")
        val host = buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CommonH5Fragment.newInstance("https://h5.example.com/f")
        // commitNow attaches the fragment synchronously, so its WebView has already loaded by the
        // next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.binding.webview
        val web = shadowOf(view)
        // defaults() turned review mode on, yet the fragment's URL carries no review_mode
        // parameter, only the other four app parameters.
        val url = "https://h5.example.com/f?app_version=1.0.0&program_type=32&app_type=android&login_type=0"
        assertEquals(url, web.lastLoadedUrl)
        assertEquals("security_key=tok-f", cookie(url))
        (web.getJavascriptInterface("Android") as JavaScriptInterface).copyText("片段")
        assertEquals("片段", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, "alipays://platformapi/startApp?appId=2"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).nextStartedActivity.action)
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, "https://other.example.org/f"))
        assertNull(cookie("https://other.example.org/f"))
        // Once the token is emptied, a same-host link still loads, and the earlier cookie for url
        // is gone.
        LocalRemark.setToken("")
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, "https://h5.example.com/g"))
        assertEquals("https://h5.example.com/g", web.lastLoadedUrl)
        assertNull(cookie(url))
    }
}
