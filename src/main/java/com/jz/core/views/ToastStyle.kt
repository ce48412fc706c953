/*
 * Changes the black toast style to use a drawable background, white text, set padding and no lift
 * above the screen.
 */
package com.jz.core.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.hjq.toast.style.BlackToastStyle
import com.jz.core.R
import com.jz.imageloader.utils.DensityUtil

class ToastStyle : BlackToastStyle() {

    override fun getBackgroundDrawable(context: Context): Drawable {
        // The !! throws if the background drawable cannot be loaded.
        return context.getDrawable(R.drawable.shape_toast_bg)!!
    }

    override fun getTranslationZ(context: Context): Float {
        // With a zero translationZ, the toast gets no extra elevation shadow.
        return 0f
    }

    override fun getTextSize(context: Context): Float {
        // The 14 is passed through DensityUtil.dp2px, and the integer result is returned as a
        // float.
        return DensityUtil.dp2px(14f).toFloat()
    }

    override fun getTextColor(context: Context): Int {
        return Color.WHITE
    }

    override fun getHorizontalPadding(context: Context): Int {
        return DensityUtil.dp2px(15f)
    }

    override fun getVerticalPadding(context: Context): Int {
        return DensityUtil.dp2px(14f)
    }
}
