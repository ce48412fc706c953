/*
 * Full-screen player screen that reads a title and URL from the launching intent, hides the system
 * bars, sets up the GSY player view and starts playback at once. The lifecycle overrides work
 * through the shared GSYVideoManager: onPause toggles a playing video off, onResume toggles a
 * stopped one back on, and onDestroy releases all videos.
 */
package com.jz.jxzxzk.ui.play.video

import android.view.View

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.databinding.ActivitySimpleVideoPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import app.listeners.ClickListener

class SimpleVideoPlayActivity: BaseBindingActivity<ActivitySimpleVideoPlayBinding, SimpleVideoPlayPresenter>(),SimpleVideoPlayView{
    /**
     * A missing extra falls back to an empty string, so setUp always receives non-null values.
     */
    private val videoTitle by lazy {
        intent?.getStringExtra("title") ?: ""
    }
    private val url by lazy {
        intent?.getStringExtra("url") ?: ""
    }
    override fun loadPresenter(): SimpleVideoPlayPresenter {
        return SimpleVideoPlayPresenter(this)
    }
    override fun initViewAndData() {
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .fullScreen(true)
            .init()
        binding.let {
            // Static GSY setting, applied before setUp so this player uses show type 4.
            GSYVideoType.setShowType(4)
            it.videoPlay.titleTextView?.visibility = View.VISIBLE
            it.videoPlay.backButton?.visibility = View.VISIBLE
            it.videoPlay.backButton?.setOnClickListener(ClickListener(this, 3))
            it.videoPlay.setNeedOrientationUtils(false)
            it.videoPlay.setUp(
                url,
                false,
                videoTitle
            )
            it.videoPlay.startPlayLogic()
        }
    }
    override fun onBackPressed() {
        binding.let {
            // Detaches the player callbacks before the default back handling finishes the
            // activity.
            it.videoPlay.setVideoAllCallBack(null)
        }
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
    override fun onPause() {
        // clickStartButton toggles play state, so it is only called while something is playing.
        if (GSYVideoManager.instance().isPlaying) {
            binding.let{
                it.videoPlay.clickStartButton()
            }
        }
        super.onPause()
    }
    override fun onResume() {
        // The opposite check means returning to the screen resumes playback instead of pausing it.
        if (!GSYVideoManager.instance().isPlaying) {
            binding.let{
                it.videoPlay.clickStartButton()
            }
        }
        super.onResume()
    }
}
