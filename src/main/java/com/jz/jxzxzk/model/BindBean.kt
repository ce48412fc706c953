/*
 * Login binding result that extends BaseModeBean, with empty-string defaults and a nullable
 * user_id defaulting to 0.
 */
package com.jz.jxzxzk.model

data class BindBean(

    var avatarurl: String = "",

    var nickname: String = "",

    var user_id: Int?=0,

    val login_spm: String = ""

) : BaseModeBean()
