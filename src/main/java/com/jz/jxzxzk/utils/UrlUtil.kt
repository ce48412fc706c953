package com.jz.jxzxzk.utils

import java.net.URLEncoder

object UrlUtil {

    /**
     * Appends key=value as a query parameter, the value URL-encoded (null as empty); a #fragment
     * stays at the end.
     */
    fun addParam(url: String, key: String, value: String?): String {
        val base = url.substringBefore('#')
        val separator = if (base.contains('?')) "&" else "?"
        // addParam("a?x=1#f", "k", "v w") gives "a?x=1&k=v+w#f".
        return base + separator + key + "=" + URLEncoder.encode(value ?: "", "UTF-8") + url.substring(base.length)
    }
}
