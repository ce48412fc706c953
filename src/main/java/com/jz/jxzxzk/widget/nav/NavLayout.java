/*
 * Holds a tab icon in a RelativeLayout and tracks whether that icon is raised or lowered.
 * onMeasure finds the first ImageView child and records a fixed 45dp image height. animFloat and
 * animRetract do nothing until that has happened. animFloat marks the layout expanded and cancels
 * any running retract. animRetract, only when expanded, runs a 300 ms ValueAnimator from 7dp plus
 * baseHeight (20dp in all) down to 0.
 */
package com.jz.jxzxzk.widget.nav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jz.imageloader.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.util.SADisplayUtil;

public class NavLayout extends RelativeLayout {
    public ImageView imageView;
    public ValueAnimator animator;
    /**
     * Base lift of 13dp in pixels. Adding 7dp gives the 20dp start value of the retract animation.
     */
    public final float baseHeight = DensityUtil.INSTANCE.dp2px(13.0F);
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays zero until onMeasure finds an ImageView child. Both animation methods treat zero as
     * not measured yet and return without acting.
     */
    public int imageHeight = 0;
    /**
     * Set by animFloat and cleared by animRetract, so a retract runs only after a float, and a
     * second retract in a row does nothing.
     */
    public boolean expanded = false;

    public NavLayout(Context context) {
        this(context, null);
    }

    public NavLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Path();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }


    /**
     * Schedules a redraw with postInvalidate, which may be called from any thread.
     */
    public void setFloatHeight(float progress) {
        postInvalidate();
    }

    public void animFloat() {
        if (imageView != null && imageHeight > 0) {
            expanded = true;
            // Stops a retract that is still running, so it does not carry on after the tab is
            // selected again.
            if (animator != null) {
                animator.cancel();
            }
            float val = DensityUtil.INSTANCE.dp2px(7.0F);
            setFloatHeight(val + baseHeight);
        }
    }

    public void animRetract() {
        if (!expanded) {
            return;
        }
        if (imageView != null && imageHeight > 0) {
            expanded = false;
            // The animator is built once and reused. Later retracts restart the same 20dp-to-0,
            // 300 ms run and keep the single update listener.
            if (animator == null) {
                float val = DensityUtil.INSTANCE.dp2px(7.0F);
                animator = ValueAnimator.ofFloat(val + baseHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new FloatHeightUpdateListener(this));
            }
            animator.start();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (imageView == null) {
            // Only the first ImageView child is taken. Once imageView is set, later measure passes
            // skip this search.
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view instanceof ImageView) {
                    imageView = (ImageView) view;
                    // A fixed 45dp converted to pixels, not the view's measured height.
                    imageHeight = SADisplayUtil.dip2px(getContext(), 45.0F);
                    break;
                }
            }
        }
    }
}
