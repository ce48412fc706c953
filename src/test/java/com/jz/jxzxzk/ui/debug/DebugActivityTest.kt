/*
 * Robolectric tests of the debug screen: how a long press on the main screen's third tab reaches
 * it, and what its controls do. The first test opens MainActivity and captures the intent the long
 * press starts. It opens DebugActivity with that same intent, enters a user id, and follows the
 * session change back to the home tab. The second test drives the buttons and copy fields of a
 * freshly opened DebugActivity and checks the activity, clipboard text or toast each one produces.
 * tearDown calls closeAll after each test so screens opened by one test do not remain for the
 * next.
 */
package com.jz.jxzxzk.ui.debug

import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.helper.OAIDHelper
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.ui.login.bind.BindWechatActivity
import com.jz.jxzxzk.ui.login.phone.PhoneBindActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests.click
import com.jz.jxzxzk.ui.main.MainTests.closeAll
import com.jz.jxzxzk.ui.main.MainTests.fresh
import com.jz.jxzxzk.ui.main.MainTests.next
import com.jz.jxzxzk.ui.main.MainTests.open
import com.jz.jxzxzk.ui.main.MainTests.started
import com.jz.jxzxzk.ui.main.MainTests.toast
import com.jz.jxzxzk.ui.main.MainTests.until
import com.jz.jxzxzk.ui.play.video.SimpleVideoPlayActivity
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.utils.PhoneUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Runs once before this class's tests, so the backend that answers the app's requests
            // is ready before any activity is opened.
            TestBackend.get()
        }
    }

    @After
    fun tearDown() = closeAll()

    /** Without consent the main screen makes no device-config jump. */
    @Test
    fun tabLongPressOpensTheDebugPageWhereAUserIdBecomesTheSession() {
        fresh(consent = false)
        val main = open(MainActivity::class.java)
        // Runs queued main-looper work so the main screen's tabs and fragments are in place before
        // a tab is read and pressed.
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 is the third tab, and a long press on it is the entry point under test.
        val tab = main.binding.tabMain.getChildAt(2)
        tab.performLongClick()
        // started() lists what was started as pairs of class name and intent; an empty list means
        // the first long press started nothing.
        assertEquals(listOf<String?>(), started().map { it.first }) // Prod, no debug environment stored
        // Once a debug environment is stored, the same long press starts exactly one activity;
        // single() fails on zero or several.
        LocalRemark.debugEnv = "Prod"
        tab.performLongClick()
        val opened = started().single()
        assertEquals(DebugActivity::class.java.name, opened.first)

        // Opening with the captured intent gives DebugActivity the same extras the main screen
        // sent.
        val debug = open(DebugActivity::class.java, opened.second)
        debug.binding.etUserid.setText("10001")
        click(debug.binding.btUserid)
        // The user switch is asynchronous, so the test waits until both the session exists and the
        // confirmation dialog is showing.
        until { LocalRemark.isLogin() && ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("已切换为该用户", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the dialog closes the debug page; idling the looper lets the finish run
        // before isFinishing is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(debug.isFinishing)
        // the main screen heard LOGIN: the home tab shows the user
        val nickName = main.homeFragment!!.binding.tvHomeNickName
        // The nickname shows the switched user id in parentheses, so this proves the main screen
        // refreshed for user 10001.
        until { nickName.text.toString() == "练字同学(10001)" }
    }

    @Test
    fun debugButtons() {
        fresh()
        // A known OAID value, so the OAID copy near the end can be compared exactly.
        OAIDHelper.oaid = "oaid-of-this-device"
        val debug = open(DebugActivity::class.java)
        val b = debug.binding
        b.etUserid.setText("99999")
        click(b.btUserid)
        // An id the backend does not know gives a toast and leaves nobody logged in.
        until { toast() == "用户不存在" }
        assertFalse(LocalRemark.isLogin())

        val page = "https://h5-dsh.apphost-three.example/page/share/index.html"
        b.etWeb.setText(page)
        // next runs the click and returns the activity it started as a class-name and intent pair;
        // the web button passes the typed address as the url extra.
        val web = next { click(b.btWeb) }
        assertEquals(CommonH5Activity::class.java.name to page, web.first to web.second.getStringExtra("url"))
        assertEquals(CommonH5Activity::class.java.name, next { click(b.btnCenter) }.first)
        assertEquals(SimpleVideoPlayActivity::class.java.name, next { click(b.btnPalay) }.first)
        assertEquals(PhoneBindActivity::class.java.name, next { click(b.btnPhoneBind) }.first)
        assertEquals(BindWechatActivity::class.java.name, next { click(b.btnWxBind) }.first)

        val clipboard = debug.getSystemService(ClipboardManager::class.java)
        click(b.tvAndroidId)
        // Tapping the Android id copies the app's device number to the clipboard; the next
        // assertion rules out a match of two empty values.
        assertEquals(PhoneUtil.getAppDeviceNo(debug), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(PhoneUtil.getAppDeviceNo(debug).isNotEmpty())
        assertEquals("复制成功", toast())
        click(b.tvOaid)
        assertEquals("oaid-of-this-device", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The close icons clear their fields and hide themselves.
        click(b.ivUseridClose)
        click(b.ivWebClose)
        assertEquals("" to "", b.etUserid.text.toString() to b.etWeb.text.toString())
        assertEquals(View.GONE to View.GONE, b.ivUseridClose.visibility to b.ivWebClose.visibility)
    }
}
