/*
 * Covers the mine tab and the screens behind it in Robolectric against the test backend, using the
 * Steps helpers to log in, open screens and read the next started intent. Each test first clears
 * click debounce. tearDown destroys the main screen built by mineTab() and empties
 * Http.cacheToken, so a token does not carry over into the next test. mineTab() builds the main
 * screen, taps the last tab and drains the starts this caused before it returns the fragment. Most
 * screens are then opened from the intents their rows fired, so the extras checked are the real
 * ones.
 */
package com.jz.jxzxzk.ui.mine

import android.app.AppOpsManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.provider.Settings
import android.widget.ImageView
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests.until
import com.jz.jxzxzk.ui.main.mine.MineFragment
import com.jz.jxzxzk.ui.main.mine.about.AboutActivity
import com.jz.jxzxzk.ui.main.mine.order.OrderActivity
import com.jz.jxzxzk.ui.main.mine.order.OrderAdapter
import com.jz.jxzxzk.ui.main.mine.privacy.PermissionWithdrawActivity
import com.jz.jxzxzk.ui.main.mine.privacy.PrivacyActivity
import com.jz.jxzxzk.ui.main.mine.privacy.PrivacyWithdrawActivity
import com.jz.jxzxzk.ui.main.mine.privacy.UserInfoCollectActivity
import com.jz.jxzxzk.ui.main.mine.profile.UserProfileActivity
import com.jz.jxzxzk.ui.main.mine.service.ServiceActivity
import com.jz.jxzxzk.ui.mine.Steps.call
import com.jz.jxzxzk.ui.mine.Steps.clickRow
import com.jz.jxzxzk.ui.mine.Steps.dialog
import com.jz.jxzxzk.ui.mine.Steps.forgetClicks
import com.jz.jxzxzk.ui.mine.Steps.idle
import com.jz.jxzxzk.ui.mine.Steps.login
import com.jz.jxzxzk.ui.mine.Steps.open
import com.jz.jxzxzk.ui.mine.Steps.row
import com.jz.jxzxzk.ui.mine.Steps.started
import com.jz.jxzxzk.ui.mine.Steps.startedName
import com.jz.jxzxzk.ui.setting.SettingActivity
import com.jz.jxzxzk.ui.splash.SplashActivity
import com.jz.jxzxzk.ui.web.CommonH5Activity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment

