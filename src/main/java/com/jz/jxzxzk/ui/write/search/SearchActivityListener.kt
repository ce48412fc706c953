/*
 * Handles item clicks, pull-to-refresh and load-more for SearchActivity by reading and changing
 * its results, page and h5Url. Refresh sets page to 1 and load-more raises it before calling
 * search(), so page names the page being requested. An unlocked item opens its video; a locked one
 * opens h5Url in a web page only when it is non-empty, and otherwise nothing happens.
 */
package com.jz.jxzxzk.ui.write.search

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.extension.startVideoAct
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchActivityListener(private val activity: SearchActivity) : OnItemClickListener, OnRefreshListener,
    OnLoadMoreListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions outside the current results, such as a click that arrives after the
        // list has changed.
        if (position < 0 || position >= activity.results.size) return
        val item = activity.results[position]
        val title= item.video_name ?: ""
        val url = item.video_url ?: ""
        if (item.is_unlock == 1) {
            activity.startVideoAct(title, url)
        }
        else{
            if (!TextUtils.isEmpty( activity.h5Url)) {
                activity.startH5Act(null,  activity.h5Url, false)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // page is raised before the request; onSearchFailure rolls it back if the request fails.
        activity.page++
        activity.search()
    }

    /**
     * Resetting page here makes onSearchSuccess replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page=1
        activity.search()

    }

}
