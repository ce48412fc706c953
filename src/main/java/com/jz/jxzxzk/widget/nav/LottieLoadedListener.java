/*
 * Callback for an asynchronous Lottie load, tied to one NavViewItem. When the composition arrives,
 * it is set on that item's lottieImageView and played, so playback cannot start before loading
 * ends.
 */
package com.jz.jxzxzk.widget.nav;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * 选中 tab 的 Lottie 动画加载完成后：设到图标上并播放。
 */
public class LottieLoadedListener implements LottieListener<LottieComposition> {
    private final NavViewItem item;

    public LottieLoadedListener(NavViewItem item) {
        this.item = item;
    }

    @Override
    public void onResult(LottieComposition composition) {
        item.lottieImageView.setComposition(composition);
        item.lottieImageView.playAnimation();
    }
}
