/*
 * Builds styled and cleaned text for display. The getMultiSpannableText overloads and getSpan
 * attach span objects to the first match of a keyword inside a SpannableStringBuilder, while the
 * remaining helpers rewrite plain strings. h5ChangeContent and fitH5Text both use hasHtmlTag to
 * decide whether a string holds markup, and replaceNToBrTag uses hasNTag in the same way. All
 * helpers live in the companion object and keep no state between calls, so they can be called in
 * any order.
 */
package com.jz.jxzxzk.utils

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.jz.core.R
import com.jz.jxzxzk.TfApplication

class TextUtils {

    /**
     * Pairs one keyword with any number of span objects; every span in span is applied over the
     * same range, the first occurrence of keyWord.
     */
    class StrStyleParam (var keyWord: String,vararg var span:Any)

    companion object {
        /**
         * 得到一个多个文本样式的字符串
         * @param originalText 原始文本
         * @param params
         */
        fun getMultiSpannableText(
            originalText: String,
            vararg params: StrStyleParam
        ): SpannableStringBuilder{
            // Only the first occurrence of each keyword is styled: for "a-b-a" with keyword "a",
            // the spans cover only 0..1. Params whose keyword is absent or whose span array is
            // empty are skipped, and params are applied in the order given.
            val spannable = SpannableStringBuilder(originalText)
            if (params.isEmpty()) {
                return spannable
            }
            for (param in params) {
                if (param.span.isNullOrEmpty()) {
                    continue
                }
                val start: Int = originalText.indexOf(param.keyWord)
                if (start < 0) {
                    continue
                }
                val end = start + param.keyWord.length
                param.span.forEach {
                    // Passing the same span object in two params moves it, because setSpan on an
                    // already attached span relocates it, so only the last matching range keeps
                    // that object.
                    spannable.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

        /**
         * 得到一个多个文本样式的字符串
         * @param originalText 原始文本
         * @param params
         */
        fun getMultiSpannableText(
            originalText: String,
            params: List<StrStyleParam>?
        ): SpannableStringBuilder {
            // Same steps as the vararg overload, with a null or empty list returning the unstyled
            // text.
            val spannable = SpannableStringBuilder(originalText)
            if (params==null||params.isEmpty()){
                return spannable
            }
            for (param in params) {
                if (param.span.isNullOrEmpty()){
                    continue
                }
                val start: Int = originalText.indexOf(param.keyWord)
                if (start < 0) {
                    continue
                }
                val end = start + param.keyWord.length
                param.span.forEach {
                    spannable.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

        /**
         * Left-pads with zeros to at least digits characters: fillZero(7) gives "07", while
         * fillZero(123) stays "123" because the width is only a minimum.
         */
        fun fillZero(num: Int, digits: Int = 2): String {
            return String.format("%0" + digits + "d", num)
        }
        /**
         * 给字符串的每个字符后面添加不换行空格
         * @param originalText
         * @return
         */
        fun addSpacing(originalText: String?): String? {
            if (originalText == null) {
                return originalText
            }
            // A no-break space follows every character, including the last, so "ab" becomes "a",
            // space, "b", space, and the result is twice as long as the input.
            val stringBuilder = StringBuilder()
            for (i in originalText) {
                stringBuilder.append(i)
                stringBuilder.append("\u00A0")
            }
            return stringBuilder.toString()
        }


        /**
         * 超过最大长度时截断并添加省略号
         * @param content String内容
         * @param maxLength 最大长度
         * @return String
         */
        fun maxLengthEllipsize(content: String?, maxLength: Int): String? {
            var content = content
            // A null or short enough input is returned as is; otherwise exactly maxLength
            // characters are kept and "..." is appended, so ("abcdef", 3) gives "abc...".
            if ((content?.length ?: 0) > maxLength) {
                content = StringBuilder().append(content?.substring(0, maxLength)).append("...")
                    .toString()
            }
            return content
        }

        /**
         * 判断字符串中是否包含Html标签
         * @param content String内容
         * @return boolean
         */
        fun hasHtmlTag(content: String): Boolean {
            //判断是否含有html标签
            return content.contains("<") ||
                    content.contains("&nbsp") ||
                    content.contains("<br/>")
        }

        /**
         * 处理H5字符串 替换所有的<>标签 以及&nbsp空格标签
         * @param content String内容
         * @return String
         */
        fun h5ChangeContent(content: String): String {
            var cntSb: String = content
            //判断是否含有html标签
            var hasHtmlTag = hasHtmlTag(cntSb)
            // Each pass removes only the first "<...>" tag found, wherever it appears, so nested
            // markup needs several passes: "<b>x</b>" loses "<b>" in the first pass and "</b>" in
            // the second. The count caps the loop at 21 passes, which also ends it when the text
            // keeps matching hasHtmlTag, such as a lone "<" or "&nbsp" without the semicolon.
            var loopCount = 0
            while (hasHtmlTag) {
                if (hasHtmlTag) {
                    try {
                        val replaced = cntSb.replace("<br/>", "\n")
                            .replace(
                                "&nbsp;",
                                " "
                            )//先替换
                        // 标签位置取自替换前的内容
                        val vIndex1 = cntSb.indexOf("<")
                        val vIndex2 = cntSb.indexOf(">", vIndex1)
                        // The removed text runs from the first "<" to the next ">". Without such a
                        // pair nothing is removed, but the replacements above are still kept.
                        val h5HeadString = if (vIndex1 in 0 until vIndex2) cntSb.substring(vIndex1, vIndex2 + 1) else ""
                        // The removal runs on the already replaced text, using a tag string taken
                        // from the text before "<br/>" and "&nbsp;" were rewritten. In every pass
                        // "<p>" is dropped and "</p>" becomes a line break.
                        cntSb = replaced.replace(h5HeadString, "") //再删除
                            .replace("<p>","")
                            .replace("</p>","\n")//段落结尾替换为换行
                    } catch (exception: Exception) {

                    }

                }
                hasHtmlTag = hasHtmlTag(cntSb)
                if (++loopCount > 20) {
                    break
                }
            }
            return cntSb
        }

        /**
         * 根据文本是否含有Html标签来决定文本展示类型
         * @param text String
         * @return if(text.contains("<") || text.contains("&nbsp") || text.contains("<br/>")){
         * Html.fromHtml(text)
         * } else{
         * text
         * }
         */
        fun fitH5Text(text: String): CharSequence {
            var result: CharSequence = text
            // Text without "<" or "&nbsp" is returned as the same String, so plain text skips HTML
            // parsing; otherwise Html.fromHtml turns the markup into a Spanned.
            if (hasHtmlTag(text)) {
                result = Html.fromHtml(text)
            }
            return result
        }


        /**
         * 设置部分字符串的样式，可点击
         * @param text CharSequence 要设置的字符串
         * @param targetStr String  所要设置点击样式的字符串
         * @param color Int 所要设置点击字符串的颜色
         * @param isAddUnderline Boolean 针对targetStr字符串是否添加下划线
         * @param clickableSpan click监听
         * @return SpannableStringBuilder
         */
        fun getSpan(
            text: CharSequence,
            targetStr: String,
            @ColorRes color: Int,
            isAddUnderline: Boolean,
            clickableSpan: ClickableSpan?
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            // Only the first occurrence of targetStr gets the click and colour spans; when it is
            // absent, the text comes back unchanged in a new builder.
            val start = builder.indexOf(targetStr)

            //设置点击事件，没有进行特殊内容处理
            if (start >= 0) {
                // The wrapper draws the style itself and forwards clicks to clickableSpan, so the
                // passed span's own drawing is not used, and a null clickableSpan gives styled
                // text whose clicks do nothing.
                val span = object : ClickableSpan() {
                    override fun updateDrawState(textPaint: TextPaint) {
                        // The background uses the app's transparent colour resource, and the text
                        // colour comes from the separate ForegroundColorSpan below, resolved from
                        // the colour resource id through the application context.
                        textPaint.isLinearText = false
                        // 按参数决定是否添加下划线
                        textPaint.isUnderlineText = isAddUnderline
                        // 设置文字背景颜色
                        textPaint.bgColor = ContextCompat.getColor(TfApplication.instance,R.color.transparent)
                    }

                    override fun onClick(widget: View) {
                        clickableSpan?.onClick(widget)
                    }
                }
                // The flags differ: text inserted right at the start joins both spans, while text
                // inserted right at the end takes only the colour, since only the
                // ForegroundColorSpan is inclusive at its end.
                builder.setSpan(span, start, start + targetStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                //设置目标文字的字体颜色
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(TfApplication.instance,color)),
                    start,
                    start + targetStr.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            return builder
        }

        /**
         * 判断是否含有换行符
         * @param content String内容
         * @return boolean
         */
        fun hasNTag(content: String): Boolean {
            //判断是否含有换行符
            return content.contains("\n")
        }

        /**
         * 字符串中换行符的转化 "\n" -> "<br/>"
         * @param content String内容
         * @return String
         */
        fun replaceNToBrTag(content: String): String {
            var cntSb = content
            //判断是否含有换行
            var hasNTag = hasNTag(cntSb)
            var loopCount = 0
            // One replace already converts every "\n", so the loop normally stops after its first
            // pass; the count guard caps it at 21 passes.
            while (hasNTag) {
                if (hasNTag) {
                    cntSb = cntSb.replace("\n","<br/>")
                }
                hasNTag = hasNTag(cntSb)
                if (++loopCount > 20) {
                    break
                }
            }
            return cntSb
        }

        fun unicodeToString(unicode :String)  :String{
            val stringBuilder = StringBuilder()
            var i = 0

            while (i < unicode.length) {
                if (unicode[i] == '\\' && i + 5 < unicode.length && unicode[i + 1] == 'u') {
                    // 如果找到转义序列
                    val hex = unicode.substring(i + 2, i + 6)
                    try {
                        val unicodeChar = hex.toInt(16).toChar()
                        stringBuilder.append(unicodeChar)
                        i += 6 // 跳过转义序列
                    } catch (e: NumberFormatException) {
                        // 处理错误，这里简单处理为追加原始字符
                        stringBuilder.append(unicode[i])
                        // When the four characters are not valid hex, only the backslash is copied
                        // and the scan resumes at "u", so the rest of the sequence passes through
                        // as plain text.
                        i++
                    }
                } else {
                    // 非转义序列，直接追加
                    stringBuilder.append(unicode[i])
                    i++
                }
            }

            return stringBuilder.toString()
        }
    }
}
