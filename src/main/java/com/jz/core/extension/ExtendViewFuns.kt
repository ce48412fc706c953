/*
 * Extension functions for Android views. They add click listeners with a fast-click guard,
 * visibility switches, alpha fade animations, lazy ViewStub inflation, margin setting and
 * soft-keyboard control. All BlockClickListener instances share the two top-level fields below.
 * The guard therefore applies across every view using the block form of onClick, not per listener.
 * The fade functions run a 600 ms alpha animation and set the final visibility when it ends.
 */
package com.jz.core.extension

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * 给view添加一个点击监听器，参数是一个匿名函数，最后会调用到 [View.OnClickListener.onClick] 方法里
 */
fun <T : View> T.onClick(block: (T) -> Unit) = setOnClickListener(BlockClickListener(this, block))

/**
 * 给view设置点击监听器，点击时转交给传入的 [View.OnClickListener]
 */
fun <T : View> T.onClick(onClickListener: View.OnClickListener) = setOnClickListener {
    // Inside the lambda, this is the extension receiver, so the wrapped listener is handed the
    // view it was set on.
    onClickListener.onClick(this)
}

/**
 * Id of the last click that got through, shared by every BlockClickListener; -1 until the first
 * one. It is internal, so it is visible across the module.
 */
internal var pendingId = -1

private var lastViewClickTime: Long = 0

private class BlockClickListener<T : View>(
        private val view: T,
        private val block: (T) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val timeNow = System.currentTimeMillis()
        //按钮点击过快,返回
        if (pendingId == v.id && timeNow - lastViewClickTime < CoreConfig.buttonFastClickInterval()) {
            return
        }
        pendingId = v.id
        lastViewClickTime = timeNow
        // The stored view is passed instead of v so the block keeps the concrete type T.
        block.invoke(view)
    }
}

/**
 * 控制 view 的可见性
 * @param show Boolean 是否显示 view，true 显示 View.VISIBLE，false 隐藏 View.GONE
 */
fun View.viewShow(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * 控制 view 的可见性
 * @param show Boolean 是否显示 view，true 显示 View.VISIBLE，false 占位不可见 View.INVISIBLE
 */
fun View.viewShowOrInvisible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * 隐藏 view
 */
fun View.viewGone() {
    visibility = View.GONE
}

/**
 * 让 view 占位不可见
 */
fun View.viewInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 显示 view
 */
fun View.viewVisible() {
    visibility = View.VISIBLE
}

/**
 * 给view添加一个按下时缩放的触摸监听器
 */
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150) {
    // This replaces any touch listener already set on the view.
    setOnTouchListener(ScaleTouchListener(this, scale, duration))
}

fun View.alphaShow() {
    // Only alpha is animated, so a hidden view is first made visible at alpha 0 and the fade to 1
    // is seen.
    if (visibility != View.VISIBLE) {
        alpha = 0.0f
        viewShow()
    }
    ViewCompat.animate(this).alpha(1.0f).setDuration(600)
        .setListener(object : ViewPropertyAnimatorListener{
            override fun onAnimationEnd(view: View) {
                view.viewShow()
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }

        })
        .setInterpolator( LinearOutSlowInInterpolator())
        .start()
}

fun View.alphaGone() {
    // The view keeps its layout space while fading and becomes GONE only at the end. Its alpha
    // stays 0, which alphaShow resets when the view is shown again.
    ViewCompat.animate(this).alpha(0.0f).setDuration(600)
        .setListener(object : ViewPropertyAnimatorListener{
            override fun onAnimationEnd(view: View) {
                view.viewGone()
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }

        })
        .setInterpolator( LinearOutSlowInInterpolator())
        .start()
}

/**
 * 通过ViewStub的id返回一个泛型的View，可设置填充后的View的id
 */
fun <T : View> View.inflateViewStubById(@IdRes viewStubId: Int, @IdRes inflateId: Int, clazz: Class<T>): T? {
    //惰性加载
    val viewStub: ViewStub? = findViewById(viewStubId)
    // After inflate the stub is detached and has no parent, so a later call finds the inflated
    // view by inflateId instead.
    return if (viewStub != null && viewStub.parent != null) {
        viewStub.inflate() as T
    } else {
        findViewById(inflateId)
    }
}
/**
 * 控件四周边距dp设置
 */
fun View.setMargin(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
    val params = layoutParams
    // With layout params that are not MarginLayoutParams, including null, nothing changes.
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom))
        requestLayout()
    }
}
/**
 * 控件四周边距dp设置
 */
fun View.setMargin(all: Float = 0f) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(dpToPx(all), dpToPx(all), dpToPx(all), dpToPx(all))
        requestLayout()
    }
}
/**
 * 隐藏键盘
 */
fun View.hideKeyboard(): Boolean {
    this.clearFocus()
    val keyBoard = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return keyBoard.hideSoftInputFromWindow(this.windowToken, 0)
}
/**
 * 显示键盘
 */
fun View.showKeyboard(): Boolean {
    // Focus is requested first so the view can receive the soft input.
    this.requestFocus()
    val keyBoard = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return keyBoard.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
