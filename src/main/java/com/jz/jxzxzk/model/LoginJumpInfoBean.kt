/*
 * Holds the optional jump target returned by one-click login; both fields may be null.
 */
package com.jz.jxzxzk.model

// 一键登录返回参数
class LoginJumpInfoBean(
    // 记录跳转信息
    val info:JumpInfoBean?,
) {
    class JumpInfoBean(val jump_type:Int?,  // 跳转类型，1：小程序原生页面，2:小程序外链H5；3:公众号引导页
                       val jump_url:String? // 跳转链接：当跳转类型为1时，URL字段为小程序所属原生页面唯一性标识；当跳转类型为2时，对应跳转H5链接；当跳转类型为3时，为公众号二维码
    ){
        /**
         * Prints both fields, showing null literally when absent.
         */
        override fun toString(): String {
            return "JumpInfoBean(jump_type=$jump_type, jump_url=$jump_url)"
        }
    }
}
