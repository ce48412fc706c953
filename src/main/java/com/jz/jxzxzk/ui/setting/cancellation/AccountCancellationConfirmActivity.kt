/*
 * Native confirmation page for cancelling an account, launched through start, which stores the
 * target URL in the "url" intent extra. It fills two warning texts with the app name. The bottom
 * card opens a two-item list. Item 0 opens the stored URL as a web page. Item 1 shows a
 * cancellation agreement whose agree button moves on to UnRegisterSuccessActivity.
 */
package com.jz.jxzxzk.ui.setting.cancellation

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.databinding.ActivityAccountCancellationConfirmBinding
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.ui.login.CheckChangeDispatcher
import com.jz.app.widget.dialog.BottomListDialog2
import com.jz.app.widget.dialog.CommonTipsDialog

/**
 * 账号注销确认页面
 */
class AccountCancellationConfirmActivity: BaseBindingActivity<ActivityAccountCancellationConfirmBinding,BasePresenter>(){
    override fun loadPresenter(): BasePresenter {
        // This page loads no data, so an empty anonymous BasePresenter satisfies the base class.
        return object : BasePresenter(){}
    }

    override fun initViewAndData() {
        setNavBarTitle("注销账号")
        binding.run {
            contentOneTv.text = "一旦注销，你将无法使用该账号登录${getString(R.string.app_name)}相关服务平台。"
            contentTwoTv.text = "注销后将永久抹除${getString(R.string.app_name)}相关平台的所有信息，包括但不限于已购课程、知币、优惠券、零钱、个人资料、点评记录、学员作品等。"
            // CheckChangeDispatcher index 2 enables the contact card while the box is checked.
            accountCancellationTipsIv.setOnCheckedChangeListener(CheckChangeDispatcher(this@AccountCancellationConfirmActivity, 2))
            bottomTelCardView.onClick {
                BottomListDialog2(this@AccountCancellationConfirmActivity)
                    .addData(mutableListOf("致电客服注销","自行申请注销"))
                    .setCallBack(object : BottomListDialog2.CallBack {
                        override fun onItemClick(position: Int, title: String) {
                            when(position){
                                0 -> {
                                    // Position 0 is "致电客服注销". It opens the URL with an empty
                                    // title, and falls back to an empty string when the extra is
                                    // missing or null.
                                    startH5Act("", intent.getStringExtra("url")?:"")
                                }
                                1 -> {
                                    // Position 1 is "自行申请注销". "不同意" is passed positionally as the
                                    // left button text and has no action. Agreeing only starts
                                    // UnRegisterSuccessActivity, and logout happens on that page.
                                    CommonTipsDialog(this@AccountCancellationConfirmActivity).setData("用户注销协议","亲爱的"+getString(R.string.app_name) + "用户：\n" +
                                            "        您好，我们在此善意的提醒您，在您注销" +getString(R.string.app_name) + "账号后，将无法再以此账号登录和使用示例网络服务公司及其关联的所有产品与服务；该账号下已产生的但未消耗完毕的权益将被全部清除；该账号下的内容、信息、数据、记录将会被删除或匿名化处理；同时" +getString(R.string.app_name) + "账号一旦注销，无法恢复。", Gravity.START,"不同意", rightBtnText = "同意", rightBtnClickListener = { this@AccountCancellationConfirmActivity.startAct(UnRegisterSuccessActivity::class.java) }).showDialog(true)
                                }
                            }
                        }
                    }).showDialog(true)
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context?,url:String?){
            // A null context makes this a no-op through the safe call, and a null url is stored as
            // is and later read back as null.
            context?.startAct(AccountCancellationConfirmActivity::class.java,Bundle().apply { putString("url", url) })
        }
    }
}
