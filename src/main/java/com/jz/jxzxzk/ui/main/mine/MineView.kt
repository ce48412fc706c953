/*
 * Callbacks the presenter uses to deliver data to the page. User info is null on failure.
 */
package com.jz.jxzxzk.ui.main.mine

import com.jz.jxzxzk.model.AppCaseNumberBean
import com.jz.jxzxzk.model.UserInfoBean

interface MineView {
    fun getUserInfoCallback(userInfo: UserInfoBean?)
    fun onAppCaseNumberSuccess(appCaseNumberBean: AppCaseNumberBean)
}
