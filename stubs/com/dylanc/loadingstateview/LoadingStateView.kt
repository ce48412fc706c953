// Stand-in for LoadingStateView 5.0 (com.github.DylanCaiCoding.LoadingStateView), which no registry serves:
// wraps a content view and swaps it for the registered loading, error, empty or custom view.
package com.dylanc.loadingstateview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

interface OnReloadListener {
    fun onReload() = Unit
}

enum class ViewType { TITLE, LOADING, CONTENT, ERROR, EMPTY }

class LoadingStateView @JvmOverloads constructor(
    private val contentView: View,
    var onReloadListener: OnReloadListener? = null
) {
    /** The outermost view: the holder of the content and state views, or the decor/headers around it. */
    var decorView: View
        private set
    private val contentParent = FrameLayout(contentView.context)
    private val inflater = LayoutInflater.from(contentView.context)
    private val delegates = HashMap<Any, ViewDelegate>()
    private val views = HashMap<Any, View>()
    private var currentViewType: Any = ViewType.CONTENT

    @JvmOverloads
    constructor(activity: Activity, listener: OnReloadListener? = null) :
        this(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), listener)

    init {
        decorView = contentParent
        // The content keeps its place in its parent, now inside contentParent.
        (contentView.parent as ViewGroup?)?.let { parent ->
            val index = parent.indexOfChild(contentView)
            val params = contentView.layoutParams
            parent.removeView(contentView)
            parent.addView(contentParent, index, params)
        }
        contentParent.addView(contentView, MATCH, MATCH)
        views[ViewType.CONTENT] = contentView
        poolInitializer?.run { PoolInitializer(this@LoadingStateView).invoke() }
    }

    fun register(vararg delegates: ViewDelegate) {
        for (delegate in delegates) {
            this.delegates[delegate.viewType] = delegate
            views.remove(delegate.viewType)?.let { contentParent.removeView(it) }
        }
    }

    fun setDecorView(decorViewDelegate: DecorViewDelegate) {
        val decor = decorViewDelegate.onCreateDecorView(contentView.context, inflater)
        replaceDecorView(decor, decorViewDelegate.getContentParent(decor), ViewGroup.LayoutParams(MATCH, MATCH))
    }

    /** Puts the header views above the content, in a vertical LinearLayout. */
    fun setHeaders(vararg delegates: ViewDelegate) {
        val layout = LinearLayout(contentView.context).apply { orientation = LinearLayout.VERTICAL }
        for (delegate in delegates) {
            this.delegates[delegate.viewType] = delegate
            delegate.onReloadListener = onReloadListener
            layout.addView(delegate.onCreateView(inflater, layout).also { views[delegate.viewType] = it })
        }
        replaceDecorView(layout, layout, LinearLayout.LayoutParams(MATCH, 0, 1f))
    }

    private fun replaceDecorView(decor: View, holder: ViewGroup, params: ViewGroup.LayoutParams) {
        val parent = decorView.parent as ViewGroup?
        val index = parent?.indexOfChild(decorView) ?: -1
        val oldParams = decorView.layoutParams
        parent?.removeView(decorView)
        holder.addView(decorView, params)
        parent?.addView(decor, index, oldParams)
        decorView = decor
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> getViewDelegate(viewType: Any): T = delegates[viewType] as T

    /** Changes a delegate; its view is built again from it the next time it shows. */
    fun <T : ViewDelegate> updateViewDelegate(viewType: Any, callback: Callback<T>) {
        @Suppress("UNCHECKED_CAST")
        val delegate = delegates[viewType] as T? ?: return
        with(callback) { delegate.invoke() }
        views.remove(viewType)?.let { old ->
            contentParent.removeView(old)
            if (currentViewType == viewType) showView(viewType)
        }
    }

    @JvmOverloads
    fun showContentView(animatable: Animatable? = null) = showView(ViewType.CONTENT, animatable)

    @JvmOverloads
    fun showLoadingView(animatable: Animatable? = null) = showView(ViewType.LOADING, animatable)

    @JvmOverloads
    fun showErrorView(animatable: Animatable? = null) = showView(ViewType.ERROR, animatable)

    @JvmOverloads
    fun showEmptyView(animatable: Animatable? = null) = showView(ViewType.EMPTY, animatable)

    @JvmOverloads
    fun showView(viewType: Any, animatable: Animatable? = null) {
        val hideView = views[currentViewType]
        val showView = views[viewType] ?: createView(viewType) ?: return
        val hideViewType = currentViewType
        currentViewType = viewType
        for (view in views.values) if (view.parent == contentParent && view != showView && view != hideView) view.visibility = View.GONE
        if (hideView == null || hideView == showView || hideView.parent != contentParent) {
            showView.visibility = View.VISIBLE
        } else if (animatable != null) {
            animatable.toggleViewsAnimation(showView, hideView, viewType, hideViewType)
        } else {
            showView.visibility = View.VISIBLE
            hideView.visibility = View.GONE
        }
    }

    private fun createView(viewType: Any): View? {
        val delegate = delegates[viewType] ?: return null
        delegate.onReloadListener = onReloadListener
        val view = delegate.onCreateView(inflater, contentParent)
        contentParent.addView(view)
        views[viewType] = view
        return view
    }

    abstract class ViewDelegate(val viewType: Any) {
        var onReloadListener: OnReloadListener? = null
        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    abstract class DecorViewDelegate {
        abstract fun onCreateDecorView(context: Context, inflater: LayoutInflater): View
        abstract fun getContentParent(decorView: View): ViewGroup
    }

    fun interface Callback<in T> {
        fun T.invoke()
    }

    interface Animatable {
        fun toggleViewsAnimation(showView: View, hideView: View, showViewType: Any, hideViewType: Any)
    }

    /** Registers the app-wide delegates on each new LoadingStateView. */
    class PoolInitializer internal constructor(private val stateView: LoadingStateView) {
        fun register(vararg delegates: ViewDelegate) = stateView.register(*delegates)
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private var poolInitializer: Callback<PoolInitializer>? = null

        @JvmStatic
        fun setViewDelegatePool(poolInitializer: Callback<PoolInitializer>) {
            this.poolInitializer = poolInitializer
        }
    }
}
