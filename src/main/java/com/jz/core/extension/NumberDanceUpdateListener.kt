/*
 * Writes each animation frame's value into the text view with String.format in the default locale;
 * the animator must yield Float values, or the cast throws.
 */
package com.jz.core.extension

import android.animation.ValueAnimator
import android.widget.TextView

/**
 * 数字跳动动画的每一帧：按 format 把当前值写到 textView
 */
class NumberDanceUpdateListener(private val textView: TextView, private val format: String) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.text = String.format(format, animation.animatedValue as Float)
    }
}
