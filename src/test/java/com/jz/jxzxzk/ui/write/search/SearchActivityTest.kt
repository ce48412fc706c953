/*
 * Checks the writing-video search screen: debounced typing, paging, the search key, empty results,
 * and where a result leads. Each test opens the list screen and waits until it holds the purchase
 * link. It then builds SearchActivity from the intent that the list's search bar started, so the
 * link is passed on as the app itself passes it. Search requests are told apart from category
 * loads in the request log by category_id=0.
 */
package com.jz.jxzxzk.ui.write.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.jz.jxzxzk.R
import com.jz.jxzxzk.ui.main.MainTests.settle
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.ui.write.WriteTests
import com.jz.jxzxzk.ui.write.WriteTests.H5_LINK
import com.jz.jxzxzk.ui.write.WriteTests.names
import com.jz.jxzxzk.ui.write.WriteTests.shown
import com.jz.jxzxzk.ui.write.WriteTests.tap
import com.jz.jxzxzk.ui.write.WriteTests.waitFor
import com.jz.jxzxzk.ui.write.WritingPracticeListActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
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
class SearchActivityTest {

    companion object {
        private lateinit var watch: WriteTests.Watch

        @BeforeClass
        @JvmStatic
        fun backend() {
            watch = WriteTests.watch()
        }
    }

    @Before
    fun login() = WriteTests.login("13800000002")

    /**
     * Searches are the video-list requests sent with category_id=0; the list screen's own loads
     * carry real category ids.
     */
    private fun searches() = watch.urls.filter { "getTongBuLianZiVideos" in it && "category_id=0" in it }

    /** Opened from the list's search bar as the app does, with the purchase page it hands on. */
    private fun open(): SearchActivity {
        val list = Robolectric.buildActivity(WritingPracticeListActivity::class.java).setup().visible().get()
        // The search bar is tapped only once h5Link is loaded, so the started intent carries the
        // purchase link.
        waitFor { list.h5Link.isNotEmpty() }
        list.binding.rlWritePracticeListSearch.performClick()
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().visible().get()
    }

    @Test
    fun typingSearchesAfter500msAResultOpensAndBackCloses() {
        val act = open()
        watch.urls.clear()
        act.binding.etSearch.setText("横")
        // 499 ms of looper time plus 300 ms of real time for any request to reach the server, and
        // still no search has gone out before the 500 ms debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        Thread.sleep(300)
        assertEquals(0, searches().size)
        // The next turn passes 500 ms, and exactly one search goes out, returning the two videos
        // whose names contain 横.
        waitFor { names(act.binding.rlvSearchResult) == listOf("横的写法", "横折的写法") }
        assertEquals(1, searches().size)

        // The second result is locked, so tapping it opens the purchase link handed over from the
        // list.
        tap(act.binding.rlvSearchResult, 1)
        val buy = shadowOf(act).nextStartedActivity
        assertEquals(CommonH5Activity::class.java.name, buy.component!!.className)
        assertEquals(H5_LINK, buy.getStringExtra("url"))

        act.binding.tvSearchBack.performClick()
        assertTrue(act.isFinishing)
    }

    /** Load-more asks the next page of the same word; the search key searches at once, from page 1. */
    @Test
    fun loadMoreAndSearchKeyAndNoResultShowsTheEmptyView() {
        val act = open()
        act.binding.etSearch.setText("写法")
        // "写法" matches six videos across the categories.
        waitFor { act.results.size == 6 }

        watch.urls.clear()
        act.binding.refresh.autoLoadMore()
        waitFor { searches().any { "page=2" in it } && act.binding.refresh.state == RefreshState.None }
        // Page 2 of the same word adds nothing, so the six results stay.
        assertEquals(6, act.results.size)
        // the search key asks the same word again from page 1
        watch.urls.clear()
        act.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { searches().isNotEmpty() }
        assertTrue(searches().single().contains("page=1"))
        // Lets the key search work through before the next word is typed.
        settle(300)

        act.binding.etSearch.setText("无此字")
        act.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Typing starts a debounced search while the key searches at once; a clock of 0 keeps
        // looper time still, so the 500 ms debounce cannot fire during the wait.
        waitFor(clock = 0) { act.results.isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // 50 ms more, still under the debounce, lets the empty view show, and the last search is
        // the key's page 1 request.
        assertTrue(shown(act.findViewById(R.id.tv_empty_msg)))
        assertTrue(searches().last().contains("page=1"))
        // The empty view's button closes the search screen.
        act.findViewById<android.view.View>(R.id.tv_empty_btn).performClick()
        assertTrue(act.isFinishing)
    }
}
