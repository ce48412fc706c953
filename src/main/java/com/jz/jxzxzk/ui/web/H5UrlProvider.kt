/*
 * Supplies the fragment's "url" argument, or an empty string if absent.
 */
package com.jz.jxzxzk.ui.web

class H5UrlProvider(private val fragment: CommonH5Fragment) : () -> String {

    override fun invoke(): String {
        return fragment.arguments?.getString("url") ?: ""
    }
}
