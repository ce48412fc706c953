package com.jz.jxzxzk.model

// h5跳转到原生视频播放详情页面接收参数
class H5VideoPlayParamBean(
    var page_name: String?,
    var scene_name: String?,
    var site: String?,
    var template_id: Int?,
    var template_name: String?,
    var popularize_distributor_id: Int?,
    var channel_id: Int?,
    var business_type: String,
    var business_value: Int?
)
