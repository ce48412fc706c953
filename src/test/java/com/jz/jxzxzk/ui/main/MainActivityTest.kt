/*
 * Exercises the main screen in Robolectric against the shared test backend: the tab bar and its
 * pages, the startup storage of domains and config, device-config jumps, the privacy re-consent
 * dialog, refreshes of the home tab on login and logout, and the update flow from its permission
 * prompts to the downloaded package. Before each test, fresh() resets consent, login, review mode
 * and click debounce. After each test, closeAll() destroys every screen opened through open().
 * Waits go through until() and next(), which let real time pass for the app's background threads
 * while the main looper's clock advances.
 */
package com.jz.jxzxzk.ui.main

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import com.blankj.rxbus.RxBus
import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.http.rx.CommonTransformer
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.model.DeviceConfigBean
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainTests.click
import com.jz.jxzxzk.ui.main.MainTests.closeAll
import com.jz.jxzxzk.ui.main.MainTests.fresh
import com.jz.jxzxzk.ui.main.MainTests.login
import com.jz.jxzxzk.ui.main.MainTests.next
import com.jz.jxzxzk.ui.main.MainTests.open
import com.jz.jxzxzk.ui.main.MainTests.settle
import com.jz.jxzxzk.ui.main.MainTests.started
import com.jz.jxzxzk.ui.main.MainTests.toast
import com.jz.jxzxzk.ui.main.MainTests.until
import com.jz.jxzxzk.ui.main.mine.MineFragment
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.widget.nav.NavViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    @Before
    fun setUp() = fresh()

    @After
    fun tearDown() = closeAll()

    private fun main() = open(MainActivity::class.java)

    /**
     * Reads each tab's label in bar order, so the list also shows how many tabs review mode left.
     */
    private fun tabs(main: MainActivity) =
        main.binding.tabMain.children.map { it.findViewById<TextView>(R.id.item_meituannav_tv).text.toString() }.toList()

    /** A selected tab shows its selected icon. */
    private fun selected(main: MainActivity) = main.binding.tabMain.children.map {
        // A tab counts as selected when its icon drawable was created from one of the three
        // selected-state resources, and the list lines up with tabs(), e.g. [true, false, false]
        // while home is current.
        shadowOf((it as NavViewItem).lottieImageView.drawable).createdFromResId in
            setOf(R.mipmap.icon_tab_home_selected, R.mipmap.icon_tab_ai_selected, R.mipmap.icon_tab_mine_selected)
    }.toList()

    /**
     * single() fails the test if there is no mine fragment or more than one.
     */
    private fun mine(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    @Test
    fun tabsShowTheirPagesAndTheAiTabOpensLoginOrTheAiPage() {
        LocalSetting.setting(false, LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG) // no device-config jump
        val main = main()
        // Idling the main looper lets posted setup of the bar and the home fragment finish before
        // labels and icons are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.binding.tabMain
        assertEquals(listOf("首页", "AI测字", "我的"), tabs(main))
        assertEquals(listOf(true, false, false), selected(main))
        assertTrue(main.homeFragment!!.isVisible)

        click(tab.getChildAt(2))
        assertTrue(mine(main).isVisible)
        assertFalse(main.homeFragment!!.isVisible)
        assertEquals(listOf(false, false, true), selected(main))

        // Logged out, the AI tab starts login instead of switching pages, which is why the
        // selection below stays on the mine tab.
        assertEquals(LoginActivity::class.java.name, next { click(tab.getChildAt(1)) }.first)
        assertEquals(listOf(false, false, true), selected(main))
        until { main.homeFragment!!.homeBean != null }
        // After login() stores a session token, the same tap opens the AI page in the web screen,
        // with the page address carried in the url extra.
        login(10001)
        val ai = next { click(tab.getChildAt(1)) }
        assertEquals(CommonH5Activity::class.java.name, ai.first)
        assertEquals("https://h5-dsh.apphost-three.example/page/ai/index.html", ai.second.getStringExtra("url"))

        click(tab.getChildAt(0))
        assertTrue(main.homeFragment!!.isVisible)
        assertFalse(mine(main).isVisible)
        assertEquals(listOf(true, false, false), selected(main))
    }

    @Test
    fun reviewModeHasNoAiTab() {
        // Review mode is set before the screen is built, so the bar is laid out with two tabs and
        // index 1 becomes the mine tab.
        Constants.isReviewMode = true
        val main = main()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("首页", "我的"), tabs(main))
        click(main.binding.tabMain.getChildAt(1))
        assertTrue(mine(main).isVisible)
    }

    /** Stand-in device config: path 3. Path 1 asks the questionnaire first, path 2 login first; then the login jump. */
    @Test
    fun startupStoresDomainsAndConfigThenJumpsByPathQuestionnaireAndLogin() {
        val main = main()
        var opened = listOf<String?>()
        // started() drains the record on every poll, so opened holds only the batch that arrived
        // last, and the assertion below demands exactly one start, to login.
        until { opened = started().map { it.first }; opened.isNotEmpty() }
        assertEquals(listOf(LoginActivity::class.java.name), opened)
        assertEquals("https://api-dsh.apphost-one.example", LocalBeanInfo.dnsDomainListBean?.list?.dsh_domain)
        assertEquals("https://h5-dsh.apphost-three.example/page/customer/index.html", LocalBeanInfo.appConfigBean?.common?.customer_link)
        // Startup has stored the backend's device config, whose path is 3, besides the domain list
        // and app config checked above.
        assertEquals(3, Constants.deviceConfigBean?.path)

        val url = "https://h5-dsh.apphost-three.example/page/questionnaire/index.html"
        // jump() calls handleJump directly with a config whose path varies and whose link is the
        // questionnaire page, and it returns the single screen that this opens.
        fun jump(path: Int) = next { main.handleJump(DeviceConfigBean.InfoBean(1, "", path, 1, 1, 1, url, 0)) }
        // Path 1 with no finished questionnaire opens it in the web screen with the extra set to 1
        // for hiding the nav bar and blocking back gestures. Path 2 opens login while logged out
        // and the questionnaire once logged in.
        val questionnaire = jump(1)
        assertEquals(CommonH5Activity::class.java.name, questionnaire.first)
        assertEquals(url, questionnaire.second.getStringExtra("url"))
        assertEquals(1, questionnaire.second.getIntExtra("hide_nav_bar_and_disable_gesture_back", 0))
        assertEquals(LoginActivity::class.java.name, jump(2).first)
        login(10001)
        assertEquals(CommonH5Activity::class.java.name, jump(2).first)
        // Marking the questionnaire finished makes path 1 skip it, leaving only the login jump,
        // which is checked below with and without a token.
        LocalSetting.setting(true, LocalSetting.KEY_IS_FINISH_QUESTIONNAIRE)
        // the stand-in's login jump: type 0, the main screen
        assertEquals(MainActivity::class.java.name, jump(1).first)
        LocalRemark.cleanToken()
        assertEquals(LoginActivity::class.java.name, jump(1).first)
    }

    @Test
    fun newerPrivacyListAsksAllowStoresTheVersionCancelLogsOut() {
        // ask() opens a new main screen and waits for a dialog that has the permission description
        // view, so an unrelated latest dialog is not taken for it. It also checks that the text
        // names both agreements.
        fun ask(): android.app.Dialog {
            main()
            until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_dialog_permission_desc) != null }
            val dialog = ShadowDialog.getLatestDialog()
            val text = dialog.findViewById<TextView>(R.id.tv_dialog_permission_desc).text.toString()
            assertTrue(text, text.contains("《用户服务协议》、《隐私政策》的全部条款"))
            return dialog
        }
        val allow = ask()
        // Allow stays disabled until the checkbox is ticked. Accepting stores privacy version 2
        // and closes the dialog.
        assertFalse(allow.findViewById<View>(R.id.tv_dialog_permission_allow).isEnabled)
        allow.findViewById<View>(R.id.cb_dialog_permission).performClick()
        click(allow.findViewById(R.id.tv_dialog_permission_allow))
        assertEquals("2", LocalRemark.getRemark(LocalRemark.KEY_PRIVACY_VERSION))
        assertFalse(allow.isShowing)

        // Storing the older version 1 while logged in brings the dialog back. Cancelling it logs
        // out and leaves version 1 stored.
        LocalRemark.remark("1", LocalRemark.KEY_PRIVACY_VERSION)
        login(10001)
        // reset() clears the recorded dialogs, so ask() cannot pick up the dialog from the first
        // round.
        ShadowDialog.reset()
        click(ask().findViewById(R.id.tv_dialog_permission_cancel))
        assertFalse(LocalRemark.isLogin())
        assertEquals("1", LocalRemark.getRemark(LocalRemark.KEY_PRIVACY_VERSION))

        // the first run's consent dialog covers it: the version is only stored
        Constants.showAgreementDialog = true
        ShadowDialog.reset()
        main()
        // The test waits on the stored version, because in this case no dialog appears that could
        // be waited for.
        until { LocalRemark.getRemark(LocalRemark.KEY_PRIVACY_VERSION) == "2" }
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun loginAndLogoutEventsRefreshTheHomeTab() {
        val home = main().homeFragment!!.binding
        until { home.tvHomeLogin.isShown && home.tvHomeLogin.text.toString() == "当前未登录，去登录" }
        login(10001)
        // login() only stores a token, so the LOGIN event is posted by hand. For logout no event
        // is posted here, and the tab is expected to switch back from the application's logout()
        // alone.
        RxBus.getDefault().post(MessageEvent(MessageTAG.LOGIN))
        // The nickname line carries the user id in brackets, here 10001.
        until { home.tvHomeNickName.isShown && home.tvHomeNickName.text.toString() == "练字同学(10001)" }
        assertFalse(home.tvHomeLogin.isShown)
        TfApplication.getInstance().logout()
        until { home.tvHomeLogin.isShown }
        assertFalse(home.tvHomeNickName.isShown)
    }

    /** The stand-in's update (1.1.0 for this 1.0.0) as weak (type 1) or forced (type 2). */
    @Test
    fun updateDialogAsksForThePermissionsThenDownloadsTheFileWithProgress() {
        val app = RuntimeEnvironment.getApplication()
        // Shared storage exists, but all-files access is set to ignored, so the app starts without
        // storage access and the forced path must pass through the settings screens below.
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        fun storage(mode: Int) = appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        storage(AppOpsManager.MODE_IGNORED)
        LocalRemark.remark("2", LocalRemark.KEY_PRIVACY_VERSION) // no privacy dialog arriving over the update's
        val main = main()
        // The backend's update info is fetched directly through the same transformer, so the
        // dialog can be driven with copies that differ only in update_type.
        val bean = Http.httpGatewayHostService.getUpdateInfo(hashMapOf("is_pop" to 1))
            .compose(CommonTransformer.getInstance<UpdateOptionBean>()).blockingFirst()
        val info = bean.info!!
        assertEquals("1.1.0", info.app_version)
        fun show(type: Int): android.app.Dialog {
            // The title puts a V before the version, so 1.1.0 shows as V1.1.0.
            main.checkUpdateSuccess(bean.copy(info = info.copy(update_type = type)))
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("发现新版本 V1.1.0", dialog.findViewById<TextView>(R.id.tv_update_dialog_title).text.toString())
            assertEquals(info.desc, dialog.findViewById<TextView>(R.id.tv_dialog_new_tips_msg).text.toString())
            return dialog
        }
        fun ask(update: android.app.Dialog): android.app.Dialog {
            // Confirming first opens a dialog that explains the storage and unknown-source
            // permissions, before any download starts.
            click(update.findViewById(R.id.tv_dialog_update_confirm))
            val ask = ShadowDialog.getLatestDialog()
            assertEquals("用于下载文件到您的设备上。", ask.findViewById<TextView>(R.id.tv_dialog_tips_msg).text.toString())
            assertTrue(ask.findViewById<TextView>(R.id.tv_dialog_tips_title).text.contains("【存储】【安装应用未知来源】"))
            return ask
        }
        // weak: can be closed; refusing the permissions ends it
        val weak = show(1)
        assertTrue(weak.findViewById<View>(R.id.tv_dialog_update_cancel).isShown)
        // The left button refuses, and the download ends with a no-permission toast.
        click(ask(weak).findViewById(R.id.btn_dialog_tips_left))
        assertEquals("下载失败！暂无权限", toast())

        // forced: no way but the download
        val forced = show(2)
        assertFalse(forced.findViewById<View>(R.id.tv_dialog_update_cancel).isShown)
        // The application's record of started screens is emptied here, so older starts cannot
        // match the later search for the package view intent.
        started()
        click(ask(forced).findViewById(R.id.btn_dialog_tips_right))
        val storage = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storage.action)
        // The storage screen is answered by switching the op to allowed and returning RESULT_OK,
        // which moves the flow on to the unknown-sources settings screen.
        storage(AppOpsManager.MODE_ALLOWED)
        shadowOf(main).receiveResult(storage, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install.action)
        // Install permission is granted before that result comes back, so the flow goes on to the
        // download, which sets Constants.upgrading.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(main).receiveResult(install, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Constants.upgrading)
        val download = ShadowDialog.getLatestDialog()
        val progress = download.findViewById<ProgressBar>(R.id.pb_dialog)
        var apk: Intent? = null
        // The finished download fires a view intent for the package. By then the progress bar
        // reads 100 and the progress dialog is closed.
        until { apk = started().map { it.second }.firstOrNull { it.action == Intent.ACTION_VIEW }; apk != null }
        assertEquals(100, progress.progress)
        assertFalse(download.isShowing)
        assertEquals("application/vnd.android.package-archive", apk!!.type)
        // The file is found in the app's downloads folder by the intent's last path segment, and
        // its content is what the backend served for the package path.
        val file = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), apk!!.data!!.lastPathSegment!!)
        assertEquals("stand-in media /media/app-1.1.0.apk", file.readText())
    }
}
