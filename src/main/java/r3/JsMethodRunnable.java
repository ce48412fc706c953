package r3;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.jz.jxzxzk.widget.nav.NavViewItem;

/**
 * 选中 tab 的 Lottie 动画加载完成后：设到图标上并播放。
 */
public class JsMethodRunnable implements LottieListener<LottieComposition> {
    private final NavViewItem item;

    public JsMethodRunnable(NavViewItem item) {
        this.item = item;
    }

    @Override
    public void onResult(LottieComposition composition) {
        item.lottieImageView.setComposition(composition);
        item.lottieImageView.playAnimation();
    }
}
