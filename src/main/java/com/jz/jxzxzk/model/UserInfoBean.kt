/*
 * Plain data holders that group four nullable sections: link settings, one course entry with its
 * jump target, basic user fields, and a device config entry typed as DeviceConfigBean.InfoBean.
 */
package com.jz.jxzxzk.model

data class UserInfoBean (val config: Config?,val my_course : MyCourse?,
                    val user_info: UserInfo?,val device_config : DeviceConfigBean.InfoBean ?){
    data class MyCourse(
        val btn_text : String?,
        val cover : String?,    //课程封面
        val background_image : String?,    //背景图片
        val jump_info : JumpInfo?,
        val product_id : Int?,
        val product_name : String?,
        val product_type : Int?,
        val is_buy : Int?)

    /**
     * Used as MyCourse.jump_info. All four fields are nullable, so callers must null-check each
     * one.
     */
    data class JumpInfo (
        val jump_type : Int?, //跳转的类型
        val jump_url : String?,
        val origin_id : String?,
        val path : String?)
    data class UserInfo(val avatar:String?,val nickname:String?,val user_id:Int?)
    /**
     * Holds only link strings, and each of them may be null.
     */
    data class Config(val app_info_share_link:String?,
                 val collect_user_link:String?,
                 val privacy_policy_link:String?,
                 val privacy_policy_summary_link:String?,
                 val system_permission_link:String?,
                 val user_agreement_link:String?
    )
}
