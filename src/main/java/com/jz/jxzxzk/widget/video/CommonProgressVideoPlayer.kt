/*
 * Subclass of the standard GSY video player that supplies its own layout and exposes the
 * start-button toggle as a public method.
 */
package com.jz.jxzxzk.widget.video

import android.content.Context
import android.util.AttributeSet
import com.jz.jxzxzk.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 带进度条的通用播放器，布局为 viewgroup_common_progress_video
 */
class CommonProgressVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The parent player calls this to choose which layout to inflate.
     */
    override fun getLayoutId(): Int = R.layout.viewgroup_common_progress_video

    /**
     * 与点击开始按钮相同：播放中则暂停，暂停中则继续
     */
    fun clickStartButton() {
        clickStartIcon()
    }
}
