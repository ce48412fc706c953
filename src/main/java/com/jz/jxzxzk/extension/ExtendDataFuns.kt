/*
 * Turns numbers, counts, prices, durations, URLs and JSON into display text or beans. The count
 * formatters divide by 10000 and share keepOneDecimals and keepInt, and the price formatter
 * depends on hasDecimal, so changing one of those changes every caller's output. The toJZ
 * converters and toBeans return 0 or an empty list for input they reject.
 */
package com.jz.jxzxzk.extension

import android.content.res.Resources
import android.util.TypedValue
import com.google.gson.Gson
import com.jz.imageloader.utils.DensityUtil
import com.jz.core.utils.GsonUtil
import com.jz.core.utils.RegExUtil
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * 保留两位小数并且小数位为0时，不带小数点
 */
fun Double?.toPriceWithoutEndZero(): String {
    // For example, 12.5 prints "12.5" and 12.001 prints "12". A null value fails the check and
    // prints "0".
    return if ((this?.hasDecimal() == true)){
        DecimalFormat("#.##").format(this ?: 0)
    }else{
        DecimalFormat("#").format(this ?: 0)
    }
}

/**
 * 数字转换,小于10000时保持原数不变，大于10000时改成x.x万的形式
 */
fun Int.formatNum(): String {
    if (this < 10000) {
        return this.toString()
    }
    // For example, 12345 becomes 1.2345, which prints "1.2万".
    return (this * 0.001 * 0.1).keepOneDecimals() + "万"
}


/**
 * 数字转换,小于10000时保持原数不变，大于10000时改成x.x万的形式
 */
fun String?.formatNum(isEnglish: Boolean = false): String {
    if (this.isNullOrEmpty()) return ""
    // Only plain integer text of 10000 or more is converted. Decimals, signs that fail the pattern
    // and smaller values come back unchanged.
    if (Pattern.compile("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$")
            .matcher(this)
            .matches() && !this.contains(".") && this.toInt() >= 10000
    ) {
        val wanText = if (isEnglish) "w" else "万"
        return "${(this.toInt() * 0.001 * 0.1).keepOneDecimals()}${wanText}"
    }
    return this
}

/**
 * 数字转换,小于10000时保持原数不变，大于10000时改成x.xw的形式 英文
 */
fun Int.formatNumEnglish(): String {
    if (this < 10000) {
        return this.toString()
    }
    return (this * 0.001 * 0.1).keepOneDecimals() + "w"
}


/**
 * 数字转换,不小于9999时改成万(或w)的形式
 */
fun String?.formatTwoNum(isEnglish: Boolean = false): String {
    if (this.isNullOrEmpty()) return ""
    // Only digit text is converted. Up to 99998 it keeps one decimal: 9999 gives "1.0万". From
    // 99999 it truncates to whole units padded to two digits: 250000 gives "25万".
    if (Pattern.compile("[0-9]*").matcher(this)
            .matches() && this.toInt() >= 9999
    ) {
        val wanText = if (isEnglish) "w" else "万"
        return if (this.toInt() < 99999) {
            "${(this.toInt() * 0.001 * 0.1).keepOneDecimals()}${wanText}"
        } else {
            "${(this.toInt() * 0.001 * 0.1).toInt().keepInt(2)}${wanText}"
        }
    }
    return this
}


/**
 * 数字大于999时显示为999+
 */
fun String?.formatTwoNumV2(): String {
    if (this.isNullOrEmpty()) return ""
    // For example, "1000" gives "999+". Non-digit text is returned as is.
    if (Pattern.compile("[0-9]*").matcher(this).matches() && this.toInt() > 999) {
        return "999+"
    }
    return this
}

fun Float.dpToPx(): Int {
    return DensityUtil.dp2px(this)
}


/**
 * json字符串转实体对象
 */
fun <T> String.toBean(clazz: Class<T>): T {
    return Gson().fromJson(this, clazz)
}

inline fun <reified T> Gson.fromJson(json: String): T {
    return this.fromJson(json, T::class.java)
}

fun <T> String?.toBeans(clazz: Class<T>): List<T> {
    // Null or empty text skips parsing and gives an empty list.
    if (this.isNullOrEmpty()) {
        return emptyList()
    }
    return GsonUtil.parseString2List(this, clazz)
}


fun Int?.keepInt(formatLength: Int): String {
    // The value is zero-padded to the given width: 5 with width 2 gives "05". Null formats as 0.
    return "%0${formatLength}d".format(this ?: 0)
}

fun Int?.keepTwoDecimals(): String {
    return DecimalFormat("#0.00").format(this ?: 0)
}

fun Float?.keepTwoDecimals(): String {
    return DecimalFormat("#0.00").format(this ?: 0)
}

