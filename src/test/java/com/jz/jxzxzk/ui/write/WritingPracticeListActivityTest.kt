/*
 * Exercises the writing-practice list screen against the watched test backend: loading and
 * switching categories, paging, the error page, and what tapping a video opens. The Watch
 * dispatcher is installed once per class, before any activity builds its clients, and each test
 * logs in 13800000002 afresh. Tests read what the screen shows through WriteTests.names and what
 * it requested through watch.urls. They wait with waitFor, because responses arrive on network
 * threads while the main looper is advanced by hand.
 */
package com.jz.jxzxzk.ui.write

import android.os.Looper
import android.view.View
import com.jz.jxzxzk.R
import com.jz.jxzxzk.ui.play.video.SimpleVideoPlayActivity
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.ui.write.WriteTests.H5_LINK
import com.jz.jxzxzk.ui.write.WriteTests.names
import com.jz.jxzxzk.ui.write.WriteTests.shown
import com.jz.jxzxzk.ui.write.WriteTests.tap
import com.jz.jxzxzk.ui.write.WriteTests.waitFor
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WritingPracticeListActivityTest {

    companion object {
        /**
         * Shared by every test in the class: urls keeps growing unless a test clears it, and
         * failing must be reset or later tests get 500s.
         */
        private lateinit var watch: WriteTests.Watch

        @BeforeClass
        @JvmStatic
        fun backend() {
            watch = WriteTests.watch()
        }
    }

    /** 13800000002 has bought nothing: the free videos are unlocked, the others locked. */
    @Before
    fun login() = WriteTests.login("13800000002")

    /**
     * Returns only once the first page of videos is on screen, so each test starts from a loaded
     * list.
     */
    private fun open() = Robolectric.buildActivity(WritingPracticeListActivity::class.java).setup().visible().get()
        .also { act -> waitFor { names(act.binding.rlvWritingList).isNotEmpty() } }

    @Test
    fun categoriesLoadTheFirstIsSelectedAnotherReloadsAndBackCloses() {
        val act = open()
        // Two categories load, with only the first checked, and the list shows that category's
        // four videos.
        assertEquals(listOf(true, false), act.categoryList.map { it.isCheck })
        assertEquals(listOf("横的写法", "竖的写法", "撇的写法", "捺的写法"), names(act.binding.rlvWritingList))

        // Tapping the second category reloads the list with its two videos and moves the check to
        // it.
        tap(act.binding.rlvWritingCategory, 1)
        waitFor { names(act.binding.rlvWritingList) == listOf("点的写法", "横折的写法") }
        assertEquals(listOf(false, true), act.categoryList.map { it.isCheck })

        act.binding.tvWritePracticeListBack.performClick()
        assertTrue(act.isFinishing)
    }

    /** Load-more asks the next page and keeps what is shown (the stand-in's last page is empty); refresh replaces page 1. */
    @Test
    fun loadMoreAsksTheNextPageAndRefreshGoesBackToPage1() {
        val act = open()
        // Clears the log so the wait below matches only the load-more request.
        watch.urls.clear()
        act.binding.refresh.autoLoadMore()
        // Waits for both the page 2 request and an idle refresh layout; page 2 is empty, so the
        // count stays at 4.
        waitFor { watch.urls.any { "page=2" in it } && act.binding.refresh.state == RefreshState.None }
        assertEquals(4, names(act.binding.rlvWritingList).size)

        watch.urls.clear()
        act.binding.refresh.autoRefresh()
        waitFor { watch.urls.any { "page=1" in it } && act.binding.refresh.state == RefreshState.None }
        assertEquals(listOf("横的写法", "竖的写法", "撇的写法", "捺的写法"), names(act.binding.rlvWritingList))
        // Every video request in this test carried category_id=1, so paging and refreshing keep
        // the selected category.
        assertTrue(watch.urls.filter { "getTongBuLianZiVideos" in it }.all { "category_id=1" in it })
    }

    @Test
    fun aFailedRequestShowsTheErrorPageAndReloadWorks() {
        // The category request answers 500 until reset; the finally block resets it even if the
        // wait times out, so the failure cannot leak into other tests.
        watch.failing = "getTongBuLianZiCategory"
        val act = Robolectric.buildActivity(WritingPracticeListActivity::class.java).setup().visible().get()
        try {
            waitFor { shown(act.findViewById(R.id.btn_error_retry)) }
        } finally {
            watch.failing = null
        }
        // Retry loads categories and videos again, and the error view is gone once the four videos
        // show.
        act.findViewById<View>(R.id.btn_error_retry).performClick()
        waitFor { names(act.binding.rlvWritingList).size == 4 }
        assertFalse(shown(act.findViewById(R.id.btn_error_retry)))
    }

    @Test
    fun anUnlockedVideoOpensThePlayerALockedOneThePurchasePage() {
        val act = open()
        // Position 0 is a free video, so the player opens with its title and video URL.
        tap(act.binding.rlvWritingList, 0)
        val play = shadowOf(act).nextStartedActivity
        assertEquals(SimpleVideoPlayActivity::class.java.name, play.component!!.className)
        assertEquals("横的写法", play.getStringExtra("title"))
        assertEquals("https://api-dsh.apphost-one.example/media/video1.mp4", play.getStringExtra("url"))

        // One second of looper time passes before the next tap, so it falls outside the list's
        // double-tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Position 2 is locked for this user, so the purchase link from the category data opens
        // instead of the player.
        tap(act.binding.rlvWritingList, 2)
        val buy = shadowOf(act).nextStartedActivity
        assertEquals(CommonH5Activity::class.java.name, buy.component!!.className)
        assertEquals(H5_LINK, buy.getStringExtra("url"))
    }
}
