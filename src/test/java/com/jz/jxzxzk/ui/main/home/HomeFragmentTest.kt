/*
 * Checks the home tab of the main screen in Robolectric against the test backend. It covers the
 * logged-in data and tiles, the logged-out redirects to login, and the more-course list launching
 * a mini program through the test's WeChat provider. Each test starts with consent off through
 * fresh(consent = false), and closeAll() destroys the opened screens afterwards. home() waits
 * until the data has loaded and the scroll view shows before any view is read.
 */
package com.jz.jxzxzk.ui.main.home

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests.click
import com.jz.jxzxzk.ui.main.MainTests.closeAll
import com.jz.jxzxzk.ui.main.MainTests.fresh
import com.jz.jxzxzk.ui.main.MainTests.login
import com.jz.jxzxzk.ui.main.MainTests.next
import com.jz.jxzxzk.ui.main.MainTests.open
import com.jz.jxzxzk.ui.main.MainTests.until
import com.jz.jxzxzk.ui.main.MainTests.wechat
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.ui.write.WritingPracticeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Without consent the main screen makes no device-config jump, so only the home tab opens pages here. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    @Before
    fun setUp() = fresh(consent = false)

    @After
    fun tearDown() = closeAll()

    private fun home(): HomeFragment {
        val home = open(MainActivity::class.java).homeFragment!!
        // Both conditions are polled, so views are read only once the data is set and the content
        // is on screen.
        until { home.homeBean != null && home.binding.nsvHome.isShown }
        return home
    }

    @Test
    fun homeShowsTheDataAndItsTilesOpenTheirPages() {
        login(10001)
        val b = home().binding
        assertEquals("练字同学(10001)", b.tvHomeNickName.text.toString())
        assertFalse(b.tvHomeLogin.isShown)
        assertEquals("书法老师", b.tvTeacherIntroduceTitle.text.toString())
        assertEquals(2, b.rlvMoreCourse.adapter!!.itemCount)
        // A ColorDrawable counts as not yet loaded, so the wait ends only when the course picture
        // itself has arrived.
        until { b.ivMyCourse.drawable.let { it != null && it !is ColorDrawable } }

        // next() waits out the fast-click window each time, so the three tile taps in a row are
        // not dropped as double taps.
        val course = next { click(b.ivMyCourse) }
        assertEquals(CommonH5Activity::class.java.name, course.first)
        assertEquals("https://h5-dsh.apphost-three.example/page/course/index.html", course.second.getStringExtra("url"))
        assertEquals(WritingPracticeListActivity::class.java.name, next { click(b.ivHomeStudentStudy) }.first)
        val case = next { click(b.ivHomeStudentCase) }
        assertEquals(CommonH5Activity::class.java.name, case.first)
        assertEquals("https://h5-dsh.apphost-three.example/page/case/index.html", case.second.getStringExtra("url"))
    }

    @Test
    fun loggedOutTheTilesAndTheLinkGoToLogin() {
        val b = home().binding
        assertFalse(b.tvHomeNickName.isShown)
        assertEquals("当前未登录，去登录", b.tvHomeLogin.text.toString())
        // Each tile and the login link lead to login while nobody is logged in, and next() demands
        // exactly one start per tap.
        for (tile in listOf(b.ivMyCourse, b.ivHomeStudentStudy, b.ivHomeStudentCase, b.tvHomeLogin)) {
            val login = next { click(tile) }
            assertEquals(LoginActivity::class.java.name, login.first)
        }
    }

    /** The stand-in's second more-course item is a mini program; the first an H5 link, which the list ignores. */
    @Test
    fun moreCourseMiniProgramOpensThroughWechatAskingFirstInReviewMode() {
        // wechat() installs the WeChat package with its signature and registers the provider,
        // returning the list to which each mini-program launch's query arguments are appended.
        val launches = wechat()
        val list = home().binding.rlvMoreCourse
        shadowOf(Looper.getMainLooper()).idle()
        fun item(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Only the first four arguments are compared: app id, mini-program id, page path and a 0.
        val miniProgram = listOf(RunEnvironmentConfig.wechatAppId, "gh_000000000001", "pages/course/index", "0")
        click(item(0))
        assertEquals(0, launches.size)
        click(item(1))
        assertEquals(listOf(miniProgram), launches.map { it.take(4) })

        // In review mode the same tap shows a confirm dialog and launches nothing. The right
        // button then raises the count from 1 to 2 and closes the dialog.
        Constants.isReviewMode = true
        click(item(1))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("即将打开第三方连接，使用完整服务", ask.findViewById<TextView>(R.id.tv_dialog_tips_msg).text.toString())
        assertEquals(1, launches.size)
        click(ask.findViewById(R.id.btn_dialog_tips_right))
        assertEquals(2, launches.size)
        assertFalse(ask.isShowing)
    }
}
