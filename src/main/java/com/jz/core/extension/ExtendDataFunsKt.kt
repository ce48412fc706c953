/*
 * Converts and formats values with top-level extensions: bytes to hex and MD5, text to colors,
 * image URLs with a quality query, null-like string checks, number, price and duration text, and
 * JSON through Gson. getMD5 builds its text through bytesToHex, and imageViewQualityWithUrl
 * appends the ImageViewQuality constant. No other state is shared. Some helpers catch errors and
 * fall back, while String.toPrice and toBean let parse errors reach the caller.
 */
package com.jz.core.extension

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan

import com.google.gson.Gson
import com.jz.imageloader.utils.DensityUtil
import com.jz.core.utils.GsonUtil

import java.net.URL
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Locale

/**
 * 字节数组转换成十六进制字符串
 */
fun bytesToHex(bytes: ByteArray, upperCase: Boolean): String {
    val sb = StringBuffer()
    for (i in bytes.indices) {
        // Masking with 0xFF maps the signed byte to 0..255, so -1 gives ff. A single digit gets a
        // leading 0, e.g. 10 gives 0a.
        var hex = Integer.toHexString(bytes[i].toInt() and 0xFF)
        if (hex.length < 2) {
            sb.append(0)
        }
        sb.append(hex)
    }
    return if (upperCase) sb.toString().uppercase(Locale.ROOT) else sb.toString()
            .lowercase(Locale.ROOT)
}

const val ImageViewQuality = "imageView2/1/q/30"

/**
 * 字符串转 颜色值
 * @param def 字符串非法 可以用另一个颜色字符串 通过这个转化成颜色值
 * @return 颜色值 实在解析不了 返回黑色
 */
fun String.colorInt(def: String? = null): Int {
    // Tries the receiver first, then def; if both parses throw, Color.BLACK is returned.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        try {
            Color.parseColor(def)
        } catch (e: Exception) {
            Color.BLACK
        }
    }
}

/**
 * 转 成MD5
 */
