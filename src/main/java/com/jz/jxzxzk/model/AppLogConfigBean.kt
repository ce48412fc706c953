/*
 * Wraps nullable log settings, a program type and an event tracking switch, as Ints.
 */
package com.jz.jxzxzk.model

//配置数据
class AppLogConfigBean (
    val info: LogConfigBean?,

) {
    class LogConfigBean (
        val program_type: Int?,
        val event_track_switch: Int?,
    )
}
