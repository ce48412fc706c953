/*
 * Shows the account-cancellation screen. On start the presenter fetches the cancellation content,
 * and the button asks for confirmation in a dialog. Confirming opens the fetched page URL, either
 * on the native confirm screen or as a web page depending on Constants.isReviewMode. If the fetch
 * has not returned, or returned no URL, confirming does nothing.
 */
package com.jz.jxzxzk.ui.setting.cancellation

import com.jz.core.extension.onClick
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.databinding.ActivityAccountCancellationBinding
import com.jz.jxzxzk.extension.startH5Act
import com.jz.app.widget.dialog.CommonTipsDialog

/**
 * 注销账号
 */
class AccountCancellationActivity : BaseBindingActivity<ActivityAccountCancellationBinding, AccountCancellationPresenter>() {
    override fun loadPresenter(): AccountCancellationPresenter {
        return AccountCancellationPresenter()
    }

    override fun initViewAndData() {
        setNavBarTitle("注销账号", style = StyleEnum.NavBar.White)
        // The request is asynchronous, so accountCancellationBean stays null until it succeeds,
        // and any tap before that is silently ignored.
        mPresenter.getCancelAccountContent()
        binding.tvAccountCancellation.onClick {
            CommonTipsDialog(this).setData("确定要注销吗", leftBtnText = "取消", rightBtnText = "确定注销", leftBtnClickListener = {}, rightBtnClickListener = {
                if(!mPresenter.accountCancellationBean?.cancel_account_page_url.isNullOrEmpty()){
                    // in review mode the confirm page is shown instead of the web page
                    if(Constants.isReviewMode){
                        AccountCancellationConfirmActivity.start(this,mPresenter.accountCancellationBean?.cancel_account_page_url)
                    }else{
                        // The non-null assertion relies on the isNullOrEmpty check above, made on
                        // the same property.
                        startH5Act("注销账号",mPresenter.accountCancellationBean?.cancel_account_page_url!!)
                    }
                }
            }, rightBtnColor = resources.getColor(R.color.color_FF5533)).showDialog(false)
        }
    }
}
