/*
 * Drives real activities and the home fragment under Robolectric against the shared test backend,
 * and asserts which page state a person would see: loading, content, empty, error, or the home
 * skeleton. Visibility is judged by seen, which climbs the parents checking visibility and alpha.
 * Each condition that must become true later is handed to until. Offline and online switch the
 * app's connection between steps. The teardown goes back online and clears Http's cached token, so
 * every test starts from the same connection and login state.
 */
package com.jz.jxzxzk.common.base

import android.app.AppOpsManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.model.AppConfigBean
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests.login
import com.jz.jxzxzk.ui.main.MainTests.offline
import com.jz.jxzxzk.ui.main.MainTests.online
import com.jz.jxzxzk.ui.main.MainTests.until
import com.jz.jxzxzk.ui.main.mine.order.OrderActivity
import com.jz.jxzxzk.ui.main.mine.order.OrderAdapter
import com.jz.jxzxzk.ui.mine.Steps.call
import com.jz.jxzxzk.ui.write.WritingPracticeListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/**
 * The page states of BaseBindingActivity / BaseBindingFragment with the delegates LoadingViewDelegatePool registers,
 * on real screens talking to the backend stand-in. "Offline": the app's https proxy points at a closed port.
 */
@RunWith(RobolectricTestRunner::class)
class PageStateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The same backend instance is returned on every call in the JVM, so this test class
            // shares it with the others.
            TestBackend.get()
        }
    }

    @After
    fun tearDown() {
        online()
        // Reset after each test so the next one starts without this test's cached token.
        Http.cacheToken = ""
    }

    /** Seen by a person: the view and its parents are visible and not transparent (also before the window is attached). */
    private fun seen(view: View?): Boolean =
        view != null && view.visibility == View.VISIBLE && view.alpha > 0 && (view.parent !is View || seen(view.parent as View))

    /**
     * A missing id gives null, which seen treats as not seen.
     */
    private fun shown(root: View, id: Int) = seen(root.findViewById(id))

    @Test
    fun ordersShowLoadingThenTheListOrTheEmptyView() {
        // User 10001 is expected to have one order and user 10002 none, so both the list and the
        // empty view are exercised.
        for ((user, orders) in listOf(10001 to 1, 10002 to 0)) {
            login(user)
            val screen = buildActivity(OrderActivity::class.java).create()
            val (activity, page) = screen.get() to screen.get().window.decorView
            // Only create has run here, yet the loading view must already be visible.
            assertTrue(shown(page, R.id.loading))
            screen.start().postCreate(null).resume().visible()
            until { !shown(page, R.id.loading) && seen(activity.binding.rvOrder) }
            assertEquals(orders, (activity.binding.rvOrder.adapter as OrderAdapter).data.size)
            // The empty view must be shown exactly when the user has no orders: shown for 0,
            // hidden for 1.
            until { shown(page, R.id.ll_empty_root) == (orders == 0) }
        }
    }

    @Test
    fun activityErrorPageButtonReloads() {
        offline()
        val screen = buildActivity(WritingPracticeListActivity::class.java).create()
        val (activity, page) = screen.get() to screen.get().window.decorView
        assertTrue(shown(page, R.id.loading))
        screen.start().postCreate(null).resume().visible()
        // With the connection off the load fails, so the retry button must appear and loading must
        // disappear.
        until { shown(page, R.id.btn_error_retry) && !shown(page, R.id.loading) }
        Thread.sleep(500) // a person's pace: the button ignores a second click within 500 ms, also one from the test before
        online()
        page.findViewById<View>(R.id.btn_error_retry).performClick()
        // The click must switch back to loading at once, before any reply arrives.
        assertTrue(shown(page, R.id.loading))
        // The reload counts as done once the activity holds two categories and loading is gone.
        until { activity.categoryList.size == 2 && !shown(page, R.id.loading) }
        assertFalse(shown(page, R.id.btn_error_retry))
        assertTrue(seen(activity.binding.rlvWritingCategory))
    }

    @Test
    fun homeSkeletonErrorPageButtonReloads() {
        offline()
        val activity = buildActivity(MainActivity::class.java).setup().get()
        val home = activity.homeFragment!!
        val content = home.binding.nsvHome
        // The page-state views are siblings of the content under this parent; which child is seen
        // tells the state apart.
        val states = content.parent as ViewGroup
        // the skeleton covers the content
        fun skeleton() = !seen(content) && states.children.single { seen(it) }.findViewById<View>(R.id.btn_error_retry) == null
        // singleOrNull is null unless exactly one child is seen, so this waits until the error
        // page alone covers the content.
        until { states.children.singleOrNull { seen(it) }?.findViewById<View>(R.id.btn_error_retry) != null }
        // The offline failure reaches the home error text with code 1001 at the start of the
        // message.
        assertTrue(home.requireView().findViewById<TextView>(R.id.tv_error_msg).text.startsWith("服务异常(code:1001)"))
        Thread.sleep(500) // a person's pace: the button ignores a second click within 500 ms, also one from the test before
        online()
        home.requireView().findViewById<View>(R.id.btn_error_retry).performClick()
        // Right after the click the skeleton, not the error page, is the one seen child; single
        // throws if zero or several children are seen.
        assertTrue(skeleton())
        until { seen(content) && home.binding.tvTeacherIntroduceTitle.text == "书法老师" }
        // After the reload the content is the only seen child, so no state view is left over it.
        assertEquals(listOf(content), states.children.filter { seen(it) }.toList())
    }

    /** ErrorViewDelegate's button: 1003 → login, 2001 → update download, any other code → reload. */
    @Test
    fun errorButtonFollowsTheCode() {
        // All-files access stays at its default mode and package installs are disallowed, so the
        // 2001 path starts without either permission.
        ShadowEnvironment.addExternalDir("sdcard") // a device has its shared storage (Environment.isExternalStorageManager)
        val app = RuntimeEnvironment.getApplication() // the download permissions are not granted yet
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        // The app config is fetched and stored before the activity is built.
        LocalBeanInfo.refreshAppConfig(call<AppConfigBean>(Http.httpPreHostService.getAppConfig(hashMapOf())))
        val activity = buildActivity(WritingPracticeListActivity::class.java).setup().get()
        val page = activity.window.decorView
        until { activity.categoryList.isNotEmpty() }
        fun retry(code: Int): TextView {
            // Forces the error page for the given code; idling the main looper for one second lets
            // the page and its button update.
            activity.showErrorPage(ApiException(null, code, "msg $code"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(500) // a person's pace: the button ignores a second click within 500 ms
            return page.findViewById<TextView>(R.id.btn_error_retry).apply { performClick() }
        }
        assertEquals("重新登录", retry(1003).text)
        // The 1003 button must have started LoginActivity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals("点我更新", retry(2001).text)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("用于下载文件到您的设备上。", dialog.findViewById<TextView>(R.id.tv_dialog_tips_msg).text.toString())
        assertEquals("重新加载", retry(1001).text)
        // Any other code reloads: loading shows at once, then the list returns and the error page
        // is gone.
        assertTrue(shown(page, R.id.loading))
        until { !shown(page, R.id.loading) && !shown(page, R.id.btn_error_retry) && seen(activity.binding.rlvWritingCategory) }
    }
}
