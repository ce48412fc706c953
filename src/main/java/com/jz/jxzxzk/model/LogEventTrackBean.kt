package com.jz.jxzxzk.model

// 日志记录最外层包装类
data class LogEventTrackBean(
    // 此参数将再次格式化为LogEventTrackContentBean类
    val content:String?
)
