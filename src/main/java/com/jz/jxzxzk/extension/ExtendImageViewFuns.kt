/*
 * Extension helpers that build simple shape drawables and load images into an ImageView with
 * Glide. create sets up a GradientDrawable in place, and loadCircleX uses it for its oval
 * placeholder and error defaults before loading a circle-cropped image. loadThumbnailWithBlur
 * loads a blurred, center-cropped image only while the hosting activity is not destroyed. Both
 * loaders return without starting a request when the url is null.
 */
package com.jz.jxzxzk.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.jz.core.R
import com.jz.core.extension.getActivity
import com.jz.core.extension.imageViewQualityWithUrl
import com.jz.jxzxzk.utils.GlideCircleBorderTransform
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 修改shape和默认颜色
 */
fun GradientDrawable.create(
    solidColor: Int = Color.parseColor("#D8D8D8"),
    radius: Float = 0f,
    strokeWidth: Int = 0,
    stokeColor: Int = Color.parseColor("#B4B4B4"),
    shape: Int = GradientDrawable.RECTANGLE
): Drawable {
    // Changes the receiver itself and returns it, so callers get back the same drawable they
    // called create on.
    return this.also {
        setColor(solidColor)
        setShape(shape)
        cornerRadius = radius
        // A stroke is added only for a positive width; zero or a negative width leaves the shape
        // without a border.
        if (strokeWidth > 0) setStroke(strokeWidth, stokeColor)
    }
}

/**
 * Glide自定义使用CenterCrop和圆形裁剪，可选边框
 */
fun ImageView.loadCircleX(
    url: String?, skipMemoryCache: Boolean = false,
    placeholder: Drawable = GradientDrawable().create(resources.getColor(R.color.default_color), shape = GradientDrawable.OVAL),
    error: Drawable = GradientDrawable().create(resources.getColor(R.color.default_color), shape = GradientDrawable.OVAL),
    borderWidth: Float = 0f, @ColorInt borderColor: Int = resources.getColor(R.color.white)
) {
    url ?: return
    val options = RequestOptions().centerCrop().circleCrop().skipMemoryCache(skipMemoryCache)
    // The border transform is added only for a nonzero width, so the default 0f gives a circle
    // without a border.
    if (borderWidth != 0f) {
        options.transform(GlideCircleBorderTransform(borderWidth, borderColor))
    }
    Glide.with(context)
        .load(url)
        .apply(options)
        .placeholder(placeholder)
        .error(error)
        .into(this)
}

/**
 * 模糊化背景图
 */
fun ImageView.loadThumbnailWithBlur(url: String?) {
    url ?: return

    // MultiTransformation applies its steps in list order, so the blur with radius 25 runs before
    // the center crop.
    val multi = MultiTransformation(BlurTransformation(25),CenterCrop())

    // 页面已销毁时不再加载
    if(context?.getActivity()?.isDestroyed == false){
        // A null from getActivity makes the isDestroyed == false check false, so nothing loads
        // when no activity is found.
        Glide.with(context)
            .load(url.imageViewQualityWithUrl())
            .apply(bitmapTransform(multi))
            .transition(withCrossFade())
            .into(this)
    }


}
