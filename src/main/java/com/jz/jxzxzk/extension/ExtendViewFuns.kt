/*
 * Extension functions that style, fill and wire up Android views. They build GradientDrawable
 * backgrounds, set up WebView settings, load images through Glide with corner or circle
 * transformations, and colour or make clickable parts of TextView text. The login-gated helpers
 * call LocalRemark.isLogin() when the click or call happens and go to
 * TfApplication.instance.gotoLogin() when it is false. Apart from that, the only shared state is
 * lastClickTime, which startActByAuth reads and writes to drop repeated starts.
 */
package com.jz.jxzxzk.extension

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.jz.core.R as CoreR
import com.jz.core.extension.dpToPx
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.imageloader.utils.DensityUtil
import com.jz.imageloader.extension.loadCircle
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.utils.JsoupUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Shared by every Activity that calls startActByAuth; starting at 0 lets the first call through
 * once uptime passes 500 ms.
 */
var lastClickTime: Long = 0

/**
 * Only a DefaultItemAnimator is changed, which turns off the animation played for
 * notifyItemChanged; any other animator, or none, is left as it is.
 */
fun RecyclerView.closeChangeAnim() =
    itemAnimator.let {
        if (it is DefaultItemAnimator) {
            it.supportsChangeAnimations = false
        }
    }

/**
 * 获取ViewPager当前View的方式
 * 原理就是获取ViewPager的childCount，然后获取后的position进行遍历比较，最后找到我们的当前View
 */
fun ViewPager.getCurrentView(): View? {
    // Reflection can throw, for example NoSuchFieldException if the field is absent; the exception
    // is swallowed and the function falls through to return null.
    try {
        val currentPosition = currentItem
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children whose params are not ViewPager.LayoutParams give null here and are skipped
            // by the let below.
            val layoutParams = child.layoutParams as? ViewPager.LayoutParams
            val declaredField =
                layoutParams?.javaClass?.getDeclaredField("position") // LayoutParams中记录页面位置的私有字段
            layoutParams?.let { lp ->
                declaredField?.let { field ->
                    // 获取私有属性需要报设置关闭java的权限检查
                    field.isAccessible = true
                    val position = field.get(lp) as Int
                    // Decor children are skipped, so only a page whose stored position equals
                    // currentItem is returned; with currentItem 2, the child whose field reads 2
                    // matches.
                    if (!lp.isDecor && currentPosition == position) {
                        return child
                    }
                }
            }
        }
    } catch (e: Exception) {

    }
    // Null when no page child matches currentItem or reflection failed.
    return null
}

fun ImageView.getImageBitmap(): Bitmap? {
    // Only a BitmapDrawable yields a bitmap; any other drawable, or no drawable, gives null.
    return (drawable as? BitmapDrawable)?.bitmap
}

///渐变
var noIndex = -1


/**
 * Each entry of colorRes is a colour resource id resolved with resources.getColor, unlike
 * gradientBg2. r is in dp and becomes one radius for all four corners, so r = 8 at density 2 gives
 * 16 px.
 */
fun View.gradientBg(
    colorRes: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    r: Int = 0
) {
    GradientDrawable().run {
        this.cornerRadius = r.dp.toFloat()
        this.colors = colorRes.map {
            resources.getColor(it)
        }.toIntArray()
        this.orientation = orientation//渐变方向
        // background is the View's property here, because GradientDrawable has none; the drawable
        // replaces any existing background.
        background = this //设置为背景
    }
}

/**
 * Same as gradientBg, but the array already holds colour ints, which are copied unchanged into a
 * new array.
 */
fun View.gradientBg2(
    color: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    r: Int = 0
) {
    GradientDrawable().run {
        this.cornerRadius = r.dp.toFloat()
        this.colors = color.map {
            it
        }.toIntArray()
        this.orientation = orientation//渐变方向
        background = this
    }
}

