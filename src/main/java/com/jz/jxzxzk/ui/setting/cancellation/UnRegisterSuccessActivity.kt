/*
 * Final page after an account is cancelled. It logs out as soon as it initialises. The nav bar
 * back action, the OK button and the system back key all go through onBackPressed, which logs out
 * again and then starts MainActivity.
 */
package com.jz.jxzxzk.ui.setting.cancellation

import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.databinding.ActivityUnregisterSuccessBinding
import com.jz.jxzxzk.ui.main.MainActivity

/**
 * 注销成功页面
 */
class UnRegisterSuccessActivity: BaseBindingActivity<ActivityUnregisterSuccessBinding,BasePresenter>(){
    override fun loadPresenter(): BasePresenter {
        return object : BasePresenter(){}
    }

    override fun initViewAndData() {
        setNavBarTitle("注销结果",listener = {onBackPressed()})
        TfApplication.instance.logout()
        binding.tvUnregisterSuccessOk.onClick {
            onBackPressed()
        }
    }

    /**
     * Every exit path funnels here. super runs first to leave this page, then logout repeats the
     * call made in initViewAndData before MainActivity is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TfApplication.instance.logout()
        this@UnRegisterSuccessActivity.startAct(MainActivity::class.java)
    }
}
