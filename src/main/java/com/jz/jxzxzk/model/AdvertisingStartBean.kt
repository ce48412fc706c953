/*
 * Wraps one ad entry, which may be null.
 */
package com.jz.jxzxzk.model

data class AdvertisingStartBean(
    val info: AdInfoBean.PopList?
)
