/*
 * Describes one item by icon resource id and title; isNew defaults to false.
 */
package com.jz.jxzxzk.model

data class MineFunctionItemBean(
    var iconResId: Int,
    var title: String,
    var isNew: Boolean = false  // 默认为false
)
