/*
 * Callbacks through which the presenter reports the WeChat login result.
 */
package com.jz.jxzxzk.ui.login.bind

import com.jz.jxzxzk.model.UserMainInfoBean

interface BindWechatView {
    fun wxLoginFailure(msg: String?)
    fun wxLoginSuccess(bean: UserMainInfoBean)
}
