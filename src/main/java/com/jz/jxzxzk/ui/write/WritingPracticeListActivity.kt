/*
 * Shows writing-practice categories in one list and paged content for the selected category in a
 * two-column grid. Setup hides the system bars and wires the back, search, refresh, load-more and
 * item-click handlers, then shows a loading page and asks the presenter for categories. When
 * categories arrive, the first one is selected, and selection requests page 1 of its content.
 * Content results replace the list on page 1 and append to it on later pages. pageIndex and
 * selectedCategoryIndex are shared with WritingPracticeListListener, which changes them on refresh
 * and load more.
 */
package com.jz.jxzxzk.ui.write

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.extension.dpToPx
import com.jz.core.extension.onClick
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.databinding.ActivityWritePracticeListBinding
import com.jz.jxzxzk.model.WriteCategoryBean
import com.jz.jxzxzk.model.WriteCategoryListBean
import com.jz.jxzxzk.model.WriteContentBean
import com.jz.jxzxzk.model.WriteListBean
import com.jz.jxzxzk.ui.write.adapter.WriteCategoryAdapter
import com.jz.jxzxzk.ui.write.adapter.WriteListAdapter
import com.jz.jxzxzk.widget.layoutmanager.GridSpacingItemDecoration

/**
 * 练字列表
 */
class WritingPracticeListActivity :
    BaseBindingActivity<ActivityWritePracticeListBinding, WritingPracticeListPresenter>(),
    WritingPracticeListView {

    /**
     * The page that the next content request asks for. The value 1 tells onWriteContentListSuccess
     * to replace contentList rather than append to it.
     */
    var pageIndex = 1
    /**
     * Starts at -1, meaning no category is selected yet. selectCategory compares against it to
     * skip re-selecting the same category.
     */
    var selectedCategoryIndex = -1
    val categoryList = arrayListOf<WriteCategoryBean>()
    val contentList = arrayListOf<WriteContentBean>()
    /**
     * Set from the category response and opened by the listener when a locked item is clicked.
     * When empty, clicking a locked item does nothing.
     */
    var h5Link = ""

    override fun loadPresenter(): WritingPracticeListPresenter = WritingPracticeListPresenter(this)

    override fun initViewAndData() {

        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init()
        setLoadingHelper(this)

        binding.run {
            tvWritePracticeListBack.onClick(WritingBackClickHandler(this@WritingPracticeListActivity))
            rlWritePracticeListSearch.onClick(SearchEntryClickAction(this@WritingPracticeListActivity))
            refresh.apply {
                // One listener class serves every role, and the type decides the role. Refresh and
                // load-more ignore type. Item clicks use 2 for categories and any other value for
                // content.
                setOnRefreshListener(WritingPracticeListListener(this@WritingPracticeListActivity, type = 0))
                setOnLoadMoreListener(WritingPracticeListListener(this@WritingPracticeListActivity, type = 1))
            }
        }
        binding.rlvWritingCategory.run {
            adapter = WriteCategoryAdapter(categoryList).apply {
                setOnItemClickListener(
                    WritingPracticeListListener(
                        this@WritingPracticeListActivity,
                        type = 2
                    )
                )
            }
        }
        binding.rlvWritingList.run {
            adapter = WriteListAdapter(contentList).apply {
                setOnItemClickListener(
                    WritingPracticeListListener(
                        this@WritingPracticeListActivity,
                        type = 3
                    )
                )
            }
            // Two columns, with 13dp and 15dp spacing.
            addItemDecoration(GridSpacingItemDecoration(2, 13f.dpToPx(), 15f.dpToPx(), false))
        }

        with(mPresenter) {
            showLoadingPage()
            getWriteCategoryList()
        }
    }

    /**
     * Retries the category request, which is the first request, after the error page.
     */
    override fun onReload() {
        super.onReload()
        mPresenter.getWriteCategoryList()
    }

    fun selectCategory(
        index: Int,
        isForceRefreshContent: Boolean
    ) {
        // Out-of-range indexes are ignored. For example, an empty category list makes
        // selectCategory(0, false) do nothing.
        if (index !in categoryList.indices) return

        // The view is tracked before the same-index check, so tapping the selected category again
        // still records a view.
        mPresenter.trackView(categoryList[index].category_name)
        if (selectedCategoryIndex == index) return

        // Resetting to page 1 makes the next content result replace the list instead of appending
        // to it.
        pageIndex = 1
        selectedCategoryIndex = index
        categoryList.forEachIndexed { categoryIndex, category ->
            category.isCheck = categoryIndex == index
        }
        (binding.rlvWritingCategory.adapter as? WriteCategoryAdapter)?.notifyDataSetChanged()
        // Callers pass true for user taps. The first selection after categories load passes false.
        if (isForceRefreshContent) showLoadingDialog()

        binding.rlvWritingList.scrollToPosition(0)
        loadCategoryContent(index)
    }

    /**
     * The index must lie within categoryList; it is not checked here. Refresh and load-more pass
     * selectedCategoryIndex.
     */
    fun loadCategoryContent(index: Int) {
        val category = categoryList[index]
        mPresenter.getWriteContentList(category.category_id, pageIndex, category.category_name)
    }

    override fun onWriteCategoryListSuccess(bean: WriteCategoryListBean) {
        dismissLoadingPage()
        h5Link = bean.product_h5_link ?: ""
        categoryList.apply {
            clear()
            addAll(bean.list ?: arrayListOf())
        }
        // If index 0 is already selected, this only tracks a view and does not request content
        // again.
        selectCategory(0, false)
    }

    override fun onWriteCategoryListFailure(e: ApiException) {
        showErrorMsgPage(e.msg ?: "服务器异常")
    }

    override fun onWriteContentListSuccess(bean: WriteListBean) {
        dismissLoadingDialog()
        val list = bean.list ?: arrayListOf()
        // Both indicators are finished, whichever one started the request.
        binding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
        // Page 1 replaces the content. Later pages append, so page 2 with 20 items grows a 20-item
        // list to 40.
        if (pageIndex == 1) {
            contentList.clear()
        }
        contentList.addAll(list)
        (binding.rlvWritingList.adapter as? WriteListAdapter)?.notifyDataSetChanged()
    }

    override fun onWriteContentListFailure(e: ApiException) {
        dismissLoadingDialog()
        binding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
        // Only a toast is shown, and the content already listed stays.
        showToast(e.msg ?: "服务器异常")
    }

}
