/*
 * Holds one nullable Int status; as a data class it compares by value.
 */
package com.jz.jxzxzk.model

data class AppLogTrackSwitchBean(
    //状态是否开启
    val status :Int?
)
