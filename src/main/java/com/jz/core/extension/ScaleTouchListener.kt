/*
 * Scales the view given at construction, which need not be the touched view, on touch down, and
 * scales it back to 1 on up or cancel, using the same duration both ways.
 */
package com.jz.core.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * 按下时把 view 缩放到 scale，抬起或取消时恢复；不消费事件，点击照常触发
 */
class ScaleTouchListener(private val view: View, private val scale: Float, private val duration: Long) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
        }
        // Returning false leaves the event unconsumed, so the touched view's own click handling
        // still runs.
        return false
    }
}
