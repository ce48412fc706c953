/*
 * Defines the callbacks through which LoginPresenter delivers results to the login screen, one
 * success and one failure method per request.
 */
package com.jz.jxzxzk.ui.login

import com.jz.jxzxzk.common.base.view.BaseSubmitView
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.UserMainInfoBean

interface LoginView : BaseSubmitView<UserMainInfoBean> {
    /**
     * 获取验证码失败
     */
    fun sendSmsFailure(msg: String?)

    /**
     * 获取验证码成功
     */
    fun sendSmsSuccess()

    /**
     * Phone login reports here instead of submitSuccess, which only WeChat login uses.
     */
    fun telLoginSuccess(t: UserMainInfoBean)
    fun telLoginFailure(e: ApiException)

    /**
     * 登录 失败
     */
    fun onLoginFail(e: ApiException)

    /**
     * 获取账号注销内容
     */
    fun onGetCancellationSuccess(bean: AccountCancellationBean)

    /**
     * 获取账号注销内容
     */
    fun onGetCancellationFail(e: ApiException)
}
