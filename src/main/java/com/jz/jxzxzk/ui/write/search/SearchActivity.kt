/*
 * Runs a paged keyword search over write content and shows the results in a two-column grid.
 * Typing is debounced through a main-looper Handler, the IME search action and pull-to-refresh
 * reset page to 1, and load-more raises page; each path ends in search(), which asks
 * SearchPresenter for the current keyword and page. Replies come back through SearchView: success
 * replaces results on page 1 and appends on later pages, while failure clears page 1 or steps page
 * back. The results list is shared by the adapter and the item click listener.
 */
package com.jz.jxzxzk.ui.write.search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.extension.dpToPx
import com.jz.core.extension.onClick
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.databinding.ActivitySearchBinding
import com.jz.jxzxzk.model.WriteContentBean
import com.jz.jxzxzk.model.WriteListBean
import com.jz.jxzxzk.ui.write.adapter.WriteListAdapter
import com.jz.app.widget.EmptyView
import com.jz.jxzxzk.widget.layoutmanager.GridSpacingItemDecoration

class SearchActivity : BaseBindingActivity<ActivitySearchBinding, SearchPresenter>(),
    SearchView {

    /**
     * Holds the pending debounced search, so the next keystroke can cancel it before posting a new
     * one.
     */
    var searchRunnable: Runnable?=null
    /**
     * One-based page number. It goes back to 1 on refresh, on a new search or when the keyword
     * changes, and decides whether results replace or append.
     */
    var page = 1
    /**
     * Results given to WriteListAdapter and read by SearchActivityListener on item clicks; the
     * callbacks change it in place and then call notifyDataSetChanged.
     */
    val results = ArrayList<WriteContentBean>()
    val handler = Handler(Looper.getMainLooper())

    /**
     * Last keyword sent; search() compares the new text with it to decide whether page must go
     * back to 1.
     */
    var keyword = ""

    /**
     * Read lazily from the launching intent's "url" extra and may be null; locked results open it
     * only when it is non-empty.
     */
    val h5Url by lazy { intent.extras?.getString("url") }

    override fun loadPresenter(): SearchPresenter = SearchPresenter(this)

    override fun initViewAndData() {
        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init()
        setLoadingHelper(this)

        binding.let {
            it.tvSearchBack.onClick { finish() }

            it.etSearch.requestFocus()
            // Returning false leaves the IME's default handling of the action in place after the
            // search starts.
            it.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1
                    search()
                }
                false
            }
            it.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                // Debounce typing: search only after input pauses for 500 ms
                override fun afterTextChanged(s: Editable?) {
                    searchRunnable?.let { runnable -> handler.removeCallbacks(runnable) }
                    searchRunnable = Runnable {
                        page = 1
                        search()
                    }
                    // Example: three keystrokes 100 ms apart cancel the first two runnables, so
                    // one search runs 500 ms after the last keystroke.
                    handler.postDelayed(searchRunnable!!, 500)
                }
            })

            it.refresh.apply {
                // Separate instances of one listener class handle refresh, load-more and item
                // clicks.
                setOnRefreshListener(SearchActivityListener(this@SearchActivity))
                setOnLoadMoreListener(SearchActivityListener(this@SearchActivity))
            }
        }
        binding.let { binding ->
            binding.rlvSearchResult.apply {
                adapter =
                    WriteListAdapter(results).apply {
                        setEmptyView(EmptyView(this@SearchActivity).apply {
                            setMsg("没有检索到符合条件的结果")
                            setBtnText("返回同步练字")
                            // The empty view's button closes the search screen.
                            setOnBtnClickListener(FinishActivityLambda(this@SearchActivity))
                        })
                        setOnItemClickListener(
                            SearchActivityListener(
                                this@SearchActivity
                            )
                        )
                    }
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2, dpToPx(13F), dpToPx(15F), false
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending debounced search so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    fun search(
    ) {
        val keyword = binding?.etSearch?.text.toString().trim()
        // A new keyword starts again from page 1. The same keyword keeps the current page for
        // load-more; a new search sets page 1 before it calls this.
        if (this.keyword != keyword) page = 1
        this.keyword = keyword
        // The reply arrives later through onSearchSuccess or onSearchFailure, which also end any
        // running refresh or load-more animation.
        mPresenter.search(keyword, page)
    }


    override fun onSearchFailure(e: ApiException) {
        dismissLoadingDialog()
        binding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
        // Falls back to a fixed message when the exception carries none.
        showToast(e.msg ?: "服务器异常")
        // Page-1 failures clear stale results. Later pages keep what is already shown, and the
        // failed page is asked for again on the next load-more.
        if (page == 1) {
            results.clear()
            (binding.rlvSearchResult.adapter as? WriteListAdapter)?.notifyDataSetChanged()
        } else page--
    }

    override fun onSearchSuccess(bean: WriteListBean) {
        binding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
        // Example: with 20 results shown, loading page 2 appends the next 20 for 40 rows, while
        // any page-1 reply replaces the list.
        if (page == 1) results.clear()
        results.addAll(bean.list ?: arrayListOf())
        (binding.rlvSearchResult.adapter as? WriteListAdapter)?.notifyDataSetChanged()
    }

}
