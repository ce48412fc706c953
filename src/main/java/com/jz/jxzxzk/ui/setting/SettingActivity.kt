/*
 * Settings screen that shows a fixed list of function rows and dispatches each click by the row's
 * title. One row switches between a login and a logout entry: onResume rewrites its title from the
 * saved login state, and the click handler's when branches follow that title. A version update
 * click shows a loading dialog and asks the presenter to check; the presenter answers through
 * onCheckUpdateSuccess or onCheckUpdateFailure, which both dismiss the dialog before handing the
 * result to the update manager.
 */
package com.jz.jxzxzk.ui.setting

import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.app.widget.dialog.CommonTipsDialog
import com.jz.core.extension.startAct
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivitySettingBinding
import com.jz.jxzxzk.model.MineBean
import com.jz.jxzxzk.model.MineFunctionItemBean
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.mine.privacy.PrivacyActivity
import com.jz.jxzxzk.ui.setting.cancellation.AccountCancellationActivity
import com.jz.jxzxzk.utils.update.JcOptionUpdateManagerImpl
import com.jz.log_lib.XLogUtils

class SettingActivity: BaseBindingActivity<ActivitySettingBinding, SettingPresenter>(),SettingView{
    private val TAG = "SettingActivity"
    /**
     * Assigned in initViewAndData; onResume uses it, so it must be set before onResume runs.
     */
    private lateinit var functionAdapter: SettingAdapter
    private var updateManager: JcOptionUpdateManagerImpl? = null
    //功能列表
    private val privacyTitle = "信息与协议"
    private val cancelAccountTitle = "注销账号"
    private val loginTitle = "去登录"
    private val logoutTitle = "退出登录"
    private val versionUpdateTitle = "版本更新"
    /**
     * The third row starts as loginTitle; onResume changes it to logoutTitle when the user is
     * logged in.
     */
    private val functionItems = mutableListOf(
        MineFunctionItemBean(R.mipmap.icon_setting_privacy, privacyTitle),
        MineFunctionItemBean(R.mipmap.icon_setting_account_cancellation, cancelAccountTitle),
        MineFunctionItemBean(R.mipmap.icon_setting_logout, loginTitle),
        MineFunctionItemBean(R.mipmap.icon_setting_upgrade, versionUpdateTitle)
    )
    companion object{
        fun newInstance(): SettingActivity {
            return SettingActivity()
        }
    }
    override fun loadPresenter(): SettingPresenter = SettingPresenter(this)
    override fun initViewAndData() {
        setNavBarTitle("系统设置")
        //1. 初始化
        updateManager = JcOptionUpdateManagerImpl(this)
        updateManager?.site = "系统设置"
        //2. 初始化变量
        functionAdapter = SettingAdapter(functionItems)
        binding.rvSettingFunction.adapter = functionAdapter
        // The adapter holds this same list, so the clicked position indexes the row that was
        // drawn.
        functionAdapter.setOnItemClickListener { _, _, position ->
            // 处理功能项点击
            val item = functionItems[position]
            when(item.title){
                privacyTitle -> startAct(PrivacyActivity::class.java)
                cancelAccountTitle -> startAct(AccountCancellationActivity::class.java)
                loginTitle -> LoginActivity.start(this)
                // Logout asks for confirmation first; only the right button runs LogoutAction, and
                // the left one runs EmptyAction.
                logoutTitle -> {
                    //1. 展示是否退出登录
                    CommonTipsDialog(this).setData(msg = "确认要退出当前账号吗?", leftBtnText = "取消", rightBtnText = "退出登录", leftBtnClickListener = EmptyAction, rightBtnClickListener = LogoutAction(this)).showDialog(false)
                }
                versionUpdateTitle -> {
                    //版本更新
                    showLoadingDialog()
                    mPresenter.checkUpdate()
                }
            }
        }
    }
    override fun onCheckUpdateFailure(e: ApiException) {
        dismissLoadingDialog()
        // Any failure, whatever its code, is shown to the user as already being on the newest
        // version.
        XLogUtils.d("$TAG --> onCheckUpdateFailure -- code:${e.code},msg:${e.msg}")
        //直接提示当前已为最新版本
        updateManager?.showIsNewestTips()
    }
    override fun onCheckUpdateSuccess(bean: UpdateOptionBean) {
        dismissLoadingDialog()
        XLogUtils.d("$TAG --> onCheckUpdateSuccess")
        updateManager?.checkVersion(bean, true)
    }
    /**
     * Required by BaseInitView; this screen does nothing with either result.
     */
    override fun initSuccess(bean: MineBean) {
    }
    override fun initFailure(e: ApiException?) {
    }
    override fun onResume() {
        super.onResume()
        //获取登录与退出的Index
        val index = functionItems.indexOfFirst {
            it.title == loginTitle || it.title == logoutTitle
        }
        if (index >= 0){
            if (LocalRemark.isLogin()){
                functionItems[index].title = logoutTitle
            }else{
                functionItems[index].title = loginTitle
            }
        }
        // The title was changed in place, so the whole list is redrawn.
        functionAdapter.notifyDataSetChanged()
    }
}