fun String.getMD5(upperCase: Boolean = true): String {
    // Kotlin encodes the text as UTF-8, and the 16-byte digest becomes 32 hex characters. Any
    // exception is printed and an empty string returned.
    return try {
        //拿到一个MD5转换器（如果想要SHA1参数换成”SHA1”）
        val messageDigest = MessageDigest.getInstance("MD5")
        //输入的字符串转换成字节数组
        val inputByteArray = this.toByteArray()
        //inputByteArray是输入字符串转换得到的字节数组
        val resultByteArray = messageDigest.digest(inputByteArray)
        //字符数组转换成字符串返回
        bytesToHex(resultByteArray, upperCase)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 拼接上 七牛云拍云图片质量处理参数
 */
fun String?.imageViewQualityWithUrl(): String? {
    return try {
        if (TextUtils.isEmpty(this)) {
            return this
        }
        val query = URL(this).query
        return if (query.isNullOrEmpty()) {
            //不包含？号
            "${this}?${ImageViewQuality}"
        } else {
            //包含有?号
            "${this}&${ImageViewQuality}"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * 字符串空判断 包括（null）的字符串
 */
val String?.isNull: Boolean
    get() = if (this.isNullOrBlank()) true else this.trim() == "null"


/**
 * 字符串空或0值判断 包括（null/0）的字符串
 */

val String?.isNullOrZero: Boolean
    get() {
        // Blank input, or null or 0 after trimming, counts as empty, so " 0 " is true but "0.0" is
        // false.
        if (this.isNullOrBlank()) {
            return true
        }
        if (this.trim() == "null") {
            return true
        }
        if (this.trim() == "0") {
            return true
        }
        return false
    }

/**
 * Int转String自动补零
 * @receiver Int
 * @param formatLength String
 * @return String
 */
fun Int.keepInt(formatLength: Int): String {
    // Pads with zeros to at least formatLength digits, e.g. 5.keepInt(3) gives 005; 1234 is not
    // cut.
    return String.format("%0${formatLength}d", this)
}

/**
 * Double保留一位小数
 * @receiver Double
 * @return String
 */
fun Double.keepOneDecimals(): String {
    // #0.0 always keeps one decimal and one integer digit, e.g. 3.46 gives 3.5.
    val decimalFormat = DecimalFormat("#0.0")
    return decimalFormat.format(this).toString()
}

/**
 * Double保留两位小数 显示0位
 * @receiver Double
 * @return String
 */
fun Double.keepTwoDecimals(): String {
    val decimalFormat = DecimalFormat("#0.00")
    return decimalFormat.format(this).toString()
}

/**
 * 像素转dp
 */

fun Int.pxToDp(): Float {
    return DensityUtil.px2dp(this)
}

/**
 * dp 转像素
 */
fun Float.dpToPx(): Int {
    return DensityUtil.dp2px(this)
}

/**
 * The JVM name stops a clash with Float.dpToPx, which compiles to the same static signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = dp.dpToPx()

/**
 * 集合拼接
 */
fun List<*>.splice(insertStr: String): String {
    var str = ""
    this.forEach {
        // Adds the separator after every element, then drops the last one, e.g. [1, 2] with ","
        // gives 1,2. An empty list gives an empty string.
        str += "${it}$insertStr"
    }
    return str.dropLast(insertStr.length)
}

/**
 * json 转 bean
 */
fun <T> String.toBean(clazz: Class<T>): T {
    return Gson().fromJson(this, clazz)
}
/**
 * json 转 集合
 */
fun <T> String.toBeans(clazz: Class<T>): List<T> {
    // Only a zero-length string skips parsing; blank text still goes to GsonUtil.
    return if (this.isEmpty()) {
        emptyList()
    } else GsonUtil.parseString2List(this, clazz)
}

/**
 * bean 转 json
 */
fun Any.toJson(): String {
    return Gson().toJson(this)
}

/**
 * 转解析价格字符串
 */

fun String.toPrice(): String {
    return DecimalFormat("0.00").format(this.toDouble())
}

/**
 * 人民币格式化 前缀¥符号按比例缩放
 */

fun String.toSpanPrice(prcent: Float = 0.8f): SpannableString {
    val spaStr = SpannableString("¥${this}")
    // The span covers only index 0, the ¥ sign.
    spaStr.setSpan(RelativeSizeSpan(prcent), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spaStr
}

/**
 * 人民币格式化 前缀¥符号按比例缩放
 * 默认带空格
 */

fun String.toSpanPriceWithSpace(prcent: Float = 0.8f): SpannableString {
    val spaStr = SpannableString("¥ ${this}")
    // The span still ends at 1, so the space keeps full size.
    spaStr.setSpan(RelativeSizeSpan(prcent), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spaStr
}

/**
 * Double格式化货币 不带符号
 * @receiver Double
 * @return String
 */
fun Double.toPrice(): String {
    val decimalFormat = DecimalFormat("0.00")
    return decimalFormat.format(this).toString()
}

/**
 * Int保留一位小数
 * @receiver Int
 * @return String
 */
fun Int.keepOneDecimals(): String {
    val decimalFormat = DecimalFormat("#0.0")
    return decimalFormat.format(this).toString()
}

/**
 * Int保留两位小数 显示0位
 * @receiver Int
 * @return String
 */
fun Int.keepTwoDecimals(): String {
    val decimalFormat = DecimalFormat("#0.00")
    return decimalFormat.format(this).toString()
}

/**
 * 格式化时间 秒数的缩写展示
 */
fun Long.formatSeconds(): String {
    // Zero or less gives 00:00, otherwise 00:ss, mm:ss or hh:mm:ss, e.g. 3725 gives 01:02:05.
    return when {
        this <= 0 -> "00:00"

        this < 60 -> String.format(Locale.getDefault(), "00:%02d", this % 60)

        this < 3600 -> String.format(Locale.getDefault(), "%02d:%02d", this / 60, this % 60)

        else -> String.format(
            Locale.getDefault(), "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60
        )
    }
}

/**
 * 格式化时间 秒数的缩写展示
 */
fun Int.formatSeconds(): String {
    return when {
        this <= 0 -> "00:00"

        this < 60 -> String.format(Locale.getDefault(), "00:%02d", this % 60)

        this < 3600 -> String.format(Locale.getDefault(), "%02d:%02d", this / 60, this % 60)

        else -> String.format(
            Locale.getDefault(), "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60
        )
    }
}

/**
 * 格式化 万
 */
fun Int.formatNum(): String {
    // From 10000 the value is divided by 10000 with one decimal, e.g. 12345 gives 1.2万.
    return if(this < 10000){
        this.toString()
    }else{
        "${(this * 0.001 * 0.1).keepOneDecimals()}万"
    }
}

/**
 * 获取汉字数字 目前只处理1--9的汉字
 */
fun Int.toChineseNum(): String {
    // Any value outside 1 to 9 gives an empty string.
    return when (this) {
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        else -> ""
    }
}
