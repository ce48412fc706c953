/*
 * Holds one video item. Only category_name is var, so it can be reassigned.
 */
package com.jz.jxzxzk.model

class WriteContentBean(
    var category_name: String?,
    val video_name: String?,
    val video_img: String?,
    val video_url: String?,
    val is_unlock: Int?) :BaseModeBean()
