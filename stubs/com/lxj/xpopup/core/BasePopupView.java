// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup), which no registry serves: shows the
// getImplLayoutId() layout over a shadow, in an android.app.Dialog (public field dialog) or, in view mode,
// on the activity's content view.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    /** The options an XPopup.Builder collected. */
    public static class PopupInfo {
        public Boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, hasShadowBg = true, moveUpToKeyboard = true;
        public boolean isViewMode;
        public int shadowBgColor = Color.parseColor("#7F000000"), maxWidth, animationDuration = 300;
        public PopupAnimation popupAnimation;
    }

    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog;
    private FrameLayout popupContentView;
    private View popupImplView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the popup content in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the window, and how wide and high it is. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    /**
     * With no popupAnimation set this returns null, so the popup appears without animation, unlike
     * XPopup, where each popup type falls back to a default animator.
     */
    protected PopupAnimator getPopupAnimator() {
        return popupInfo.popupAnimation == null ? null
                : new ScaleAlphaAnimator(popupContentView, getAnimationDuration(), popupInfo.popupAnimation);
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (popupContentView == null) {
            popupContentView = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(limit(widthSpec, popupInfo.maxWidth), limit(heightSpec, getMaxHeight()));
                }
            };
            popupContentView.setClickable(true); // touches on the content are not "outside"
            addView(popupContentView, contentLayoutParams());
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
                popupContentView.addView(popupImplView);
            }
            setOnClickListener(v -> {
                if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
            });
            if (activity() instanceof LifecycleOwner) { // a popup goes with its activity, as its window does
                ((LifecycleOwner) activity()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) dismiss();
                });
            }
            onCreate();
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : popupInfo.shadowBgColor);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity().findViewById(android.R.id.content)).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.dismissOnBackPressed));
            dialog.getWindow().setSoftInputMode(Boolean.FALSE.equals(popupInfo.moveUpToKeyboard)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.setOnDismissListener(d -> removeAndNotify());
            dialog.show();
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    /**
     * The popup is removed at once with no closing animation, unlike XPopup, which runs its
     * animator's dismiss animation before removing the popup.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss(); // its dismiss listener calls onDismiss
        } else if (getParent() != null) {
            removeAndNotify();
        }
    }

    /** Dismisses at once; there is no show animation to wait for here. */
    public void smartDismiss() {
        dismiss();
    }

    private void removeAndNotify() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max
                ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }

    protected static FrameLayout.LayoutParams layoutParams(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(width, height, gravity);
    }

    protected static final int WRAP = LayoutParams.WRAP_CONTENT, MATCH = LayoutParams.MATCH_PARENT;
    protected static final int CENTER = Gravity.CENTER, BOTTOM = Gravity.BOTTOM;
}
