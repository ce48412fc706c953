/*
 * Converts bitmaps to and from Base64 text, byte arrays and input streams, and draws drawables,
 * views and scroll views into new bitmaps. The encoders compress into an in-memory
 * ByteArrayOutputStream and then copy its bytes out, so each result is held fully in memory.
 * drawable2InputStream chains drawableToBitmap into bitmap2InputStream, and createBitmapFromView
 * allocates through createBitmapWithRetry and draws on the shared drawCanvas, which it locks for
 * the whole draw. Several methods return null or an empty string on null input or failure instead
 * of throwing.
 */
package com.jz.jxzxzk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.jz.core.utils.LogUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

object BitmapUtil {

    /**
     * Expects "prefix,payload" text and decodes only the second comma-separated piece. With no
     * comma the index fails, the catch runs and null is returned; bytes that are not an image also
     * give null.
     */
    fun base64StrToBitmap(string: String): Bitmap? {
        try {
            val base64Array = string.split(",")
            val bitmapArray = Base64.decode(base64Array[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 把bitmap转换成InputStream
     */
    fun bitmap2InputStream(bm: Bitmap): InputStream {
        // JPEG at quality 100 drops any transparency. The whole encoded image is held in memory
        // before the stream is created.
        val baos = ByteArrayOutputStream()

        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)

        return ByteArrayInputStream(
                baos.toByteArray())
    }

    /**
     * Bitmap转64位编码
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {

        // Gives an empty string for a null bitmap or when compression throws. Base64.DEFAULT wraps
        // lines and adds no "prefix," part, so the output does not fit the input format of
        // base64StrToBitmap.
        var result = ""
        var baos: ByteArrayOutputStream? = null
        if (null != bitmap) {
            try {
                baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still returns the encoded data afterwards.
                baos.flush()
                baos.close()

                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    if (null != baos) {
                        baos.flush()
                        baos.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return result
    }


    fun bmpToByteArray(bitmap: Bitmap?): ByteArray? {
        // Compressing a recycled bitmap would throw, so recycled and null bitmaps return null
        // before any encoding.
        if (bitmap == null || bitmap.isRecycled) return null
        val output = ByteArrayOutputStream()
        // Tries lossless PNG first; PNG ignores the quality value, and the JPEG loop, which loses
        // transparency, runs only when the PNG is over 32 KB.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var options = 100
        // Re-encodes as JPEG at quality 100, 90, ... down to 20 until the output is at most 32
        // KB; the loop stops before quality 10 is tried, so the result can stay above the
        // limit.
        while (output.toByteArray().size > 32 * 1024 && options != 10) {
            output.reset() //清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10
        }
        return output.toByteArray()
    }

    /**
     * Flattens each pixel onto a white background and returns a new opaque bitmap; src is left
     * unchanged, and null input returns null.
     */
    fun changeColor(src: Bitmap?): Bitmap? {
        if (src == null) return null
        val width = src.width //获取位图的宽
        val height = src.height //获取位图的高
        val pixels = IntArray(width * height) //通过位图的大小创建像素点数组
        var i = 0
        while (i < height) {
            var j = 0
            while (j < width) {
                // Reads pixels one at a time at x = j and y = i, and stores them row-major at
                // width * i + j, the layout createBitmap(pixels, ...) expects.
                val pixel = src.getPixel(j, i)
                val alpha = Color.alpha(pixel)

                // 按透明度与白色背景混合
                var red = Color.red(pixel) * alpha / 255 + 255 - alpha
                // Example: red 100 with alpha 128 gives 100 * 128 / 255 = 50 in integer math, plus
                // 255 - 128 = 127, so red becomes 177; alpha 0 gives pure white.
                red = red.let { if (it > 255) 255 else it }
                var green = Color.green(pixel) * alpha / 255 + 255 - alpha
                green = green.let { if (it > 255) 255 else it }
                var blue = Color.blue(pixel) * alpha / 255 + 255 - alpha
                blue = blue.let { if (it > 255) 255 else it }

                pixels[width * i + j] = Color.rgb(red, green, blue)
                j++
            }
            i++
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * On OutOfMemoryError it requests garbage collection and calls itself with retry - 1, so retry
     * 1 allows two attempts in all; null comes back if every attempt fails.
     */
    fun createBitmapWithRetry(width: Int, height: Int, config: Bitmap.Config, retry: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(width, height, config)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            if (retry > 0) {
                System.gc()
                bitmap = createBitmapWithRetry(width, height, config, retry - 1)
            }
        } catch (e: Exception) {
            // Any other exception, such as a width or height of zero or less, is logged and null
            // is returned.
            LogUtil.v("width and height must be > 0")
        }
        return bitmap
    }


    fun createBitmapFromView(view: View, scale: Float = 1f, width: Int? = null, height: Int? = null): Bitmap? {
        // For an ImageView with a BitmapDrawable, the drawable's own bitmap is returned as is, and
        // scale, width and height are ignored.
        if (view is ImageView) {
            val bitmapDrawable = view.drawable as? BitmapDrawable
            if (bitmapDrawable is BitmapDrawable) {
                return bitmapDrawable.bitmap
            }
        }

        //返回的数据是bitmap
        view.clearFocus()
        // Output size is the given or current size times scale. Example: a 200×100 view at scale
        // 0.5 gives a 100×50 bitmap, and canvas.scale below shrinks the drawing so all of the view
        // fits.
        return createBitmapWithRetry(((width ?: view.width) * scale).toInt(),
                ((height ?: view.height) * scale).toInt(), Bitmap.Config.ARGB_8888, 1)?.also {
            // drawCanvas is shared across calls, so the lock stops two threads from swapping its
            // bitmap mid-draw. setBitmap(null) then detaches the canvas so it does not keep the
            // result.
            val canvas = drawCanvas
            synchronized(canvas) {
                canvas.setBitmap(it)
                canvas.save()
                canvas.scale(scale, scale)
                view.draw(canvas)
                canvas.restore()
                canvas.setBitmap(null)
            }
        }
    }

    /**
     * Created once when the object initializes, before any call that can use it.
     */
    private val drawCanvas = Canvas()

    fun drawable2InputStream(drawable: Drawable?): InputStream? {
        // A null drawable gives null; otherwise the drawable is drawn to a bitmap and encoded
        // through bitmap2InputStream.
        if (drawable == null) return null
        val bitmap = drawableToBitmap(drawable)
        return if (bitmap != null) bitmap2InputStream(bitmap) else null
    }

    /**
     * Uses the intrinsic size, so a drawable reporting a size of zero or less makes
     * Bitmap.createBitmap throw.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val width = drawable.intrinsicWidth    // 取 drawable 的长宽
        val height = drawable.intrinsicHeight
        // Any drawable not reported as OPAQUE gets ARGB_8888 to keep alpha; opaque ones use
        // RGB_565 at half the memory per pixel.
        val config = if (drawable.opacity != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888
        else
            Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width, height, config)        // 建立对应 bitmap

        val canvas = Canvas(bitmap)         // 建立对应 bitmap 的画布
        // Sets the bounds to the full bitmap, since a drawable paints only inside its bounds.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)      // 把 drawable 内容画到画布中
        return bitmap
    }

    /**
     * The bitmap is as high as all direct children together and as wide as the scroll view, so it
     * holds the full content, not just the visible part.
     */
    fun scrollViewScreenShot(scrollView: NestedScrollView): Bitmap? {
        var bitmap: Bitmap? = null
        scrollView.run {
            var h = 0

            // 获取ScrollView实际高度
            for (i in 0 until childCount) {
                h += getChildAt(i).height
                // Sets each child's background to white, and leaves it so after the capture;
                // RGB_565 has no alpha, so transparent areas would not keep their transparency.
                getChildAt(i).setBackgroundColor(
                        Color.parseColor("#ffffff"))
            }
            bitmap = Bitmap.createBitmap(width, h,
                    Bitmap.Config.RGB_565)
            draw(Canvas(bitmap!!))
        }
        return bitmap
    }

    /**
     * 转换view为bitmap, 不要用了
     */
    @Deprecated("不要用了")
    fun viewConversionBitmap(v: View): Bitmap? {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        v.layout(0, 0, w, h)
        // Fills the canvas white first and lays the view out at its current size before drawing.
        v.draw(c)
        return bmp
    }
}
