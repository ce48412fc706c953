package com.jz.jxzxzk.model

// 设备化继续问诊返回的数据
class NextStepParamBean(
    // 返回数据，0=问诊完成，1=需要继续问诊
    val has_next_step:Int?
) {

}
