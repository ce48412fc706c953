/*
 * Adds a quality parameter to a URL string, joined with & when it already has a query and with ?
 * otherwise.
 */
package com.jz.imageloader.extension

import android.text.TextUtils
import java.net.URL

fun String?.imageViewQualityWithUrl(): String? {
    try {
        return if (TextUtils.isEmpty(this)) {
            this
        } else {
            URL(this)
                .query?.takeIf { it.length > 0 }?.let {
                    "$this&imageView2/1/q/30"
                } ?: "$this?imageView2/1/q/30"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only when URL parsing throws, so unparsable input comes back unchanged.
    return this
}
