/*
 * Forwards each frame of a float animation to the NavLayout it holds. The animator must produce
 * float values, because the cast to Float throws ClassCastException for anything else.
 */
package com.jz.jxzxzk.widget.nav;

import android.animation.ValueAnimator;

/**
 * NavLayout 收起动画的每一帧：把当前高度交给 setFloatHeight。
 */
public class FloatHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final NavLayout navLayout;

    public FloatHeightUpdateListener(NavLayout navLayout) {
        this.navLayout = navLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        navLayout.setFloatHeight((Float) animation.getAnimatedValue());
    }
}
