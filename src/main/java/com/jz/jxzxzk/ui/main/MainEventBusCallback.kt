/*
 * Reacts to RxBus MessageEvents on behalf of MainActivity, reaching into its internal fields and
 * presenter. Login state and the questionnaire flag are read once, before the tag is matched, so
 * each branch sees the values from the moment the event arrived. A null event or an unknown tag
 * falls to the empty else branch.
 */
package com.jz.jxzxzk.ui.main

import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.jz.jxzxzk.common.helper.SdkInitHelper
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.log_lib.XLogUtils
import kotlinx.coroutines.launch

class MainEventBusCallback(
    private val activity: MainActivity
) : RxBus.Callback<MessageEvent>() {

    override fun onEvent(event: MessageEvent?) {

        val isLogin = LocalRemark.isLogin()
        val isOpenQuestionnaire = LocalSetting.isSetting("jxzxzk_key_is_finish_questionnaire")

        when (event?.tag) {
            MessageTAG.LOGIN -> {
                XLogUtils.d("${activity.logTag} --> addEventBus -- LOGIN")

                SdkInitHelper.login()
                activity.homeFragment?.refreshData()
                activity.mPresenter.reportPushSetting()
                activity.mPresenter.reportNextStep()
                val path = activity.deviceInfo?.path
                val h5Url = activity.deviceInfo?.url
                XLogUtils.d("${activity.logTag} --> addEventBus -- LOGIN -- path:$path,h5Url:$h5Url,isOpenQuestionnaire:$isOpenQuestionnaire")
                // If deviceInfo is still null, path is null and not 2, so getLoginJumpInfo runs.
                // Example: path 2 with the questionnaire unfinished opens the H5 url, while path 1
                // in the same state calls getLoginJumpInfo, unlike handleJump.
                if (path == 2 && !isOpenQuestionnaire) CommonH5Activity.start(activity, url = h5Url, reviewModeFlag = MainActivity.getHideNavBarAndDisableGestureBack()) else activity.mPresenter.getLoginJumpInfo()

                activity.lifecycleScope.launch { reportSentryCoroutine(activity) }
            }
            MessageTAG.LOGOUT -> {
                XLogUtils.d("${activity.logTag} --> addEventBus -- LOGOUT")
                activity.homeFragment?.refreshData()
            }
            MessageTAG.FINISH_QUESTIONNAIRE -> {
                XLogUtils.d("${activity.logTag} --> addEventBus -- FINISH_QUESTIONNAIRE -- isLogin:$isLogin")
                LocalSetting.setting(true, "jxzxzk_key_is_finish_questionnaire")

                // The flag is saved before routing, so a later handleJump or LOGIN event treats
                // the questionnaire as finished; logged-out users are sent to login instead of
                // getLoginJumpInfo.
                if (!isLogin) LoginActivity.start(activity) else activity.mPresenter.getLoginJumpInfo()
            }
            else -> {}
        }
    }
}
