/*
 * Pairs a version string with a nullable list of privacy entries.
 */
package com.jz.jxzxzk.model

data class PrivacyListBean(
    var version: String?,
    var list: List<PrivacyBean>?,
)
