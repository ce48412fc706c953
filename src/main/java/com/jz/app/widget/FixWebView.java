/*
 * A WebView subclass that settles touch conflicts with an enclosing ViewPager or ScrollView. Once
 * isPageFinished is true, a finger-down asks the nearest such ancestor to stop intercepting, so
 * the page gets the gesture. When horizontal scrolling hits an edge, it hands interception back so
 * the container can take the swipe. Scroll offsets are also forwarded to an optional
 * ScrollChangedListener.
 */
package com.jz.app.widget;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

public class FixWebView extends WebView {

    /**
     * Set from outside. While false, onTouchEvent and onOverScrolled skip the parent lookup and
     * behave like a plain WebView.
     */
    public boolean isPageFinished = false;

    public ScrollChangedListener scrollChangedListener;

    public FixWebView(Context context) {
        super(getFixedContext(context));
    }

    public FixWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public FixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the context unchanged, so all four constructors pass the caller's context straight
     * to WebView.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }

    /**
     * Finds the current process name by matching myPid against the running app processes. Returns
     * null for a null context or when no entry matches.
     */
    public static String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // 横向滚动到边界时让外部View重新拦截滚动
        if (isPageFinished && clampedX) {
            // A depth of 5 checks up to six ancestors: deep counts from 5 down to 0, and the call
            // with -1 returns null.
            ViewParent viewParent = findScrollParent(5, this);
            if (viewParent != null) {
                // Passing false lets the ancestor intercept again, so a sideways swipe past the
                // page's horizontal edge moves the outer container.
                viewParent.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            // The listener gets the new and old offsets after super has updated the scroll state.
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // This acts only on ACTION_DOWN because the disallow flag lasts for the rest of the
        // gesture and ViewGroup clears it on the next down.
        if (isPageFinished && evt.getAction() == MotionEvent.ACTION_DOWN) {
            // 只在手指按下时执行
            ViewParent viewParent = findScrollParent(5, this);
            if (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(evt);
    }

    /**
     * 查找滚动父View
     */
    public static ViewParent findScrollParent(int deep, View view) {
        // A negative depth ends the search.
        if (deep < 0) {
            return null;
        }
        ViewParent viewParent = view.getParent();
        if (!(viewParent instanceof View)) {
            return null;
        }
        // Only ViewPager and android.widget.ScrollView match; any other scrolling container is
        // walked past like an ordinary view.
        if (viewParent instanceof ViewPager || viewParent instanceof ScrollView) {
            return viewParent;
        }
        // The walk stops at the window root, which is a ViewParent but not a View.
        return findScrollParent(deep - 1, (View) viewParent);
    }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public interface ScrollChangedListener {

        /**
         * 滑动监听
         *
         * @param l 当前X坐标
         * @param t 当前Y坐标
         *
         * @param oldl 原来X坐标
         * @param oldt 原来Y坐标
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }



}
