/*
 * Holds one privacy entry: id, title and link, all nullable.
 */
package com.jz.jxzxzk.model

data class PrivacyBean(
    var id: String?,
    var title: String?,
    var link: String?,
)
