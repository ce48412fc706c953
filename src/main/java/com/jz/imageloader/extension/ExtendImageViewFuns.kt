/*
 * Extension functions on ImageView start Glide requests that load a URL string, or in one case a
 * resource id, into the view. Each one fixes its own chain of crop, shape or grayscale transforms,
 * placeholder and error images, and cross-fade. getScaleType turns an ImageView.ScaleType into
 * Glide's matching crop call and is shared by the load and loadThumbnail overloads that take a
 * type. The thumbnail variants pass the URL through imageViewQualityWithUrl first, and every
 * corner radius goes through DensityUtil.dp2px. Every function with a nullable url returns without
 * starting or clearing a request when it is null, and no state is shared between calls.
 */
package com.jz.imageloader.extension

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jz.imageloader.R
import com.jz.imageloader.utils.DensityUtil
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 按 ImageView 的缩放类型设置裁剪方式，其他类型不做处理
 */
fun RequestBuilder<Drawable>.getScaleType(type: ImageView.ScaleType): RequestBuilder<Drawable> {
    // Glide's centerCrop, centerInside and fitCenter each set both a downsample strategy and a
    // transform on the builder. Any other type, such as FIT_XY or MATRIX, returns the same builder
    // unchanged, with no crop added.
    return when (type) {
        ImageView.ScaleType.CENTER_CROP -> {
            this.centerCrop()
        }
        ImageView.ScaleType.CENTER_INSIDE -> {
            this.centerInside()
        }
        ImageView.ScaleType.FIT_CENTER -> {
            this.fitCenter()
        }
        else -> this
    }
}

/**
 * 加载图片
 * 带淡入动画 withCrossFade
 */
