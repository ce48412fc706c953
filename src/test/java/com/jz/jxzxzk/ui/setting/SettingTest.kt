/*
 * Exercises the settings list and the account cancellation flow against the shared test backend
 * under Robolectric. Tests log in through Steps.login, build SettingActivity or the cancellation
 * screens, click list rows with Steps.clickRow, and then read the next started intent or the
 * latest dialog. Shared state lives in statics: setUp clears the click guards before each test,
 * and tearDown empties Http.cacheToken and restores review mode. Because of this, one test's login
 * or mode does not reach the next. confirmCancelling is the common path into cancellation for both
 * cancellation tests.
 */
package com.jz.jxzxzk.ui.setting

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests.until
import com.jz.jxzxzk.ui.main.mine.privacy.PrivacyActivity
import com.jz.jxzxzk.ui.mine.Steps.clickRow
import com.jz.jxzxzk.ui.mine.Steps.dialog
import com.jz.jxzxzk.ui.mine.Steps.forgetClicks
import com.jz.jxzxzk.ui.mine.Steps.idle
import com.jz.jxzxzk.ui.mine.Steps.login
import com.jz.jxzxzk.ui.mine.Steps.open
import com.jz.jxzxzk.ui.mine.Steps.row
import com.jz.jxzxzk.ui.mine.Steps.started
import com.jz.jxzxzk.ui.mine.Steps.startedName
import com.jz.jxzxzk.ui.mine.Steps.text
import com.jz.jxzxzk.ui.setting.cancellation.AccountCancellationActivity
import com.jz.jxzxzk.ui.setting.cancellation.AccountCancellationConfirmActivity
import com.jz.jxzxzk.ui.setting.cancellation.UnRegisterSuccessActivity
import com.jz.jxzxzk.ui.web.CommonH5Activity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings and account cancellation against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    companion object {
        /**
         * Both cancellation routes end at this page: as the confirm screen's url extra in review
         * mode, or opened directly as an H5 page outside it.
         */
        const val CANCEL_PAGE = "https://h5-dsh.apphost-three.example/page/cancel/index.html"

        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    @Before
    fun setUp() = forgetClicks()

    @After
    fun tearDown() {
        // Runs after every test, whatever it changed, leaving no cached token and review mode back
        // on.
        Http.cacheToken = ""
        Constants.isReviewMode = true
    }

    /**
     * Lays out each row through Steps.row and reads its title, giving one string per adapter item
     * in adapter order.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        row(this, it).findViewById<TextView>(R.id.title_item_mine_function).text.toString()
    }

    /**
     * The looper is idled after the click, so the click's posted work and any new screen or dialog
     * are recorded before the test asserts.
     */
    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun rowsOpenPrivacyCancellationAndLoginAndFollowTheLoginState() {
        val screen = buildActivity(SettingActivity::class.java).setup()
        val rows = screen.get().binding.rvSettingFunction
        // Rows 0 to 2 are clicked in turn, and each click's started screen is read right after, so
        // each row pairs with exactly one screen. While logged out, row 2 leads to login.
        val opened = (0..2).map { clickRow(rows, it); startedName() }
        assertEquals(listOf(PrivacyActivity::class.java.name, AccountCancellationActivity::class.java.name,
            LoginActivity::class.java.name), opened)
        assertEquals("去登录", rows.titles()[2])
        login(10001)
        // The rows are read again after pause and resume, and row 2 has become the logout row
        // among four titles.
        screen.pause().resume()
        assertEquals(listOf("信息与协议", "注销账号", "退出登录", "版本更新"), rows.titles())
    }

    @Test
    fun logoutAsksFirstThenLogsOutToTheMainScreen() {
        login(10001)
        val screen = buildActivity(SettingActivity::class.java).setup()
        val rows = screen.get().binding.rvSettingFunction
        // Once logged in, row 2 shows a confirm dialog before anything happens.
        clickRow(rows, 2)
        val ask = dialog()
        assertEquals("确认要退出当前账号吗?", ask.text(R.id.tv_dialog_tips_msg))
        // The left button closes the dialog without logging out or starting a screen.
        ask.click(R.id.btn_dialog_tips_left)
        assertFalse(ask.isShowing)
        assertTrue(LocalRemark.isLogin())
        assertNull(started())
        clickRow(rows, 2)
        // The right button logs out: the login state clears, the stored user info loses its
        // user_info, and the main screen is started.
        dialog().click(R.id.btn_dialog_tips_right)
        assertFalse(LocalRemark.isLogin())
        assertNull(LocalBeanInfo.userMainInfo!!.user_info)
        assertEquals(MainActivity::class.java.name, startedName())
        screen.pause().resume()
        assertEquals("去登录", rows.titles()[2])
    }

    @Test
    fun versionUpdateShowsTheNewVersionOrTheNewestTips() {
        val rows = buildActivity(SettingActivity::class.java).setup().get().binding.rvSettingFunction
        // Each call clicks the version row and polls with until for a dialog that has the update
        // title view, since the version answer arrives asynchronously.
        fun update(): Dialog {
            clickRow(rows, 3)
            until { dialog().isShowing && dialog().findViewById<View>(R.id.tv_update_dialog_title) != null }
            return dialog()
        }
        // The first dialog is dismissed so that the next latest dialog is the new one.
        assertEquals("发现新版本 V1.1.0", update().apply { dismiss() }.text(R.id.tv_update_dialog_title))
        val app = RuntimeEnvironment.getApplication()
        // Setting the installed versionName to 1.1.0, the version offered above, makes the same
        // check show the newest-version tips instead.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.0"
        assertEquals("当前已经是最新版", update().text(R.id.tv_dialog_new_tips_msg))
    }

    @Test
    fun inReviewModeCancellingConfirmsTwiceThenLogsOutToTheMainScreen() {
        login(10001)
        val confirm = confirmCancelling()
        assertEquals(AccountCancellationConfirmActivity::class.java.name, confirm.component!!.className)
        assertEquals(CANCEL_PAGE, confirm.getStringExtra("url"))
        val b = open<AccountCancellationConfirmActivity>(confirm).binding
        // The bottom button stays disabled until the tips icon is clicked.
        assertFalse(b.bottomTelCardView.isEnabled)
        b.accountCancellationTipsIv.performClick()
        assertTrue(b.bottomTelCardView.isEnabled)
        // Opens the bottom list from the button and clicks one of its items, after idling so that
        // earlier posted work has run.
        fun choose(item: Int) {
            idle()
            Thread.sleep(500) // a person's pace: the button ignores a second click within 500 ms (wall clock)
            b.bottomTelCardView.performClick()
            clickRow(dialog().findViewById(R.id.rlv_dialog_bottom_list), item)
        }
        // Item 0 opens the cancellation page itself.
        choose(0)
        assertEquals(CANCEL_PAGE, started()!!.getStringExtra("url"))
        // Item 1 asks to confirm the cancellation agreement, and confirming it logs out and starts
        // the success screen.
        choose(1)
        assertEquals("用户注销协议", dialog().text(R.id.tv_dialog_tips_title))
        dialog().click(R.id.btn_dialog_tips_right)
        val done = open<UnRegisterSuccessActivity>(started()!!)
        assertFalse(LocalRemark.isLogin())
        // The success screen's OK button starts main and finishes the success screen itself.
        done.binding.tvUnregisterSuccessOk.performClick()
        assertEquals(MainActivity::class.java.name, startedName())
        assertTrue(done.isFinishing)
    }

    @Test
    fun outsideReviewModeCancellingOpensTheCancellationPage() {
        login(10001)
        // Set after login, and tearDown turns it back on.
        Constants.isReviewMode = false
        val page = confirmCancelling()
        assertEquals(CommonH5Activity::class.java.name, page.component!!.className)
        assertEquals(listOf("注销账号", CANCEL_PAGE), listOf(page.getStringExtra("title"), page.getStringExtra("url")))
    }

    /** The cancellation screen's button, once its content has come, confirmed in its tips dialog. */
    private fun confirmCancelling(): Intent {
        val screen = buildActivity(AccountCancellationActivity::class.java).setup().get()
        // Polled with until because the presenter's content comes from the backend asynchronously.
        until { screen.mPresenter.accountCancellationBean != null }
        screen.binding.tvAccountCancellation.performClick()
        idle()
        assertEquals("确定要注销吗", dialog().text(R.id.tv_dialog_tips_title))
        dialog().click(R.id.btn_dialog_tips_right)
        // Which screen this intent names depends on review mode, and each caller checks its own
        // case.
        return started()!!
    }
}
