/*
 * One listener type handles refresh, load-more and item clicks for WritingPracticeListActivity. It
 * changes the activity's pageIndex and then reloads the selected category. For item clicks, type 2
 * selects a category and any other type opens a content item. An unlocked item opens as a video; a
 * locked one opens the activity's h5Link if that link is set.
 */
package com.jz.jxzxzk.ui.write

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.extension.startVideoAct
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WritingPracticeListListener(
    private val activity: WritingPracticeListActivity,
    private val type: Int
) : OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.run {
            // Back to page 1, so the result replaces the list.
            pageIndex = 1
            loadCategoryContent(selectedCategoryIndex)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.run {
            // The next page's result is appended to contentList.
            pageIndex++
            loadCategoryContent(selectedCategoryIndex)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            // Passing true shows a loading dialog while the new category loads.
            2 -> activity.selectCategory(position, true)
            else -> activity.run {
                if (position !in contentList.indices) return
                val content = contentList[position]
                val videoGrade = content.category_name
                val videoChapterTitle = content.video_name ?: ""
                val videoUrl = content.video_url ?: ""
                // A missing unlock flag counts as locked (0).
                val isUnlock = content.is_unlock ?: 0
                // The click is tracked before the lock check, so both locked and unlocked items
                // record it.
                mPresenter.trackClick(videoGrade, videoChapterTitle)
                if (isUnlock == 1) {
                    startVideoAct(videoChapterTitle, videoUrl)
                } else if (TextUtils.isEmpty(h5Link).not()) {
                    startH5Act(url = h5Link)
                }
            }
        }
    }
}