fun ImageView.load(url: String?, type: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
    // The type only picks Glide's crop; the view's own scaleType property is not changed here.
    if (url != null) {
        // Glide.with(this.context) ties the request to the lifecycle found from the view's
        // context. The overload below uses the Context passed in instead, so the caller chooses
        // which lifecycle Glide binds the load to.
        var requestBuilder = Glide.with(this.context).load(url)
        requestBuilder.getScaleType(type).transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}

/**
 * 加载图片
 * 带淡入动画 withCrossFade
 */
fun ImageView.load(context: Context, url: String?, type: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
    if (url != null) {
        var requestBuilder = Glide.with(context).load(url)
        requestBuilder.getScaleType(type).transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}

/**
 *@param defres 图片加载错误的占位图
 */
fun ImageView.loadCircle(url: String?, @DrawableRes defres: Int) {
    if (url != null) {
        // defres is used only when the load fails; no placeholder is set for the loading phase.
        Glide.with(this.context).load(url)
                .apply(RequestOptions().centerCrop().circleCrop())
                .error(defres)
                .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}


/**
 * 加载图片
 * 加载错误显示默认占位色 R.color.default_color
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadNoCorp(url: String?) {
    if (url != null) {
        // R.color.default_color is passed as a resource id and is shown only on failure.
        // centerInside keeps the whole image inside the view rather than cropping it.
        Glide.with(this.context).load(url)
                .error(R.color.default_color)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * 加载图片
 * 加载中及加载错误显示 default_color
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadNoCorp(url: String?, default_color: Int) {
    if (url != null) {
        // default_color must be a drawable or color resource id, not an ARGB value, because
        // placeholder and error both take it as a resource id.
        Glide.with(this.context).load(url)
                .placeholder(default_color)
                .error(default_color)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * 加载缩略图
 */
fun ImageView.loadThumbnail(url: String?) {
    if (url != null) {
        // The try only catches exceptions thrown while the request is being set up on this thread.
        // A failed download is reported by Glide later and never reaches this catch.
        try {
            Glide.with(this.context).load(
                    url.imageViewQualityWithUrl()
            ).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/**
 * 加载错误显示 default_color
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadThumbnailError(url: String?, default_color: Int) {
    if (url != null) {
        // Unlike loadThumbnailNoCorp, no placeholder is set here, so default_color appears only
        // after a failure.
        Glide.with(this.context).load(url.imageViewQualityWithUrl())
                .error(default_color)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * 加载按照原始图片比例 加载中及加载错误显示 default_color
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadThumbnailNoCorp(url: String?, default_color: Int) {
    if (url != null) {
        // This is the same chain as loadNoCorp with a color, except that the URL first goes
        // through imageViewQualityWithUrl.
        Glide.with(this.context).load(url.imageViewQualityWithUrl())
                .placeholder(default_color)
                .error(default_color)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}


/**
 * 加载按照原始图片比例 加载中及加载错误显示 R.color.white
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadThumbnailNoCorp(url: String?) {
    if (url != null) {
        Glide.with(this.context).load(url.imageViewQualityWithUrl())
                .placeholder(R.color.white)
                .error(R.color.white)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * 加载按照原始图片比例 带圆角
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadThumbnailNoCorpWithRadius(context: Context, url: String?, r: Int) {
    if (url != null) {
        // CenterInside runs before RoundedCorners, so the corners are cut on the already scaled
        // image. For example, r = 8 becomes DensityUtil.dp2px(8) pixels.
        Glide.with(context).load(url.imageViewQualityWithUrl())
                .apply(RequestOptions().transform(CenterInside(), RoundedCorners(DensityUtil.dp2px(r))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * 加载按照原始图片比例 带圆角
 * 带淡入动画 withCrossFade
 */
fun ImageView.loadThumbnailNoCorpWithRadius(url: String?, r: Int) {
    if (url != null) {
        Glide.with(this.context).load(url.imageViewQualityWithUrl())
                .apply(RequestOptions().transform(CenterInside(), RoundedCorners(DensityUtil.dp2px(r))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}


/**
 * 加载缩略图
 */
fun ImageView.loadThumbnail(context: Context, url: String?, type: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {

    if (url != null) {

        // The rewritten thumbnail URL is loaded first, and getScaleType then applies the chosen
        // crop exactly as in load.
        var requestBuilder = Glide.with(context).load(
                url.imageViewQualityWithUrl())
        requestBuilder.getScaleType(type).transition(DrawableTransitionOptions.withCrossFade()).into(this)

    }
}


fun ImageView.loadRes(res: Int) {
    // A resource id is loaded with no crop, placeholder or cross-fade, and there is no guard, so
    // any Int starts a request.
    Glide.with(context).load(res).into(this)
}

fun ImageView.loadGif(url: String?) {
    if (url != null) {
        // The check is case-sensitive and needs no dot. "a.gif" and "xgif" both load as animated
        // GIFs through asGif. "a.GIF", or a GIF URL followed by a query string, falls to the
        // static centerInside branch.
        if (url.endsWith("gif")) {
            Glide.with(context).asGif().load(url).into(this)
        } else {
            Glide.with(context).load(url).centerInside().into(this)
        }
    }
}

/**
 * 加载灰度图片
 */
fun ImageView.loadGray(url: String?) {
    if (url != null) {
        // GrayscaleTransformation runs before CenterCrop, so colour is removed from the full
        // decoded bitmap before cropping. No cross-fade is added.
        val requestBuilder = Glide.with(this.context).load(url)
                .transform(GrayscaleTransformation(), CenterCrop())
        requestBuilder.into(this)
    }
}

/**
 * 加载灰度图片
 */
fun ImageView.loadGray(context: Context, url: String?) {
    if (url != null) {
        val requestBuilder = Glide.with(context).load(url)
                .transform(GrayscaleTransformation(), CenterCrop())
        requestBuilder.into(this)
    }
}

/**
 * 四个角分别设置圆角
 */
fun ImageView.loadWithRadius(url: String?, topLeft_r: Int = 0, topRight_r: Int = 0, bottomLeft_r: Int = 0, bottomRight_r: Int = 0) {

    // These four transforms are built even when url is null. Each one rounds only its own corner,
    // with margin 0, and a radius left at its default of 0 becomes dp2px(0). MultiTransformation
    // runs them in the listed order on the same bitmap.
    val bitmapTransform = MultiTransformation(
            RoundedCornersTransformation(DensityUtil.dp2px(topLeft_r), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
            RoundedCornersTransformation(DensityUtil.dp2px(bottomLeft_r), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),

            RoundedCornersTransformation(DensityUtil.dp2px(topRight_r), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
            RoundedCornersTransformation(DensityUtil.dp2px(bottomRight_r), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))

    // bitmapTransform makes the four corner transforms the entire transform, so no crop runs
    // before the corners are rounded.
    if (url != null) {
        Glide.with(this.context).load(url.
                imageViewQualityWithUrl())
                .apply(RequestOptions.bitmapTransform(bitmapTransform))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}


/**
 * The scale type's crop and then the rounded corners, r in dp, run as one transform: a later
 * transform would replace the crop. getScaleType still sets the matching downsampling.
 */
fun ImageView.load(url: String?, r: Int, type: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
    if (url != null) {
        var requestBuilder = Glide.with(this.context).load(url)
        // crop mirrors getScaleType's choice. Other scale types give null, which listOfNotNull
        // drops. For example, FIT_XY with r = 4 transforms with RoundedCorners(dp2px(4)) alone.
        val crop = when (type) {
            ImageView.ScaleType.CENTER_CROP -> CenterCrop()
            ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
            ImageView.ScaleType.FIT_CENTER -> FitCenter()
            else -> null
        }
        requestBuilder.getScaleType(type)
                .apply(RequestOptions().transform(*listOfNotNull(crop, RoundedCorners(DensityUtil.dp2px(r))).toTypedArray()))
                .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}


/**
 * 加载圆角缩略图
 * @param defaultColor 加载错误显示的颜色
 */
fun ImageView.loadThumbnailWithRadius(url: String?, r: Int, defaultColor: Int? = R.color.default_color) {
    if (url != null) {
        // defaultColor is a color resource id. It is resolved at once through
        // ContextCompat.getColor into a ColorDrawable that is used only on failure.
        Glide.with(this.context).load(url.imageViewQualityWithUrl())
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(r))))
                .error(ColorDrawable(ContextCompat.getColor(context, defaultColor!!)))
                .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}


/**
 * 加载灰度缩略图
 */
fun ImageView.loadThumbnailWithGray(context: Context, url: String?, r: Int = 0) {
    if (url != null) {
        val requestOptions: RequestOptions
        // r == 0 means no rounding, so only grayscale and CenterCrop run. r = 6 adds
        // RoundedCorners(dp2px(6)) as a third step after the crop.
        if (r == 0) {
            requestOptions = RequestOptions().transform(GrayscaleTransformation(), CenterCrop())
        } else {
            requestOptions = RequestOptions().transform(GrayscaleTransformation(), CenterCrop(), RoundedCorners(DensityUtil.dp2px(r)))
        }

        Glide.with(context)
                .load(url.imageViewQualityWithUrl())
                .apply(requestOptions)
                .into(this)
    }
}


/**
 * 加载灰度缩略图
 */
fun ImageView.loadThumbnailWithGray(url: String?, r: Int = 0, defaultColorRes: Int = 0) {
    if (url != null) {
        Glide.with(context).load(url.imageViewQualityWithUrl())
                .apply {
                    if (r == 0) {
                        transform(GrayscaleTransformation(), CenterCrop())
                    } else {
                        transform(GrayscaleTransformation(), CenterCrop(), RoundedCorners(DensityUtil.dp2px(r)))
                    }
                    // A defaultColorRes of 0 means no error image is set, and any other value is
                    // taken as a resource id for failures. R.color.default_color is set as the
                    // placeholder in every case.
                    if (defaultColorRes != 0) {
                        this.error(defaultColorRes)
                    }
                }.placeholder(R.color.default_color)
                .into(this)
    }
}


/**
 * 加载指定尺寸的缩略图
 */
fun ImageView.loadThumbnailOverrideSize(url: String?, with: Int, height: Int) {
    if (url != null) {
        try {
            // override fixes the decoded size at with × height pixels in place of the view's
            // measured size, and centerCrop fills exactly that box. For example, 200 and 100 crop
            // to a 2:1 box.
            Glide.with(this.context).load(
                    url.imageViewQualityWithUrl()
            ).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).override(with, height)
                    .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 加载圆角图片
 */
fun ImageView.loadWithRadius(url: String?, r: Int) {
    if (url != null) {
        // Unlike the four-corner loadWithRadius, this loads the raw url and uses CenterCrop before
        // rounding every corner by the same dp2px(r).
        Glide.with(this.context).load(url)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(r))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * 加载圆形缩略图
 */
fun ImageView.loadCircle(url: String?) {
    if (url != null) {
        // Unlike the loadCircle above, this passes the URL through imageViewQualityWithUrl and
        // sets no error image.
        Glide.with(this.context).load(url.imageViewQualityWithUrl())
                .apply(RequestOptions().centerCrop().circleCrop())
                .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}
