/*
 * Result callbacks that the phone screen implements for PhoneOperatePresenter, paired as success
 * and failure for SMS sending, cancellation content, phone login, submission and WeChat login.
 * selectWxToLogin alone has no counterpart and carries the bound WeChat accounts to choose from.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.BindBean
import com.jz.jxzxzk.model.UserMainInfoBean

@Deprecated("已废弃")
interface PhoneOperateView {
    fun sendSmsSuccess()
    fun sendSmsFailure(msg: String?)
    fun onGetCancellationSuccess(bean: AccountCancellationBean)
    fun onGetCancellationFail(msg: String?)

    fun telLoginSuccess(bean: UserMainInfoBean)
    fun telLoginFailure(e: ApiException)


    fun selectWxToLogin(bindMoreWxBean: List<BindBean>)

    fun submitSuccess(userInfo: UserMainInfoBean?, token: String?, phone: String?)
    fun submitFailure(msg: String?)

    fun wxLoginSuccess(bean: UserMainInfoBean)
    fun wxLoginFailure(msg: String?)
}