fun Int?.keepOneDecimals(): String {
    return DecimalFormat("#0.0").format(this ?: 0)
}

fun Double?.keepOneDecimals(): String {
    return DecimalFormat("#0.0").format(this ?: 0)
}

fun Double?.keepTwoDecimals(): String {
    return DecimalFormat("#0.00").format(this ?: 0)
}

/**
 * 科学技术发，转换为普通数字
 */
fun String?.toPrice(): String {
    // Formatting through DecimalFormat avoids exponent notation, so 1.0E7 prints "10000000.00";
    // null, empty or non-numeric text prints "0.00".
    return DecimalFormat("0.00").format(this?.toDoubleOrNull() ?: 0)
}

/**
 * 科学技术发，转换为普通数字
 */
fun Double?.toPrice(): String {
    // Null prints "0.00". Other values are rounded to two places, so 3.456 gives "3.46".
    return DecimalFormat("0.00").format(this ?: 0)
}


/**
 * 如果不为空
 */
inline fun <T> T?.ifNotNull(block: (T) -> Unit) {

    if (this != null) {
        block(this)
    }
}

/**
 * Turns "" into null, so callers can chain ?: to a default.
 */
fun String?.ifNotNullOrEmpty(): String? {
    if (this.isNullOrEmpty()) return null
    return this
}

fun String?.ifNotNullOrEmpty(block: (String) -> Unit) {
    if (!this.isNullOrEmpty()) {
        block(this)
    }
}


/**
 * 汉语数字转int
 */
fun String.chineseWeekToNum(): Int = when (this) {
    "一" -> 1
    "二" -> 2
    "三" -> 3
    "四" -> 4
    "五" -> 5
    "六" -> 6
    "日" -> 7
    else -> 1
}





fun Double.hasDecimal(): Boolean {
    // Only the first two decimal places are checked: 12.345 gives 1234, and 1234 % 100 = 34, so
    // true. For 12.001 the result is 0, so false. For negative numbers the remainder is negative,
    // so false.
    return (this * 100).toInt() % 100 > 0
}

fun Int.toChineseNum():String{
    return when (this){
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        10 -> "十"
        11 -> "十一"
        12 -> "十二"
        13 -> "十三"
        14 -> "十四"
        15 -> "十五"
        16 -> "十六"
        17 -> "十七"
        18 -> "十八"
        19 -> "十九"
        20 -> "二十"
        else -> {
            "$this"
        }
    }
}

fun List<Any?>.splice(insertStr: String): String{
    var content = ""
    this.forEach {
        // Each element, including null, goes through toString and is followed by the separator.
        // The trailing separator is then dropped: ["a","b"] with "," gives "a,b". An empty list
        // gives "".
        content += (it.toString() + insertStr)
    }
    return content.dropLast(insertStr.length)
}

fun String?.toJZInt():Int{
    // The !! relies on RegExUtil.isNum having accepted the text. Anything it rejects gives 0.
    return if (RegExUtil.isNum(this)) {
        this!!.toInt()
    } else {
        0
    }
}

fun String?.toJZLong():Long{
    return if (RegExUtil.isNum(this)) {
        this!!.toLong()
    } else {
        0
    }
}

fun String?.toJZDouble():Double{
    return if (RegExUtil.isNum(this)) {
        this!!.toDouble()
    } else {
        0.0
    }
}

fun String?.toJZFloat():Float{
    return if (RegExUtil.isNum(this)) {
        this!!.toFloat()
    } else {
        0.0f
    }
}

fun Any.toJson():String{
    return Gson().toJson(this)
}


fun Long.formatSeconds(): String {
    return when {
        // For example, 59 gives "00:59", 125 gives "02:05" and 3725 gives "01:02:05". Zero and
        // negative values give "00:00".
        this <= 0 -> "00:00"
        this < 60 -> String.format(Locale.getDefault(), "00:%02d", this % 60)
        this < 3600 -> String.format(Locale.getDefault(), "%02d:%02d", this / 60, this % 60)
        else -> String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            this / 3600,
            this % 3600 / 60,
            this % 60
        )
    }
}

fun Int.formatSeconds(): String {
    return when {
        this <= 0 -> "00:00"
        this < 60 -> String.format(Locale.getDefault(), "00:%02d", this % 60)
        this < 3600 -> String.format(Locale.getDefault(), "%02d:%02d", this / 60, this % 60)
        else -> String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            this / 3600,
            this % 3600 / 60,
            this % 60
        )
    }
}

fun String.getRealUrl(): String {
    // Any text starting with "http" (including https) is left as is. Anything else, such as
    // "//host/a.png", gets "https:" in front.
    return "${if (!startsWith("http")) "https:" else ""}${this}"
}

fun getDp(dp: Float): Float {
    // This uses the system display metrics, not an Activity's own resources.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )

}
