/*
 * Extension functions for TextView paint flags, styled substrings, a counting animation and
 * compound drawables. The span helpers share one path: make the press highlight transparent, copy
 * the current text into a SpannableStringBuilder, find the first occurrence of the target, and
 * stop if it is absent. On a match they lay colour, size, bold or click spans over exactly that
 * range, write the text back and install LinkMovementMethod so clickable spans receive touches.
 * The counting animation drives a ValueAnimator from 0 to the target and passes each frame to
 * NumberDanceUpdateListener with a format pattern.
 */
package com.jz.core.extension

import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.annotation.ColorRes

import com.jz.core.R

/**
 * 添加中划线
 *
 * @receiver TextView
 */
fun TextView.addMidLine() {
    // Assigning flags replaces every existing paint flag, so an underline set earlier is cleared
    // and only strike-through and anti-aliasing remain.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

/**
 * 添加下划线
 *
 * @receiver TextView
 */
fun TextView.addUnderLine() {
    // This assignment clears all other flags, strike-through included, so anti-aliasing has to be
    // turned back on in the next step.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * 设置指定字段的颜色和字体大小
 *
 * @receiver TextView
 * @param targetStr String
 * @param color Int
 * @param size Float
 */
fun TextView.setColorAndSizeSpan(targetStr: String, @ColorRes color: Int, size: Float) {
    // Set before the search, so it still takes effect when the target is not found and the method
    // returns early.
    highlightColor = resources.getColor(android.R.color.transparent)
    val spannableString =
        SpannableStringBuilder(this.text)
    // Only the first match is styled; for "Total 100" and "100" the index is 6 and the spans cover
    // 6 until 9.
    val index = spannableString.indexOf(targetStr)
    if (index == -1) return
    val colorSpan =
        ForegroundColorSpan(resources.getColor(color))
    // size is treated as dp and goes through dpToPx before becoming an absolute text size.
    val styleSpan = AbsoluteSizeSpan(size.dpToPx())
    // The colour span is inclusive at both ends, so text later inserted at either edge of the
    // match takes the colour, while the size span does not grow.
    spannableString.setSpan(
        colorSpan,
        index,
        index + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        styleSpan,
        index,
        index + targetStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
    movementMethod = LinkMovementMethod.getInstance()

}

/**
 * 设置带颜色的文本
 *
 * @receiver TextView
 * @param targetStr String
 * @param color Int
 * @param underline Boolean
 * @param clickSapn ClickableSpan?
 * @param isBold 是否加粗
 */
fun TextView.setSpan(
    targetStr: String, @ColorRes color: Int, underline: Boolean = false,
    clickSapn: ClickableSpan? = null, isBold: Boolean
) {
    // Starting from this.text keeps spans already on the text, so calls for different targets add
    // up.
    highlightColor = resources.getColor(android.R.color.transparent)
    val spannableString =
        SpannableStringBuilder(this.text)
    val index = spannableString.indexOf(targetStr)
    if (index == -1) return

    if (clickSapn != null) {
        // The caller's span is wrapped so its look is fixed here while its click is passed
        // straight through.
        val noUnderlineSpan: ClickableSpan = object : ClickableSpan() {
            // super is not called, so the default link colour and forced underline are skipped;
            // underlining follows the flag and the colour comes from the ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false
                ds.isUnderlineText = underline //是否显示下划线
                ds.bgColor =
                    resources.getColor(R.color.transparent)  //设置背景颜色
            }

            override fun onClick(widget: View) {
                clickSapn.onClick(widget)
            }
        }

        spannableString.setSpan(
            noUnderlineSpan,
            index,
            index + targetStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    if (isBold) {
        // Bold is only added on request; otherwise the matched text keeps the weight it already
        // has.
        val styleSpan = StyleSpan(Typeface.BOLD) //粗体
        spannableString.setSpan(
            styleSpan,
            index,
            index + targetStr.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    val colorSpan =
        ForegroundColorSpan(resources.getColor(color))
    spannableString.setSpan(
        colorSpan,
        index,
        index + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()

}

/**
 * 设置带颜色的文本，字体大小按倍数缩放，
 *
 * @receiver TextView
 * @param targetStr String
 * @param targetStrSizeScale 按倍数缩放的少数字体
 * @param color Int
 * @param underline Boolean
 * @param clickSapn ClickableSpan?
 */
fun TextView.setSpanWithSize(
    targetStr: String, targetStrSizeScale: Float, @ColorRes color: Int, underline: Boolean = false,
    clickSapn: ClickableSpan? = null
) {
    // Same flow as setSpan, except the match is also scaled relative to the surrounding text size
    // instead of being bolded.
    highlightColor = resources.getColor(android.R.color.transparent)
    val spannableString =
        SpannableStringBuilder(this.text)
    val index = spannableString.indexOf(targetStr)
    if (index == -1) return

    if (clickSapn != null) {
        val noUnderlineSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false
                ds.isUnderlineText = underline //是否显示下划线
                ds.bgColor =
                    resources.getColor(R.color.transparent)  //设置背景颜色
            }

            override fun onClick(widget: View) {
                clickSapn.onClick(widget)
            }
        }

        spannableString.setSpan(
            noUnderlineSpan,
            index,
            index + targetStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    val colorSpan =
        ForegroundColorSpan(resources.getColor(color))
    // A scale of 1.5 makes the matched text half as large again as the rest; the span is exclusive
    // at both ends, so nearby insertions are not scaled.
    val styleSpan = RelativeSizeSpan(targetStrSizeScale)
    spannableString.setSpan(
        colorSpan,
        index,
        index + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        styleSpan,
        index,
        index + targetStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()

}

/**
 * 扩展的TextView的数字跳动动画, 从0开始变动到指定的值
 * @param number 要设置的值, 为Float时保留两位小数
 * @param duration 时长
 */
fun TextView.startNumberDanceAnimation(number: Number, duration: Long) {
    // The value runs as a Float from 0 to the target, so a negative number counts downward.
    val valueAnimator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(duration)
    // Only a Float gets two decimals; Int, Long and Double all get the zero-decimal pattern. For
    // example, 12.5f yields "%1$01.2f" and 100 yields "%1$01.0f".
    val str = "%1$01.${if (number is Float) 2 else 0}f"
    // Accelerating makes the count start slowly and speed up toward the final value.
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.addUpdateListener(NumberDanceUpdateListener(this, str))
    valueAnimator.start()
}

/**
 * 设置文字颜色，文字下划线, 点击事件
 *
 * @receiver TextView
 * @param targetStr String
 * @param colorRes Int
 * @param underline Boolean
 * @param span ClickableSpan?
 */
fun TextView.setSpan(
    targetStr: String,
    @ColorRes colorRes: Int,
    underline: Boolean = false,
    span: ClickableSpan? = null
) {
    // Same as the isBold overload without the bold step; its color parameter is named colorRes and
    // its click parameter span.
    highlightColor = resources.getColor(android.R.color.transparent)
    val spannableString =
        SpannableStringBuilder(this.text)
    val index = spannableString.indexOf(targetStr)
    if (index == -1) return

    if (span != null) {
        val noUnderlineSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false
                ds.isUnderlineText = underline //是否显示下划线
                ds.bgColor =
                    resources.getColor(R.color.transparent)  //设置背景颜色
            }

            override fun onClick(widget: View) {
                span.onClick(widget)
            }
        }

        spannableString.setSpan(
            noUnderlineSpan,
            index,
            index + targetStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    val colorSpan =
        ForegroundColorSpan(resources.getColor(colorRes))
    spannableString.setSpan(
        colorSpan,
        index,
        index + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()

}

/**
 * 设置图片
 *
 * @receiver TextView
 * @param left Drawable? 
 * @param top Drawable? 
 * @param right Drawable? 
 * @param bottom Drawable? 
 */
fun TextView.setDrawable(
    left: Drawable? = null, 
    top: Drawable? = null,
    right: Drawable? = null, 
    bottom: Drawable? = null) {
    // Each drawable is sized to its intrinsic bounds, and a null side leaves that position without
    // a drawable.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