/** The mine tab, its rows and screens, and the privacy centre, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    companion object {
        /**
         * The consent flag's settings key, written and read directly so tests can grant or check
         * consent without going through the dialog.
         */
        const val CONSENT = "jxzxzk_key_agree_main_agreement_dialog"
        /**
         * The base address of the web pages the backend's config points to; tests append the page
         * path.
         */
        const val PAGES = "https://h5-dsh.apphost-three.example/page/"

        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can destroy the screen; it stays null in tests that never open the mine
     * tab.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() = forgetClicks()

    @After
    fun tearDown() {
        main?.destroy()
        Http.cacheToken = ""
    }

    private fun mineTab(): MineFragment {
        val activity = buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        idle()
        // The last child is the mine tab whatever the tab count, so a two-tab bar does not shift
        // it.
        activity.binding.tabMain.run { getChildAt(childCount - 1).performClick() }
        idle()
        // Every queued start is drained, for example a startup jump to login, so a test's first
        // started() sees only what the test itself caused.
        while (started() != null) continue
        return activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private inline fun <reified T> intent() = Intent(app, T::class.java)

    @Test
    fun mineTabShowsTheUserAndOpensProfilePosterAndRecordNumber() {
        login(10001)
        val mine = mineTab().binding
        // The nickname and record number fill in after the user info arrives, so both are polled.
        until { mine.tvMineNickname.text == "练字同学" && mine.tvMineCaseNumber.isShown }
        // The avatar is polled until it is no longer the default resource, that is, until the
        // user's picture has replaced it.
        until { mine.ivMineAvatar.drawable?.let { shadowOf(it).createdFromResId != R.mipmap.icon_def_avatar } == true }
        assertEquals("备案号：ICP备案号：示例ICP备00000000号", mine.tvMineCaseNumber.text.toString())
        mine.tvMineUserId.performClick()
        assertEquals(UserProfileActivity::class.java.name, startedName())
        idle()
        mine.ivMineCoursePoster.performClick()
        assertEquals(PAGES + "course/index.html", started()!!.getStringExtra("url"))
        idle()
        mine.tvMineCaseNumber.performClick()
        assertEquals("https://beian.miit.gov.cn", started()!!.getStringExtra("url"))
    }

    @Test
    fun loggedOutTheMineTabShowsDefaultsAndThePosterGoesToLogin() {
        val mine = mineTab().binding
        until { mine.tvMineNickname.text.isEmpty() }
        assertEquals(R.mipmap.icon_def_avatar, shadowOf(mine.ivMineAvatar.drawable).createdFromResId)
        mine.ivMineCoursePoster.performClick()
        val login = started()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The extra defaults to true here, so a missing extra fails; login opened from the poster
        // must not go on to the main screen.
        assertFalse(login.getBooleanExtra("isgotoMain", true))
    }

    @Test
    fun theFourRowsOpenOrdersServiceSettingsAndAbout() {
        login(10001)
        val mine = mineTab()
        // Rows 0 to 3 are clicked in order and each start is read right after its click, which
        // gives four intents matched to orders, service, settings and about.
        val screens = (0..3).map { clickRow(mine.binding.rvMineFunction, it); started()!! }
        assertEquals(
            listOf(OrderActivity::class.java, ServiceActivity::class.java, SettingActivity::class.java, AboutActivity::class.java)
                .map { it.name },
            screens.map { it.component!!.className })
        val list = open<OrderActivity>(screens[0]).binding.rvOrder
        val orders = list.adapter as OrderAdapter
        until { orders.data.isNotEmpty() }
        assertEquals(listOf("同步练字月卡"), orders.data.map { it.product_name })
        // the cover is center-cropped to its view before its corners are rounded
        val cover = row(list, 0).findViewById<ImageView>(R.id.iv_item_order_cover)
        until { cover.drawable != null }
        // A TransitionDrawable is taken at layer 1, its final image, and a bitmap of the same
        // width and height as the view shows the crop was sized to the view.
        val bitmap = (cover.drawable.let { if (it is TransitionDrawable) it.getDrawable(1) else it } as BitmapDrawable).bitmap
        assertEquals("${cover.width}x${cover.height}", "${bitmap.width}x${bitmap.height}")
        assertEquals("客服中心", open<ServiceActivity>(screens[1]).toolbar.viewHolder.tvTitle.text)
        // The about screen shows the app version 1.0.0 with a v in front.
        assertEquals("v1.0.0", open<AboutActivity>(screens[3]).binding.tvAboutVersion.text)
    }

    @Test
    fun profileShowsTheStoredUserOnlyWithConsentAndLogin() {
        login(10001)
        // Logged in but without consent, the profile shows the guest name, and the stored nickname
        // appears only after consent is set.
        assertEquals("游客", open<UserProfileActivity>(intent<UserProfileActivity>()).binding.tvUserProfileNickname.text)
        LocalSetting.setting(true, CONSENT)
        assertEquals("练字同学", open<UserProfileActivity>(intent<UserProfileActivity>()).binding.tvUserProfileNickname.text)
    }

    @Test
    fun privacyRowsOpenTheAgreementListsAndTheScreens() {
        // The privacy screen is opened only after refreshUserInfoConfig has stored the config from
        // the backend's user info.
        LocalBeanInfo.refreshUserInfoConfig(call(Http.httpGatewayHostService.getUserInfo(hashMapOf())).config)
        val b = open<PrivacyActivity>(intent<PrivacyActivity>()).binding
        val opened = listOf(
            b.tvActivityPrivacyUserAgreement, b.tvActivityPrivacyAgreement, b.tvActivityPrivacySummary,
            b.tvActivityPrivacyPermissionList, b.tvActivityPrivacyUserDataList, b.tvActivityPrivacyOtherDataList,
            b.tvActivityPrivacyWithdrawPrivacySummary, b.tvActivityPrivacyWithdrawPermission
        ).map { idle(); it.performClick(); started()!! }
        val h5 = CommonH5Activity::class.java.name
        assertEquals(
            listOf(h5, h5, h5, h5, UserInfoCollectActivity::class.java.name, h5,
                PrivacyWithdrawActivity::class.java.name, PermissionWithdrawActivity::class.java.name),
            opened.map { it.component!!.className })
        val preview = PAGES + "richText/preview.html?id="
        // Rows 0 to 3 open rich-text previews by id and row 5 opens the share page. Row 4 and rows
        // 6 and 7 open native screens, so no url is checked for them.
        assertEquals(
            listOf(preview + 174, preview + 175, preview + 177, preview + 178, PAGES + "share/index.html"),
            listOf(0, 1, 2, 3, 5).map { opened[it].getStringExtra("url") })
        val collect = open<UserInfoCollectActivity>(opened[4]).binding
        val pages = listOf(collect.tvUserInfoCollectUserInfo, collect.tvUserInfoCollectPhoneInfo)
            .map { idle(); it.performClick(); started()!!.getStringExtra("url") }
        // The collect screen's two rows open the two list pages whose addresses
        // RunEnvironmentConfig holds.
        assertEquals(listOf(RunEnvironmentConfig.personalMessageList, RunEnvironmentConfig.deviceArrtList), pages)
    }

    @Test
    fun withdrawingConsentLogsOutAndRestartsTheApp() {
        LocalSetting.setting(true, CONSENT)
        login(10001)
        val b = open<PrivacyWithdrawActivity>(intent<PrivacyWithdrawActivity>()).binding
        // Withdraw is disabled until the checkbox is ticked. Confirming clears consent and the
        // login at once, while the loading dialog stays up until idle time passes.
        assertFalse(b.tvActivityPrivacyWithdrawAllow.isEnabled)
        b.cbActivityPrivacyWithdrawPermission.performClick()
        assertTrue(b.tvActivityPrivacyWithdrawAllow.isEnabled)
        b.tvActivityPrivacyWithdrawAllow.performClick()
        assertFalse(LocalSetting.isSetting(CONSENT))
        assertFalse(LocalRemark.isLogin())
        val loading = dialog()
        assertTrue(loading.isShowing)
        // After idle(500) the dialog is closed and the splash screen is started with
        // FLAG_ACTIVITY_CLEAR_TASK, so the app restarts from splash in a cleared task.
        idle(500)
        assertFalse(loading.isShowing)
        val restart = started()!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertNotEquals(0, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun permissionWithdrawShowsStorageAccessAndOpensItsSettings() {
        // a device's shared storage, and all-files access left to the permission (as installed)
        ShadowEnvironment.addExternalDir("sdcard")
        // MODE_DEFAULT leaves all-files access to the permission, which starts ungranted, so the
        // row reads as not granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        val screen = buildActivity(PermissionWithdrawActivity::class.java).setup()
        val b = screen.get().binding
        assertEquals("未授权", b.tvPermissionsFile.text.toString())
        b.rlPermissionsFile.performClick()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started()!!.action)
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        // The text changes only after pause and resume, which shows the screen re-reads the grant
        // on resume.
        screen.pause().resume()
        assertEquals("已授权", b.tvPermissionsFile.text.toString())
    }
}