fun View.gradientBgRadius(
    colorRes: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    shape: Int = GradientDrawable.RECTANGLE,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f
) {


    val gradientDrawable = GradientDrawable()
    //形状
    gradientDrawable.shape = shape

    // cornerRadii takes an x and a y radius for each corner, in the order top-left, top-right,
    // bottom-right, bottom-left; each pair gets the same value, so every corner is circular.
    val gradientRadius = FloatArray(8)
    //四个角的弧度
    gradientRadius[0] = getDp(topLeftRadius)
    gradientRadius[1] = getDp(topLeftRadius)
    gradientRadius[2] = getDp(topRightRadius)
    gradientRadius[3] = getDp(topRightRadius)

    gradientRadius[4] = getDp(bottomRightRadius)
    gradientRadius[5] = getDp(bottomRightRadius)
    gradientRadius[6] = getDp(bottomLeftRadius)
    gradientRadius[7] = getDp(bottomLeftRadius)

    // Setting cornerRadii makes the drawable use these per-corner radii instead of a single
    // cornerRadius.
    gradientDrawable.cornerRadii = gradientRadius

    val colors =
        colorRes.map {
            resources.getColor(it)
        }.toIntArray()
    gradientDrawable.colors = colors
    gradientDrawable.orientation = orientation//渐变方向
    background = gradientDrawable
}

/**
 * Lighter than initWebSetting: JavaScript, UTF-8 as default encoding, overview mode and
 * mixed-content compatibility, plus a long-click listener on the view.
 */
