package com.jz.jxzxzk.common.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.rx.CommonTransformer
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.model.AppConfigBean
import com.jz.jxzxzk.model.UInfoSkBean
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.mine.order.OrderActivity
import com.jz.jxzxzk.ui.main.mine.order.OrderAdapter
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
import java.net.ServerSocket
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
            TestBackend.get()
        }
    }

    private fun online() = System.setProperty("https.proxyPort", TestBackend.get().port.toString())
    private fun offline() = System.setProperty("https.proxyPort", ServerSocket(0).use { it.localPort }.toString())

    @After
    fun tearDown() {
        online()
        Http.cacheToken = ""
    }

    private fun waitUntil(state: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!state() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(state())
    }

    fun dump(v: View, d: String = "") { println(d + v.javaClass.simpleName + " id=" + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "-") + " vis=" + v.visibility + " shown=" + v.isShown + " alpha=" + v.alpha); if (v is ViewGroup) v.children.forEach { dump(it, "$d  ") } }
    private fun shown(root: View, id: Int) = root.findViewById<View>(id)?.isShown == true

    private fun <T> call(flowable: io.reactivex.Flowable<com.jz.jxzxzk.model.BaseResult<T>>): T =
        flowable.compose(CommonTransformer.getInstance<T>()).blockingFirst()

    @Test
    fun ordersShowLoadingThenTheListOrTheEmptyView() {
        for ((user, orders) in listOf(10001 to 1, 10002 to 0)) {
            LocalRemark.setToken(call(Http.httpBaseToolService.getUInfoSk(hashMapOf("uid" to user))).sk)
            val activity = buildActivity(OrderActivity::class.java).setup().get()
            val page = activity.window.decorView
            dump(page)
            assertTrue(shown(page, R.id.loading))
            waitUntil { !shown(page, R.id.loading) && activity.binding.rvOrder.isShown }
            assertEquals(orders, (activity.binding.rvOrder.adapter as OrderAdapter).data.size)
            waitUntil { shown(page, R.id.ll_empty_root) == (orders == 0) }
        }
    }

    @Test
    fun activityErrorPageButtonReloads() {
        offline()
        val activity = buildActivity(WritingPracticeListActivity::class.java).setup().get()
        val page = activity.window.decorView
        assertTrue(shown(page, R.id.loading))
        waitUntil { shown(page, R.id.btn_error_retry) && !shown(page, R.id.loading) }
        online()
        page.findViewById<View>(R.id.btn_error_retry).performClick()
        assertTrue(shown(page, R.id.loading))
        waitUntil { activity.categoryList.size == 2 && !shown(page, R.id.loading) }
        assertFalse(shown(page, R.id.btn_error_retry))
        assertTrue(activity.binding.rlvWritingCategory.isShown)
    }

    @Test
    fun homeSkeletonErrorPageButtonReloads() {
        offline()
        val activity = buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.homeFragment!!
        val content = home.binding.nsvHome
        val states = content.parent as ViewGroup
        // the skeleton covers the content
        fun skeleton() = !content.isShown && states.children.single { it.isShown }.findViewById<View>(R.id.btn_error_retry) == null
        assertTrue(skeleton())
        waitUntil { states.children.singleOrNull { it.isShown }?.findViewById<View>(R.id.btn_error_retry) != null }
        assertTrue(home.requireView().findViewById<TextView>(R.id.tv_error_msg).text.startsWith("服务异常(code:1001)"))
        online()
        home.requireView().findViewById<View>(R.id.btn_error_retry).performClick()
        assertTrue(skeleton())
        waitUntil { content.isShown && home.binding.tvTeacherIntroduceTitle.text == "书法老师" }
        assertEquals(listOf(content), states.children.filter { it.isShown }.toList())
    }

    /** ErrorViewDelegate's button: 1003 → login, 2001 → update download, any other code → reload. */
    @Test
    fun errorButtonFollowsTheCode() {
        LocalBeanInfo.refreshAppConfig(call<AppConfigBean>(Http.httpPreHostService.getAppConfig(hashMapOf())))
        val activity = buildActivity(WritingPracticeListActivity::class.java).setup().get()
        val page = activity.window.decorView
        waitUntil { activity.categoryList.isNotEmpty() }
        fun retry(code: Int): TextView {
            activity.showErrorPage(ApiException(null, code, "msg $code"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return page.findViewById<TextView>(R.id.btn_error_retry).apply { performClick() }
        }
        assertEquals("重新登录", retry(1003).text)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals("点我更新", retry(2001).text)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("用于下载文件到您的设备上。", dialog.findViewById<TextView>(R.id.tv_dialog_tips_msg).text.toString())
        assertEquals("重新加载", retry(1001).text)
        assertTrue(shown(page, R.id.loading))
        waitUntil { !shown(page, R.id.loading) && !shown(page, R.id.btn_error_retry) }
    }
}
