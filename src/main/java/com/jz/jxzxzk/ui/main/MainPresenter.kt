/*
 * Drives the main screen's startup network work. Each method logs, builds its request parameters,
 * and passes a service call plus callback objects to the inherited load. The callbacks receive
 * this presenter, so they can read its tag for log prefixes and its mView to push results back to
 * the screen. Several steps are gated on local settings. The device config request, the Sentry
 * report and the user info text all require the main agreement flag, and the DNS list is skipped
 * in the dev environment.
 */
package com.jz.jxzxzk.ui.main

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.helper.OAIDHelper
import com.jz.jxzxzk.common.helper.SentryHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.model.NextStepParamBean
import com.jz.jxzxzk.utils.PhoneUtil
import com.jz.log_lib.XLogUtils
import java.util.HashMap

class MainPresenter(val mView: MainView) : BasePresenter() {
    /**
     * The callback classes use this as their log prefix.
     */
    val tag = "MainPresenter"

    /**
     * 上传设备信息
     */
    fun uploadDeviceInfo() {
        XLogUtils.d("$tag --> reportDeviceInfo")
        load(Http.httpGatewayHostService.reportDeviceInfo(), DeviceReportSuccess(this), DeviceReportFailure(this))
    }

    /**
     * 检查更新
     */
    fun checkUpdate() {
        val map = HashMap<String, Any>()
        // Sends is_pop=1 with the update request. No failure callback is passed, so only the
        // success path is handled.
        map["is_pop"] = 1
        load(
            Http.httpGatewayHostService.getUpdateInfo(map),
            CheckUpdateCallback(this)
        )
    }

    /**
     * 获取config基本信息
     */
    fun getAppConfig() {
        XLogUtils.d("$tag --> getAppConfig")
        load(
            Http.httpPreHostService.getAppConfig(HashMap()),
            AppConfigSuccessCallback(this),
            AppConfigFailureCallback(this)
        )
    }

    /**
     * 获取下一环节跳转信息
     */
    fun getDeviceConfig() {
        // Returns without a request until the main agreement flag is set, so the view gets no
        // initSuccess before the user agrees.
        if (!LocalSetting.isSetting("jxzxzk_key_agree_main_agreement_dialog")) {
            XLogUtils.d("$tag --> getDeviceConfig -- 未同意隐私政策")
            return
        }
        XLogUtils.d("$tag --> getDeviceConfig")
        load(
            Http.httpGatewayHostService.getDeviceConfig(HashMap()),
            DeviceConfigSuccessCallback(this),
            NextStepFailureCallback(this)
        )
    }

    fun getDnsDomainList() {
        // In the dev environment the DNS list is never fetched, so LocalBeanInfo's DNS info stays
        // as it was.
        if (RunEnvironmentConfig.isDevEnvironment()) {
            return
        }
        XLogUtils.d("$tag --> getDnsDomainList")
        load(
            Http.httpPreHostService.getDnsDomainList(),
            DnsDomainSuccessCallback(this),
            DnsDomainListFailure(this)
        )
    }

    fun getLoginJumpInfo() {
        XLogUtils.d("$tag --> getLoginJumpInfo")
        load(
            Http.httpGatewayHostService.getLoginJumpInfo(HashMap()),
            LoginJumpInfoSuccess(this),
            LoginJumpInfoFailure(this)
        )
    }

    /**
     * 隐私政策列表
     */
    fun getPrivacyList() {
        // Reads the privacy version that SaveRemarkAction stores. When no version is stored, an
        // empty string is sent.
        val currentVersion = LocalRemark.getRemark("jxzxzk_key_privacy_version") ?: ""
        val map = HashMap<String, Any>()
        map["version"] = currentVersion//当前协议版本
        map["application_type"] = 7
        load(
            Http.httpMainService.getPrivacyList(map),
            PrivacyListSuccess(this),
            PrivacyListFailure
        )
    }

    /**
     * 处理设备相关信息上传
     */
    fun handleDeviceInfo(context: Context) {
        try {
            // The upload starts before the Sentry report. If uploadDeviceInfo throws, reportSentry
            // is skipped and the exception is only logged.
            uploadDeviceInfo()//上传设备信息
            reportSentry(context)//上报用户信息
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$tag --> handleDeviceInfo -- 发生异常：${e.message}")
        }
    }

    /**
     * 上传下一环节
     */
    fun reportNextStep() {
        val bean = NextStepParamBean(1)
        XLogUtils.d("$tag --> reportNextStep")
        load(
            Http.httpGatewayHostService.reportNextStep(bean),
            NextStepReportSuccess(this),
            NextStepReportFailure(this)
        )
    }

    /**
     * 上传消息推送设置
     */
    fun reportPushSetting() {
        XLogUtils.d("$tag --> reportPushSetting")
        load(
            Http.httpMainService.reportPushSetting(HashMap()),
            PushSettingReportSuccess(this),
            PushSettingReportFailure(this)
        )
    }

    fun reportSentry(context: Context) {
        try {
            // Reports at most once per stored flag: it needs a login and agreement, and it stops
            // once the v2 report flag is set.
            if (!LocalRemark.isLogin() || !LocalSetting.isSetting("jxzxzk_key_agree_main_agreement_dialog") || LocalSetting.isSetting(
                    "jxzxzk_key_has_report_sentry_v2"
                )
            ) {
                return
            }
            XLogUtils.d("$tag --> reportSentry -- isLogin：${LocalRemark.isLogin()}")
            // The flag is stored before the report is sent, so if reportMsg throws, later calls
            // will not try again.
            LocalSetting.setting(true, "jxzxzk_key_has_report_sentry_v2")
            SentryHelper.reportMsg("用户信息", buildUserInfoText(context))
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$tag --> reportSentry -- 发生异常：${e.message}")
        }
    }

    companion object {
        /**
         * Builds the plain-text block sent to Sentry. Before agreement it returns only the header
         * line; after agreement, four key lines follow.
         */
        fun buildUserInfoText(context: Context): String {
            val isAgreeAgreement = LocalSetting.isSetting("jxzxzk_key_agree_main_agreement_dialog")
            var text = "信息如下：\n"
            if (!isAgreeAgreement)
                return text
            val info = LocalBeanInfo.userMainInfo
            // If userMainInfo or user_info is null, the string template prints null instead of
            // failing.
            text += "user_id: ${info?.user_info?.user_id}\n"
            text += "android_id: ${PhoneUtil.getAppDeviceNo(context)}\n"
            text += "app_device_oaid：${OAIDHelper.oaid}\n"
            text += "is_support_oaid：${DeviceID.supportedOAID(context)}\n"
            return text
        }

    }
}
