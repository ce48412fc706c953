package com.jz.jxzxzk.widget.viewdelegate

import android.view.View
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewVisible

/**
 * @ Description: 页面展示动画
 */
class FadeAnimation @JvmOverloads constructor(private val duration: Long = DEFAULT_DURATION) : LoadingStateView.Animatable {
    companion object{
        const val DEFAULT_DURATION = 500L
    }

    /**
     * The new view starts fully transparent and fades in over duration milliseconds.
     */
    override fun toggleViewsAnimation(showView: View, hideView: View, showViewType: Any, hideViewType: Any) {
        showView.alpha = 0f
        showView.viewVisible()
        showView.animate().alpha(1f).setDuration(duration)
        // Going from content back to loading hides the content at once instead of fading it; every
        // other switch fades the old view out and removes it from layout when the fade ends, opaque
        // again for its next showing.
        if(showViewType == ViewType.LOADING && hideViewType == ViewType.CONTENT){
            hideView.visibility = View.GONE
        }else{
            hideView.animate().alpha(0f).setDuration(duration).withEndAction { hideView.viewGone(); hideView.alpha = 1f }
        }
    }
}
