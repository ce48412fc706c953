/*
 * Callbacks the activity implements to receive the results of sending a code, binding a phone,
 * choosing from a BindBean list, and fetching account cancellation content.
 */
package com.jz.jxzxzk.ui.login.phone

import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.BindBean
import com.jz.jxzxzk.model.UserMainInfoBean

interface PhoneBindView {

    fun selectWxToLogin(bindMoreWxBean: MutableList<BindBean>)

    fun sendSmsSuccess()

    fun sendSmsFailure(msg: String?)

    fun submitSuccess(userInfo: UserMainInfoBean?, token: String?, phone:String?);

    fun submitFailure(msg: String?);

    fun onGetCancellationSuccess(bean: AccountCancellationBean);

    fun onGetCancellationFail(msg: String?);
}
