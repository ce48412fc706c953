/*
 * Loads the account-cancellation content for AccountCancellationActivity and keeps the result for
 * the activity to read.
 */
package com.jz.jxzxzk.ui.setting.cancellation

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.model.AccountCancellationBean

class AccountCancellationPresenter : BasePresenter() {

    /**
     * Only the success callback below writes this, and it stays null until that happens.
     */
    var accountCancellationBean: AccountCancellationBean? = null
        private set

    /**
     * 注销账户内容
     */
    fun getCancelAccountContent(){
        // Sends type 2. The failure callback is empty, so on error the bean stays null.
        load(Http.httpMainService.getCancelAccountContent(hashMapOf<String, Any>("type" to 2)), {
            accountCancellationBean = it
        }, {})
    }
}
