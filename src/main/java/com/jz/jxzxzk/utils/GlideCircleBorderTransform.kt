/*
 * A Glide bitmap transformation that center-crops an image to a square, paints it as a filled
 * circle and strokes a ring of the given width and color along its edge. borderPaint is set up
 * once in init and reused by every transform call. Only the stroke width and color vary between
 * instances, so those two values, together with the class name, form the hash and the cache key.
 */
package com.jz.jxzxzk.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

/**
 * 修改glide原来的显示.
 */
class GlideCircleBorderTransform(private val borderWidth: Float, @ColorInt private val borderColor: Int) : BitmapTransformation() {

    /**
     * Prefixes the hash and the disk cache key, keeping them apart from other transformations'
     * keys.
     */
    private val cacheKey = GlideCircleBorderTransform::class.java.name
    /**
     * A stroke-only paint, so the border draws as a ring over the image and does not cover it.
     */
    private val borderPaint = Paint()

    init {
        borderPaint.apply {
            color = borderColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = borderWidth
            isDither = true
            isFilterBitmap = true
        }
    }

    override fun equals(other: Any?): Boolean {
        // Instances are equal only with the same border width and color, matching hashCode and
        // the disk cache key, so images with different borders get their own cache entries.
        return other is GlideCircleBorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor
    }

    /**
     * Built from the same string as updateDiskCacheKey, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return "$cacheKey$borderWidth$borderColor".hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Crops the centred square of the shorter side. Example: 300×200 gives size 200 with
        // offsets 50 and 0. outWidth and outHeight are not used.
        val size = min(toTransform.width, toTransform.height)
        val width = (toTransform.width - size) / 2
        val height = (toTransform.height - size) / 2

        val bitmap = Bitmap.createBitmap(toTransform, width, height, size, size)
        // The result comes from Glide's bitmap pool rather than a fresh allocation, and is
        // size×size in ARGB_8888 so the corners outside the circle stay transparent.
        val result = pool[size, size, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // A stroke is centred on its path, so the ring's radius is pulled in by half the width to
        // keep it inside the bitmap. Example: size 200 and width 4 give r 100 and r2 98, so the
        // stroke spans 96 to 100.
        val r2 = r - borderWidth / 2
        canvas.drawCircle(r, r, r2, borderPaint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The same string as hashCode, so a different width or color yields a separate disk cache
        // entry.
        messageDigest.update("$cacheKey$borderWidth$borderColor".toByteArray(Key.CHARSET))
    }
}
