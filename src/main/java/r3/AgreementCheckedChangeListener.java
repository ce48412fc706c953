package r3;

import android.animation.ValueAnimator;

import com.jz.jxzxzk.widget.nav.NavLayout;

/**
 * NavLayout 收起动画的每一帧：把当前高度交给 setFloatHeight。
 */
public class AgreementCheckedChangeListener implements ValueAnimator.AnimatorUpdateListener {
    private final NavLayout navLayout;

    public AgreementCheckedChangeListener(NavLayout navLayout) {
        this.navLayout = navLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        navLayout.setFloatHeight((Float) animation.getAnimatedValue());
    }
}
