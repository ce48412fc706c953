/*
 * Wraps the Sensors Analytics SDK. init starts it with the server URL from RunEnvironmentConfig,
 * auto-tracking of clicks, app start and end, and screen views, plus page-leave tracking, the H5
 * bridge and two global properties, with Android ID and OAID collection turned off. After that,
 * login ties events to the stored user id, logout detaches it, and track sends named events using
 * the constants at the bottom. Every method goes through SensorsDataAPI.sharedInstance(), which
 * init configures.
 */
package com.jz.jxzxzk.common.helper

import android.content.Context
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.log_lib.XLogUtils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import org.json.JSONObject

/**
 * 神策统计
 */
object SensorsAnalyticsHelper {
    private val logTag = this::class.java.simpleName

    /**
     *神策设备ID
     */
    fun getSensorsDistinctId(): String {
        // Reads the distinct id from the shared SDK instance on each call; nothing is cached here.
        return SensorsDataAPI.sharedInstance().distinctId
    }

    /**
     * 用户身份：已登录为1，否则为0
     */
    fun getUserIdentity(): Int {
        // A logged-in user gives 1; any other state gives 0.
        return if (LocalRemark.isLogin()) {
            1
        } else {
            0
        }
    }

    fun init(context: Context) {
        try {
            val sAConfigOptions = SAConfigOptions(RunEnvironmentConfig.SAServerUrl)
            // The four event-type flags are combined with bitwise or into one mask, so all four
            // automatic event types are collected.
            sAConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK or SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
            // SDK logging stays off in every environment, while the conversion SDK's logging
            // follows the dev flag.
            sAConfigOptions.enableLog(false)
            sAConfigOptions.enableTrackPageLeave(true, true)
            //允许接受内嵌 H5 中的数据
            sAConfigOptions.enableJavaScriptBridge(true)
            //是否需要获取Android ID
            SensorsDataUtils.enableAndroidId(false)
            //是否需要获取OAID
            SensorsDataUtils.enableOAID(false)
            SensorsDataAPI.startWithConfigOptions(context, sAConfigOptions)
            //跟随 Fragment 的生命周期自动采集页面事件
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
            //设置全局属性
            val properties = JSONObject()
            properties.put("platform_type", "Android")
            properties.put("app_name", AppInfoUtils.getAppName(context))
            // The super properties are attached to later events, e.g. platform_type "Android"
            // together with the app's display name.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: Exception) {
            // Any exception during setup is only printed; it is neither written to XLog nor
            // rethrown.
            e.printStackTrace()
        }
    }

    /**
     * 登录
     */
    fun login() {
        if (LocalRemark.isLogin()) {
            val userMainInfoBean = LocalBeanInfo.userMainInfo
            if (userMainInfoBean != null) {
                userMainInfoBean.user_info?.let {
                    // The numeric user_id is sent as a string, e.g. 1024 becomes "1024". Nothing
                    // happens when the user is logged out or the stored user info is null.
                    SensorsDataAPI.sharedInstance().login(it.user_id.toString())
                }
            }
        }
    }

    /**
     * 登出
     */
    fun logout() {
        SensorsDataAPI.sharedInstance().logout()
    }

    /**
     * 数据上传
     * @param eventName 事件名称
     * @param properties 事件属性
     */
    fun track(eventName: String, properties: JSONObject) {
        try {
            // Exceptions from tracking are caught and logged, so a tracking failure does not reach
            // the caller.
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$logTag --> track -- 发生异常：${e.message}")
        }
    }

    //========================================神策统计事件定义=========================================================
    /**
     * 首页模块-[查看]
     */
    const val HOME_MODULE_VIEW = "JXZTF_HomeModuleView"

    /**
     * 首页模块-[点击]
     */
    const val HOME_MODULE_CLICK = "JXZTF_HomeModuleClick"

    /**
     * 创作-[查看]
     */
    const val WRITING_VIEW = "JXZTF_WritingView"

    /**
     * 创作-[点击]
     */
    const val WRITING_CLICK = "JXZTF_WritingClick"

    /**
     * 我的-[查看]
     */
    const val MINE_PAGE_VIEW = "JXZTF_MinePageView"

    /**
     * 我的-[点击]
     */
    const val MINE_PAGE_CLICK = "JXZTF_MinePageClick"

}
