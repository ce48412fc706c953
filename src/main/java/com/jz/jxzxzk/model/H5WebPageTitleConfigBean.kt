package com.jz.jxzxzk.model

/**
 * The type field holds one of three title modes; page_title may be null and is then shown as is by
 * whatever reads it.
 */
class H5WebPageTitleConfigBean(
    val page_title:String?,
    // 标题展示方式：1 =使用接口返回标题，不做变换  2 = 以【】增加前缀 3 =以拼接请耐心等待
    val type:Int?
)
