package com.jz.jxzxzk.model

// 一键登录发送参数
class OneClickLoginParamBean(
    val token:String?,  // 唯一token(只能获取一次)
    val original_id:String?, // 诊所原始ID
    val not_force_binding: Int?, // 不强制绑定 ：默认0，不强制绑定：1 强制绑定
    val scene:Int? // 登录场景，0默认；  1 为下单完成页面登录
)
