/*
 * App bar listener that fades the delegate's title in as the bar collapses and swaps the back icon
 * to match. The icon is white only when the bar is fully expanded and black at every other offset,
 * while the title alpha goes from 0 when expanded to 1 when fully collapsed.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.jz.jxzxzk.R
import kotlin.math.abs

class ToolbarOffsetChangedListener(private val delegate: ToolbarImmerseCollapsingViewDelegate,private val backIcon: ImageView) :
        AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {// 完全展开
            delegate.tvTitle.alpha = 0f
            backIcon.setImageResource(R.mipmap.icon_back_white)
        } else {
            // appBarLayout is assumed non-null here. The offset grows more negative as the bar
            // collapses, so abs gives the distance scrolled, which is then compared with the full
            // range.
            if (abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {// 完全收缩
                delegate.tvTitle.alpha = 1f
                backIcon.setImageResource(R.mipmap.icon_back_black)
            } else {
                backIcon.setImageResource(R.mipmap.icon_back_black)
                // Alpha is the fraction scrolled: an offset of -150 with a scroll range of 300
                // gives 0.5.
                delegate.tvTitle.alpha = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
            }
        }
    }

}