fun WebView.initCommonSetting() {
    settings.run {
        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        javaScriptEnabled = true
        setDefaultTextEncodingName("utf-8")
        loadWithOverviewMode = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    //长按不复制
    setOnLongClickListener(ConsumeLongClickListener())
}


/**
 * Fuller setup: wide viewport with overview mode, zoom, file access, DOM and database storage, no
 * HTTP cache, media playback without a user gesture, and an app tag appended to the user agent.
 */
fun WebView.initWebSetting() {
    settings.apply {
        //设置WebView是否支持JavaScript。
        javaScriptEnabled = true
        /*允许https页面中加载http图片、音视频等内容*/
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        /*设置是否支持viewport属性，默认值 false*/
        useWideViewPort = true
        /*设置默认编码*/
        setDefaultTextEncodingName("utf-8")
        /*设置渲染优先级*/
        setRenderPriority(WebSettings.RenderPriority.HIGH)
        /*设置是否支持viewport属性，默认值 false*/
        useWideViewPort = true
        /*缩放至屏幕大小*/
        loadWithOverviewMode = true

        TfApplication.instance.applicationContext.cacheDir.absolutePath
        /**访问文件*/
        allowFileAccess = true
        /*设置是否支持缩放*/
        setSupportZoom(true)
        /** 是否允许通过JavaScript打开新的窗口*/
        javaScriptCanOpenWindowsAutomatically = true
        /**WebView文字默认大小*/
        textSize = WebSettings.TextSize.NORMAL
        /**不使用缓存*/
        cacheMode = WebSettings.LOAD_NO_CACHE
        /**开启 DOM storage API 功能*/
        domStorageEnabled = true
        setRenderPriority(WebSettings.RenderPriority.HIGH)
        /**开启 database storage API 功能*/
        databaseEnabled = true
        // Each call appends the tag to the current user agent again, so two calls on one WebView
        // leave it there twice.
        databasePath = TfApplication.instance.applicationContext.cacheDir.absolutePath
        /**在UA后追加应用标识*/
        userAgentString += " jianzhikj_jxzxzkapp/1.0.0"
//        手动设置允许界面自动播放媒体
        mediaPlaybackRequiresUserGesture = false

    }

}

/**
 * Delegates to loadCircle, with the default avatar resource as fallback.
 */
fun ImageView.loadAvatar(url: String?) {
    this.loadCircle(url, R.mipmap.icon_def_avatar)
}

/**
 * When the placeholder, error and border colour defaults are not passed, they are resolved from
 * resources on each call; the border width defaults to 0.
 */
fun ImageView.loadAvatarX(
    url: String?,
    skipMemoryCache: Boolean = false,
    placeholder: Drawable = resources.getDrawable(R.mipmap.icon_def_avatar),
    error: Drawable = resources.getDrawable(R.mipmap.icon_def_avatar),
    borderWidth: Float = 0f,
    @ColorInt borderColor: Int = resources.getColor(CoreR.color.white)
) {
    this.loadCircleX(
        url,
        skipMemoryCache,
        placeholder,
        error, borderWidth, borderColor
    )
}

/**
 * Centre-crops, then rounds the left corners by 2 dp and the right corners by 5 dp. A null url
 * skips the load, so the view keeps whatever image it had.
 */
fun ImageView.loadBookCover(url: String?) {
    val transform = MultiTransformation<Bitmap>(
        RoundedCornersTransformation(
            DensityUtil.dp2px(2f),
            0,
            RoundedCornersTransformation.CornerType.TOP_LEFT
        ),
        RoundedCornersTransformation(
            DensityUtil.dp2px(2f),
            0,
            RoundedCornersTransformation.CornerType.BOTTOM_LEFT
        ),
        RoundedCornersTransformation(
            DensityUtil.dp2px(5f),
            0,
            RoundedCornersTransformation.CornerType.TOP_RIGHT
        ),      // 右上角
        RoundedCornersTransformation(
            DensityUtil.dp2px(5f),
            0,
            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
        )   // 右下角
    )
    url?.let {
        Glide.with(this.context)
            .load(it)
            .apply(RequestOptions().transform(CenterCrop(), transform))
            .into(this)
    }
}

/**
 * Rounds only the top two corners by 5 dp; a null url again leaves the view untouched.
 */
fun ImageView.loadHotListCover(url: String?) {
    val transform = MultiTransformation<Bitmap>(
        RoundedCornersTransformation(
            dpToPx(5f),
            0,
            RoundedCornersTransformation.CornerType.TOP_LEFT
        ),

        RoundedCornersTransformation(
            dpToPx(5f),
            0,
            RoundedCornersTransformation.CornerType.TOP_RIGHT
        )
    )
    url?.let {
        Glide.with(this.context)
            .load(it)
            .apply(RequestOptions().transform(CenterCrop(), transform))
            .into(this)
    }
}

/**
 * Using the application context means the request is not tied to an Activity or Fragment
 * lifecycle; placeholder and error use the same drawable.
 */
fun ImageView.loadCircleByApplication(url: String?) {
    url?.let {
        Glide.with(TfApplication.instance.applicationContext)
            .load(it)
            .apply(RequestOptions().centerCrop().circleCrop())
            .placeholder(R.drawable.voal_def_avatar)
            .error(R.drawable.voal_def_avatar)
            .into(this)
    }
}

/**
 * The auth variant of the click helper: the block runs only when logged in, otherwise login opens.
 */
fun <T : View> T.onClickByAuth(block: (T) -> Unit) {
    // Login is checked at click time, not at setup, so a user who logs in later gets the block on
    // the next tap.
    this.onClick { if (LocalRemark.isLogin()) block(it) else TfApplication.instance.gotoLogin() }
}

/**
 * start and end are character offsets into content, and out-of-range values make setSpan throw
 * uncaught; for "abcdef" with start 1 and end 3, "bc" turns red.
 */
fun TextView.setColorBySpan(content: String, start: Int, end: Int) {
    val spannableStringBuilder = SpannableStringBuilder()
    val spannableString = SpannableString(content)
    spannableString.setSpan(
        ForegroundColorSpan(Color.RED),
        start,//此处指定的值将字符串切成三段：0到start正常，start到end有颜色，end到结尾正常
        end,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableStringBuilder.append(spannableString)
    this.text = spannableStringBuilder
}

fun ImageView.setImageGray(isGray: Boolean = true) {
    //创建颜色矩阵
    val colorMatrix = android.graphics.ColorMatrix()
    // Saturation 0 gives greyscale; false sets saturation 1, an identity filter, rather than
    // removing the filter.
    colorMatrix.setSaturation(if (isGray) 0f else 1f)
    // 设置Image的矩阵颜色
    this.colorFilter = ColorMatrixColorFilter(colorMatrix)
}

/**
 * r needs at least four values, in dp, in the order top-left, top-right, bottom-right,
 * bottom-left. Fewer values throw ArrayIndexOutOfBoundsException. The default colorRes 0 leaves
 * the shape without a fill colour.
 */
fun View.shapeBg(colorRes: Int = 0, vararg r: Float) {
    val gradientDrawable = GradientDrawable()
    if (colorRes != 0) gradientDrawable.setColor(resources.getColor(colorRes))
    //依次为左上、右上、右下、左下的弧度
    gradientDrawable.cornerRadii = floatArrayOf(
        getDp(r[0]), getDp(r[0]),
        getDp(r[1]), getDp(r[1]),
        getDp(r[2]), getDp(r[2]),
        getDp(r[3]), getDp(r[3])
    )
    background = gradientDrawable
}

/**
 * 加载H5富文本内容
 */
fun WebView.loadH5Text(
    act: Activity,
    content: String,
    isUserH5Space: Boolean = false
) {
    // The WebView receives what JsoupUtil.getNewData returns for content, not content itself; the
    // null base URL gives relative links no origin to resolve against.
    val newContent =
        JsoupUtil.getNewData(
            act,
            content,
            isUserH5Space
        )
    JSHookAop.loadDataWithBaseURL(
        this,
        null,
        newContent, "text/html", "UTF-8", null
    )
    loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null)
}


/**
 * 设置部分字符串可点击，自定义点击
 * @param targetStr 被设置颜色的目标字符串
 * @param colorRes 颜色
 * @param isUnderlineText 是否有下划线
 * @param clickSpan 点击的ClickSpan
 */
fun TextView.setSpan(
    targetStr: String,
    colorRes: Int,
    isUnderlineText: Boolean? = false,
    clickSpan: ClickableSpan? = null
) {
    // indexOf returns -1 when targetStr is absent, and setSpan then throws, so the catch leaves
    // the text unchanged. Only the first match is spanned: in "read the terms and terms", "terms"
    // covers offsets 9 to 14.
    try {
        val str = SpannableStringBuilder(this.text)
        val index = str.indexOf(targetStr)
        // Runs the optional clickSpan, then reports the click to the analytics helper, so a click
        // is tracked even when clickSpan is null.
        str.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                if (clickSpan != null) clickSpan.onClick(widget)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Not calling super keeps ClickableSpan's default link colour and underline off; the
            // colour comes from the ForegroundColorSpan below, and a null isUnderlineText counts
            // as false.
            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false
                ds.isUnderlineText = isUnderlineText ?: false
                ds.bgColor = this@setSpan.resources.getColor(CoreR.color.transparent)
            }
        }, index, index + targetStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置目标字符串颜色
        str.setSpan(
            ForegroundColorSpan(resources.getColor(colorRes)),
            index,
            index + targetStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        text = str
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
        // onClick never fires.
        this.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: Exception) {
        // 未找到目标字符串时忽略
    }
}


/**
 * Drops calls within 500 ms of the last accepted one, and the time is stored before the login
 * check. With a last value of 10000, a call at 10400 fails because 10000 < 9900 is false; a call
 * at 10600 passes because 10000 < 10100.
 */
fun Activity.startActByAuth(clazz: Class<*>) {
    val curTime =
        SystemClock.uptimeMillis()
    if (lastClickTime <
        curTime - 500
    ) {
        lastClickTime = curTime
        if (LocalRemark.isLogin()) {
            this.startAct(clazz)
        } else {
            TfApplication.instance.gotoLogin()
        }
    }
}
