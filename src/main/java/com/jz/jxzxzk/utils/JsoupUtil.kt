/*
 * Rewrites an HTML fragment for display. Jsoup parses it, the head gets a UTF-8 charset meta and a
 * stylesheet link, and images, image paragraphs and videos get inline sizing. The document is then
 * serialized and returned, with an optional zero-margin rule for paragraphs and body.
 */
package com.jz.jxzxzk.utils

import android.app.Activity
import com.jz.core.utils.ScreenUtils
import org.jsoup.Jsoup

object JsoupUtil {


    fun getNewData(context: Activity, data: String, isUserH5Space: Boolean = false): String {
        val document = Jsoup.parse(data)
        // Jsoup.parse creates a head element even for input without one, so index 0 is present.
        val header = document.select("head")[0]
        header.appendChild(document.createElement("meta").apply {
            attr("charset", "UTF-8")
        })
        header.appendChild(document.createElement("link").apply {
            attr("rel", "stylesheet")
            attr("href", "https://cdn.example/static/libs/quill.css?v=321")
        })



        document.select("p:has(img)").forEach { item ->
            item.attr("style", "text-align:left")
            item.attr("max-width", ScreenUtils.getScreenWidth(context).toString() + "px")
                .attr("height", "auto")
        }

        document.select("img").forEach { item ->
            item.attr("max-width", "100%")
                .attr("height", "auto")
            item.attr("style", "max-width:100%;height:auto")
        }
        document.select("video").forEach{item->
            item.attr("style", "width:100%;height:auto")
        }

        // The optional margin reset is a plain string replacement on the serialized output, and
        // replaceFirst changes only the first closing head tag and the first body opening tag.
        var reData = document.toString()
        if (isUserH5Space){
            reData = reData
                .replaceFirst(
                    "</head>",
                    "</head>\n" +
                            " <style>\n" +
                            "        p {\n" +
                            "                margin: 0;\n" +
                            "                padding: 0;\n" +
                            "        }\n" +
                            "</style>"
                )
                .replaceFirst("<body", "<body style='margin:0;padding:0'")
        }
        return reData
    }

}
