/*
 * Covers SplashActivity's first-run consent dialog, the two-second delay before the main screen,
 * leaving during that delay, and how review mode follows the backend's version answer. Tests reset
 * state with MainTests.fresh, open the splash screen, and read the started screens as a list of
 * names through MainTests.started. tearDown goes back online and closes all activities so the next
 * test starts clean. The local idle advances only the main looper's clock, which the timing tests
 * use to stop just before and just after the delay.
 */
package com.jz.jxzxzk.ui.splash

import android.os.Looper
import android.widget.TextView
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.ui.main.MainTests.click
import com.jz.jxzxzk.ui.main.MainTests.closeAll
import com.jz.jxzxzk.ui.main.MainTests.fresh
import com.jz.jxzxzk.ui.main.MainTests.offline
import com.jz.jxzxzk.ui.main.MainTests.online
import com.jz.jxzxzk.ui.main.MainTests.open
import com.jz.jxzxzk.ui.main.MainTests.started
import com.jz.jxzxzk.ui.main.MainTests.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    @After
    fun tearDown() {
        online()
        closeAll()
    }

    /**
     * Whether the agreement consent is stored in LocalSetting.
     */
    private fun consent() = LocalSetting.isSetting(LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)

    private fun splash() = open(SplashActivity::class.java)

    /**
     * Advances the main looper's clock by ms, so tests can stop on either side of the two-second
     * wait.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun firstRunConsentAllowSavesItAndOpensMainAfterTwoSeconds() {
        fresh(consent = false)
        // Review mode starts out true, so the until below shows that the version answer has come
        // back and turned it off.
        Constants.isReviewMode = true
        val splash = splash()
        val dialog = ShadowDialog.getLatestDialog()
        val allow = dialog.findViewById<TextView>(R.id.tv_dialog_permission_allow)
        // The allow button stays disabled until the checkbox is ticked.
        assertFalse(allow.isEnabled)
        dialog.findViewById<TextView>(R.id.cb_dialog_permission).performClick()
        assertTrue(allow.isEnabled)
        // the stand-in's answer for version 1.0.0: not in review
        until { !Constants.isReviewMode }
        // Allowing stores consent at once, but main follows only after the delay: nothing has
        // started at 1900 ms, and main has started by 2100 ms.
        click(allow)
        assertTrue(consent())
        idle(1900)
        assertEquals(listOf<String?>(), started().map { it.first })
        idle(200)
        assertEquals(listOf(MainActivity::class.java.name), started().map { it.first })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun cancelClosesVisitorOpensMainAtOnceLaterRunsSkipTheDialog() {
        fresh(consent = false)
        val cancelled = splash()
        // Cancel finishes the splash and starts nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_permission_cancel))
        assertTrue(cancelled.isFinishing)
        assertEquals(listOf<String?>(), started().map { it.first })

        Constants.isReviewMode = true
        val visitor = splash()
        until { !Constants.isReviewMode }
        // Entering as a visitor opens main at once but does not store consent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_permission_visitor))
        assertEquals(listOf(MainActivity::class.java.name), started().map { it.first })
        assertTrue(visitor.isFinishing)
        assertFalse(consent())

        LocalSetting.setting(true, LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)
        // The dialog record is reset so that a null latest dialog shows that this later run opened
        // none.
        ShadowDialog.reset()
        val later = splash()
        assertNull(ShadowDialog.getLatestDialog())
        until { later.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), started().map { it.first })
    }

    @Test
    fun leavingDuringTheTwoSecondsOpensNothing() {
        fresh()
        Constants.isReviewMode = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { !Constants.isReviewMode }
        idle(1000)
        // The splash is destroyed 1 s into the two-second wait. The extra 2.5 s then shows that no
        // pending start survives it.
        splash.pause().stop().destroy()
        idle(2500)
        assertEquals(listOf<String?>(), started().map { it.first })
    }

    /** Without an answer the app goes on out of review mode; the stand-in puts version 1.0.1 under review. */
    @Test
    fun reviewModeFollowsTheAnswerAndAnErrorStillOpensMain() {
        fresh()
        // While offline the version request fails, yet review mode still ends false and main is
        // still opened.
        offline()
        Constants.isReviewMode = true
        val failed = splash()
        until { !Constants.isReviewMode }
        until { failed.isFinishing }
        assertEquals(listOf(MainActivity::class.java.name), started().map { it.first })

        // Back online so that this run gets an answer. The version is changed before the splash
        // opens, so its request carries 1.0.1.
        online()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.1"
        splash()
        until { Constants.isReviewMode }
    }
}
