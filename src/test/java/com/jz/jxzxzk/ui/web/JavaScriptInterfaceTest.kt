/*
 * Drives the "Android" bridge of CommonH5Activity the way a page's script would, and checks what
 * each call changes in the activity, the system services or the intents it starts. Each test opens
 * a page through H5.open and takes the bridge from the WebView's registered interfaces. It then
 * calls bridge methods and reads the effect, idling the main looper where the bridge posts its
 * work. Http.cacheToken and Constants.isReviewMode are static and outlive a test, so each test
 * resets them first. Starts that pass through the app's 500 ms start guard are re-armed with
 * allowStart before each one.
 */
package com.jz.jxzxzk.ui.web

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.helper.OAIDHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.model.H5VideoPlayParamBean
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests
import com.jz.jxzxzk.ui.main.MainTests.toast
import com.jz.jxzxzk.ui.picture.AiCameraTakePictureActivity
import com.jz.jxzxzk.ui.web.H5.allowStart
import com.jz.jxzxzk.ui.web.H5.app
import com.jz.jxzxzk.ui.web.H5.bridge
import com.jz.jxzxzk.ui.web.H5.idle
import com.jz.jxzxzk.ui.web.H5.nav
import com.jz.jxzxzk.ui.web.H5.open
import com.jz.jxzxzk.ui.web.H5.pngBase64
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The "Android" bridge, called as a page's script calls it. */
@RunWith(RobolectricTestRunner::class)
class JavaScriptInterfaceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Brings up the shared test backend once for the whole class, before any activity is
            // opened.
            TestBackend.get()
        }
    }

    /** Logged out and in review mode (the app's defaults), whatever an earlier test left. */
    @Before
    fun defaults() {
        Http.cacheToken = ""
        // Review mode matters to openWxMiniProgram, which then asks through a dialog before
        // launching; the bars test turns it off for itself.
        Constants.isReviewMode = true
    }

    /**
     * Pops the next intent the application saw started, so each call consumes one; it returns null
     * once none is left, which the questionnaire test uses to drain the queue.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun gettersReportDeviceAppAndUserState() {
        val h5 = open()
        val js = h5.bridge
        // device ids only after consent
        OAIDHelper.oaid = "oaid-1"
        // While the agreement key is unset, both getters return empty strings rather than null,
        // and the OAID assigned just above is held back.
        assertEquals(listOf("", ""), listOf(js.getAppDeviceNo(), js.getAppDeviceOaid()))
        LocalSetting.setting(true, "jxzxzk_key_agree_main_agreement_dialog")
        // With the key set, the device number is some non-empty value and the OAID is exactly the
        // one assigned above.
        assertTrue(js.getAppDeviceNo().isNotEmpty())
        assertEquals("oaid-1", js.getAppDeviceOaid())
        LocalRemark.setToken("tok-9")
        // The token the bridge reports is the one LocalRemark stores.
        assertEquals("tok-9", js.getToken())
        // not to another host's page in the same view
        h5.web.webViewClient.onPageStarted(h5.binding.webview, "https://other.example.org/", null)
        assertNull(js.getToken())
        h5.web.webViewClient.onPageStarted(h5.binding.webview, h5.currentUrl, null)
        assertEquals("tok-9", js.getToken())
        assertEquals("1.0.0", js.getAppVersion())
        // Notification status follows the NotificationManager setting, which the shadow reports as
        // enabled until it is set otherwise.
        assertTrue(js.getNotifyStatus())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(js.getNotifyStatus())
        ShadowBuild.setBrand("Brand-x")
        ShadowBuild.setModel("Model-y")
        // The brand comes back upper-cased ("Brand-x" becomes "BRAND-X"), while the model passes
        // through unchanged.
        assertEquals(listOf("BRAND-X", "Model-y"), listOf(js.getDeviceBrand(), js.getDeviceModel()))
        // The analytics getter serialises Constants.h5VideoPlayParamBean as JSON, with the first
        // constructor argument under page_name; it is set back to null after the check because
        // Constants is static.
        Constants.h5VideoPlayParamBean = H5VideoPlayParamBean("播放页", "练字", null, 3, null, null, null, "course", 5)
        assertTrue(js.getVideoPlaySensorsAnalyticsData()!!.contains("\"page_name\":\"播放页\""))
        Constants.h5VideoPlayParamBean = null
        // Only checks that logging a page message does not throw.
        js.logMessage("page log")
    }

    @Test
    fun pageSetsBarsOrientationTitleAndReloads() {
        Constants.isReviewMode = false
        // Opens with its own title, so later title changes can be told apart from it.
        val h5 = open("原标题")
        val js = h5.bridge
        // isHideNavBar 1 hides the navigation bar and isDisableGestureBack 1 makes back press
        // leave the activity open, which the next two asserts check.
        js.initViewIcon("""{"isHideNavBar":1,"isDisableGestureBack":1}""")
        assertEquals(View.GONE, h5.navbar.visibility)
        h5.onBackPressed()
        assertFalse(h5.isFinishing)
        // A config without isHideNavBar shows the bar again, so a missing key counts as not
        // hidden.
        js.initViewIcon("""{"isDisableGestureBack":0}""")
        assertEquals(View.VISIBLE, h5.navbar.visibility)

        // screen_orientation 1 means landscape; an empty object resets to unspecified instead of
        // keeping the last value.
        js.setScreenOrientation("""{"screen_orientation":1}""")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, h5.requestedOrientation)
        js.setScreenOrientation("{}")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, h5.requestedOrientation)

        val title = h5.nav.findViewById<TextView>(R.id.tv_navbar_title)
        // Type 1 sets page_title as given, and a title the page itself reports afterwards through
        // updateTitle does not replace it.
        js.setWebPageTitle("""{"page_title":"第一课","type":1}""")
        assertEquals("第一课", title.text.toString())
        h5.updateTitle("网页自己的标题")
        assertEquals("第一课", title.text.toString())
        // Type 3 appends a waiting hint, so "生成中" is shown as "生成中请耐心等待".
        js.setWebPageTitle("""{"page_title":"生成中","type":3}""")
        assertEquals("生成中请耐心等待", title.text.toString())

        js.refreshUrl()
        assertEquals(1, h5.web.reloadInvocations)
        // setReferer loads the url with a Referer header; the load is posted, hence the idle
        // before reading the shadow's last load.
        js.setReferer("""{"url":"https://h5.example.com/r","referer":"https://ref.example.com/"}""")
        idle()
        assertEquals("https://h5.example.com/r", h5.web.lastLoadedUrl)
        assertEquals(mapOf("Referer" to "https://ref.example.com/"), h5.web.lastAdditionalHttpHeaders)
        // Advancing the main looper 5.5 s yields one more reload (1 becomes 2), so one of the
        // calls above leaves a delayed reload queued within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        assertEquals(2, h5.web.reloadInvocations)
    }

    @Test
    fun copyDialNavigateCaptureAndSaveImage() {
        val h5 = open()
        val js = h5.bridge
        js.copyText("复制的文字")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("复制的文字", clip.getItemAt(0).text.toString())

        // callPhone opens the dialer with a tel: URI built from tel and does not place the call.
        js.callPhone("""{"tel":"4001234567"}""")
        val dial = started()
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:4001234567"), listOf(dial.action, dial.dataString))

        // Clears the start guard so the navigateTo start that follows is not dropped as too close
        // to the one before.
        allowStart()
        // navigateTo opens another CommonH5Activity, passing title and url as extras.
        js.navigateTo("""{"title":"下一页","url":"https://h5.example.com/n"}""")
        val next = started()
        assertEquals(CommonH5Activity::class.java.name, next.component!!.className)
        assertEquals(listOf("下一页", "https://h5.example.com/n"), listOf(next.getStringExtra("title"), next.getStringExtra("url")))

        allowStart()
        js.startCameraCapture()
        // The camera is started for a result from the activity itself, so it is read from the
        // activity's shadow rather than the application's.
        val camera = shadowOf(h5).nextStartedActivityForResult
        assertEquals(AiCameraTakePictureActivity::class.java.name, camera.intent.component!!.className)
        assertEquals(CommonH5Activity.REQUEST_CODE_OPEN_CAMERA, camera.requestCode)

        // The data-URI prefix is accepted, and the saved file ends in "_学习卡片.jpg"; the single()
        // check relies on the download folder holding no earlier picture.
        js.saveImageByBase64("data:image/png;base64,${pngBase64()}")
        idle()
        assertEquals("图片已保存到相册", toast())
        assertTrue(File(Constants.downloadPicDefDir).list()!!.single().endsWith("_学习卡片.jpg"))
        // Input that does not decode to an image ends in the failure toast instead of throwing.
        js.saveImageByBase64("not an image")
        idle()
        assertEquals("保存失败", toast())
    }

    @Test
    fun shareOpenWeChatAndMiniProgramGoThroughTheWeChatSdk() {
        val h5 = open()
        val js = h5.bridge
        val webShare = """{"type":1,"share_type":1,"title":"好课","desc":"一起练字","h5_link":"https://h5.example.com/s"}"""
        // Without WeChat available, the share stops at a toast and starts nothing.
        js.nativeShare(webShare)
        idle()
        assertEquals("请安装微信后再分享", toast())

        // After MainTests.wechat the SDK requests go out as started intents, and the returned list
        // records mini-program launches with username and path at positions 1 and 2.
        val miniLaunches = MainTests.wechat()
        js.nativeShare(webShare)
        // share_type 1 gives scene 0 and share_type 2 gives scene 1 in the request extras; type 1
        // sends a web page and type 2 an image object.
        var req = started().extras!!
        assertEquals(listOf("好课", "https://h5.example.com/s", 0), listOf(req.getString("_wxobject_title"),
            req.getString("_wxwebpageobject_webpageUrl"), req.getInt("_wxapi_sendmessagetowx_req_scene")))
        js.nativeShare("""{"type":2,"share_type":2,"base64":"data:image/png;base64,${pngBase64()}"}""")
        req = started().extras!!
        assertEquals(listOf("com.tencent.mm.sdk.openapi.WXImageObject", 1),
            listOf(req.getString("_wxobject_identifier_"), req.getInt("_wxapi_sendmessagetowx_req_scene")))
        // Type 3 sends a mini-program with its username, path and fallback web page url, plus a
        // base64 thumbnail.
        js.nativeShare("""{"type":3,"title":"小程序","user_name":"gh_1","mini_path":"pages/a","web_page_url":"https://h5.example.com/w","base64":"data:image/png;base64,${pngBase64()}"}""")
        req = started().extras!!
        assertEquals(listOf("gh_1", "pages/a", "https://h5.example.com/w"), listOf(req.getString("_wxminiprogram_username"),
            req.getString("_wxminiprogram_path"), req.getString("_wxwebpageobject_webpageUrl")))

        // review mode asks first
        js.openWxMiniProgram("""{"user_name":"gh_2","mini_path":"pages/b"}""")
        // Nothing is launched until the dialog's right button confirms, which is why only one
        // launch is recorded afterwards.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_tips_right).performClick()
        idle()
        assertEquals(listOf("gh_2", "pages/b"), miniLaunches.single().subList(1, 3))

        val launcher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        // openWx starts WeChat's launcher activity, so the package manager must first know an
        // activity in com.tencent.mm with a MAIN/LAUNCHER filter.
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        js.openWx()
        assertEquals(launcher, started().component)
    }

    @Test
    fun finishQuestionnaireReachesTheMainScreen() {
        LocalSetting.setting(true, "jxzxzk_key_agree_main_agreement_dialog")
        // The agreement key is set first, so the main screen goes past its agreement step when it
        // sets up.
        val main = buildActivity(MainActivity::class.java).setup()
        idle()
        // Drains every start MainActivity queued, so that the last start read later comes from
        // finishQuestionnaire.
        while (started() != null) Unit
        val h5 = open()
        allowStart()
        h5.bridge.finishQuestionnaire()
        idle()
        assertTrue(LocalSetting.isSetting("jxzxzk_key_is_finish_questionnaire"))
        // Logged out by the defaults above, finishing the questionnaire stores the finish key and
        // its last start is the login screen.
        assertEquals(LoginActivity::class.java.name, generateSequence { started() }.last().component!!.className)
        // Runs the main screen this test built through the end of its lifecycle.
        main.pause().stop().destroy()
    }
}
