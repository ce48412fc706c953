package com.jz.jxzxzk.ui.main

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jz.core.extension.lastClickTime
import com.jz.core.extension.pendingId
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.ui.mine.Steps
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.time.Duration

/** Plumbing of the splash, main, home and debug tests: a fresh state, the stand-in's time, taps, WeChat's part. */
object MainTests {

    /** Consent given (or not), nobody logged in, out of review mode, no debounce left by an earlier test. */
    fun fresh(consent: Boolean = true) {
        // Pointed at the backend first, so the requests that follow in this test reach it.
        online()
        LocalSetting.setting(consent, LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)
        LocalRemark.cleanToken()
        Constants.isReviewMode = false
        Constants.showAgreementDialog = false
        // Zero leaves a large wall-clock gap before the first tap.
        lastClickTime = 0
        pendingId = -1
    }

    /**
     * Every controller open() built, kept in order for closeAll().
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Starts an activity as the system would; closeAll() destroys it (unsubscribing the main screen from RxBus). */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().visible().get()

    fun closeAll() {
        // Activities the test already destroyed are skipped.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
    }

    /** The stand-in's session for a user id, as the debug page gets it. */
    fun login(uid: Int) = LocalRemark.setToken(Steps.call(Http.httpBaseToolService.getUInfoSk(hashMapOf("uid" to uid))).sk)

    /** The app's https proxy at a closed port: every request fails. */
    fun offline() = System.setProperty("https.proxyPort", ServerSocket(0).use { it.localPort }.toString())

    fun online() = System.setProperty("https.proxyPort", TestBackend.get().port.toString())

    /** Real time for the app's io threads while the main looper's clock follows. */
    @JvmStatic
    fun settle(ms: Long) {
        // Steps of 50 ms, rounding up: 550 gives 11 steps (550 ms), 120 gives 3 (150 ms), 0 gives
        // none.
        for (t in 0 until ms step 50) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @JvmStatic
    fun until(done: () -> Boolean) {
        var ok = done()
        // Checks once before any wait, then up to 200 rounds of 50 ms, about 10 s.
        for (i in 0 until 200) if (ok) break else settle(50).also { ok = done() }
        assertTrue(ok)
    }

    /** A tap after the app's fast-click windows of the previous one (wall clock and uptime, as the app's guards read). */
    fun click(v: View) {
        // 600 ms clears both fast-click windows. Unlike LoginTests.click, a missing listener is
        // not asserted.
        settle(600)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activities started since the last call (class name, the intent). */
    fun started(): List<Pair<String?, Intent>> = generateSequence {
        // The sequence ends at the first null, so the queue is drained.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.map { it.component?.className to it }.toList()

    /** What the app opens next (waiting for the stand-in), after the fast-click window of the last start. */
    fun next(action: () -> Unit): Pair<String?, Intent> {
        settle(600)
        // Drains earlier starts. single() then fails if the action started anything other than
        // exactly one activity.
        started()
        action()
        var opened = listOf<Pair<String?, Intent>>()
        until { opened = started(); opened.isNotEmpty() }
        return opened.single()
    }

    /** The text of the last toast. */
    @JvmStatic
    fun toast(): String? = ShadowToast.getLatestToast()?.let(::text)

    /** A toast's text (the app's toasts bring their own view). */
    fun text(toast: Toast): String? = toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** WeChat installed: its signature as the SDK checks it, and its mini-program entry recording each launch. */
    fun wechat(): MutableList<List<String?>> {
        // Reads the SDK's private signature constant by reflection, so the installed package
        // passes its signature check.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(signature))
        })
        // The list is shared through the companion, so it is cleared on each install.
        WechatProvider.launches.clear()
        // Registered under the authority the SDK queries.
        Robolectric.setupContentProvider(WechatProvider::class.java, "com.tencent.mm.sdk.comm.provider")
        return WechatProvider.launches
    }

    class WechatProvider : ContentProvider() {
        companion object {
            val launches = mutableListOf<List<String?>>()
        }

        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String?>?, o: String?): Cursor? {
            // Only mini-program launches are recorded, with their selection arguments. The null
            // cursor is returned for every query.
            if (uri.path == "/launchWXMiniprogram") launches.add(args.orEmpty().toList())
            return null
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
