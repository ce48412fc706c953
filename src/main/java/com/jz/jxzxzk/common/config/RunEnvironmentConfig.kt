/*
 * Picks the base URLs, analytics endpoints and WeChat app id the app talks to, all keyed off the
 * one mutable curEnvironment, which starts as Prod. checkDebugEnvSetting is meant to run before
 * the getters are read: when curEnvironment is not Prod it applies the choice stored in
 * LocalRemark.debugEnv, and when it is Prod it clears that stored choice. Every getter
 * re-evaluates curEnvironment on each access, so a switch takes effect at the next read with
 * nothing cached. The Test and Prod API hosts prefer a domain from LocalBeanInfo.dnsDomainListBean
 * and fall back to fixed hosts when none is delivered.
 */
package com.jz.jxzxzk.common.config

import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.log_lib.XLogUtils

object RunEnvironmentConfig {
    
    private val logTag = "RunEnvironmentConfig"
    
    /**
     * Constants are matched by their toString() text against the stored LocalRemark.debugEnv
     * string, so renaming one would stop previously stored choices from matching.
     */
    enum class Environment {
        Test,Dev,Prod,Pre
    }
    
    private val downloadAppQrcodeDevUrl     = "https://api-dsh-dev.apphost-one.example/api/common/getAppQrcode?program_type=5"
    private val downloadAppQrcodeProdUrl    = "https://api-dsh.apphost-one.example/api/common/getAppQrcode?program_type=5"
    
    /**
     * Kept as var because setWechatAppId overwrites them at runtime; there is one slot for the
     * three non-Prod tiers and one for Prod.
     */
    private var wechatAppIdNonProd = "YOUR_WECHAT_APP_ID"
    private var wechatAppIdProd = "YOUR_WECHAT_APP_ID"

    private val saServerUrlNonProd          ="https://api-bda-test.apphost-three.example/sa"
    private val saServerUrlProd             ="https://api-bda.apphost-three.example/sa?project=production"

    private val saPopupServerUrlNonProd          ="https://tenant.sfn-tx-guangzhou-01.saas.sensorsdata.cn/api/v2"
    private val saPopupServerUrlProd             ="https://tenant.sfn-tx-guangzhou-01.saas.sensorsdata.cn/api/v2"

    /**
     * Public and mutable, so assigning it directly has the same effect as setEnvironment.
     */
    var curEnvironment = Environment.Prod

    /**
     * The stored choice is only applied when curEnvironment is already non-Prod. For example, with
     * curEnvironment Test and debugEnv "Prod" the result is Prod. A value matching no constant,
     * including "", leaves curEnvironment unchanged.
     */
    fun checkDebugEnvSetting() {
        if (isDevEnvironment()) {
            val debugEnv = LocalRemark.debugEnv
            XLogUtils.d("$logTag --> checkDebugEnvSetting -- env:$debugEnv")
            if(debugEnv==Environment.Test.toString()) setEnvironment(Environment.Test)
            else if(debugEnv==Environment.Dev.toString()) setEnvironment(Environment.Dev)
            else if(debugEnv==Environment.Prod.toString()) setEnvironment(Environment.Prod)
            else if(debugEnv==Environment.Pre.toString()) setEnvironment(Environment.Pre)
        } else {
            // Reached when curEnvironment is Prod, including right after a stored "Prod" choice
            // was applied, so a second call wipes that choice.
            LocalRemark.debugEnv = ""
        }
    }

    /** 获取基础工具域名 */
    val baseToolHost: String
        get() = when (curEnvironment) {
            Environment.Dev -> "https://api-basetool-dev.apphost-two.example/"
            Environment.Test -> "https://api-basetool-test.apphost-two.example/"
            Environment.Pre -> "https://api-basetool-pre.apphost-two.example/"
            Environment.Prod -> "https://api-basetool.apphost-two.example/"
        }

    /**
     * When curEnvironment is non-Prod this reads the stored debugEnv text instead of
     * curEnvironment, and an empty string counts as test. With curEnvironment Test and debugEnv
     * "Prod", it returns the production page even though curEnvironment is still Test. With
     * curEnvironment Prod it returns the production page.
     */
    val deviceArrtList: String
        get() {
            val debugEnv = if (isDevEnvironment()) {
                LocalRemark.debugEnv
            } else {
                curEnvironment.toString()
            }
            return if (debugEnv == Environment.Dev.toString()
                || debugEnv == Environment.Pre.toString()
                || debugEnv == Environment.Test.toString()
                || debugEnv == ""
            ) {
                "https://h5-dsh-test.apphost-four.example/page/micropages/deviceArrtList"
            } else {
                "https://h5-dsh.apphost-four.example/page/micropages/deviceArrtList"
            }
        }
    
    /**获取app下载二维码的地址*/
    fun getDownloadAppQrcode(): String {
        // Dev, Test and Pre all share the dev QR code address; only Prod gets the production one.
        return when(curEnvironment){
            Environment.Dev,Environment.Test, Environment.Pre-> downloadAppQrcodeDevUrl
            Environment.Prod-> downloadAppQrcodeProdUrl
        }
    }

    /**
     * 个人中心 -> 消息
     */
    val personalMessageList: String
        get(){
            // Uses the same selection rule as deviceArrtList: the stored debugEnv text when
            // non-Prod, where "" means test, and "Prod" otherwise.
            val debugEnv = if (isDevEnvironment()) {
                LocalRemark.debugEnv
            } else {
                curEnvironment.toString()
            }
            // Logs the string used for the decision, at verbose level, on every read.
            LogUtil.v("cjr", "getPersonalMessageList  $debugEnv")
            return if(debugEnv== Environment.Dev.toString()
                || debugEnv== Environment.Pre.toString()
                ||debugEnv== Environment.Test.toString()||debugEnv==""){
                "https://h5-dsh-test.apphost-four.example/page/micropages/personalMessageList"

            }else {
                "https://h5-dsh.apphost-four.example/page/micropages/personalMessageList"
            }
        }
    
    /**
     * The two tiers use different page ids as well as different hosts, so a test id cannot be
     * reused in production.
     */
    val h5UserAgreement: String
        get() = when (curEnvironment) {
            //用户协议
            Environment.Dev, Environment.Test, Environment.Pre -> "https://h5-dsh-test.apphost-three.example/page/richText/preview.html?id=103"
            Environment.Prod -> "https://h5-dsh.apphost-three.example/page/richText/preview.html?id=174"
        }
    
    val h5PrivacyAgreement: String
        get() = when (curEnvironment) {
            //隐私政策
            Environment.Dev, Environment.Test, Environment.Pre -> "https://h5-dsh-test.apphost-three.example/page/richText/preview.html?id=104"
            Environment.Prod -> "https://h5-dsh.apphost-three.example/page/richText/preview.html?id=175"
        }

    /**
     * Only Test and Prod consult the delivered domain list, through app_service_gateway_domain;
     * Dev and Pre always use fixed hosts.
     */
    val gatewayHost: String
        get(){
            when (curEnvironment) {
                Environment.Dev -> return "https://app-service-gateway-dev.apphost-three.example/"
                Environment.Test -> {
                    // A null bean, null list or null field all leave domain as "", which then
                    // selects the fixed fallback host.
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.app_service_gateway_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://app-service-gateway-test.apphost-three.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.app_service_gateway_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://app-service-gateway.apphost-three.example/" else "$domain/"
                }
                Environment.Pre -> return "https://app-service-gateway-pre.apphost-three.example/"
            }
        }

    /**
     * Logs curEnvironment on each read, which makes the chosen analytics server visible in logs.
     */
    val SAServerUrl: String
        get() {
            XLogUtils.d("$logTag --> getSAServerUrl -- curEnvironment:$curEnvironment")
            return when (curEnvironment) {
                Environment.Dev, Environment.Test, Environment.Pre -> saServerUrlNonProd
                Environment.Prod -> saServerUrlProd
            }
        }
    /**
     * The non-Prod and Prod constants hold the same URL, so the branch only matters if one of them
     * changes.
     */
    val SAPopupServerUrl: String
        get() {
            return when (curEnvironment) {
                Environment.Dev, Environment.Test, Environment.Pre -> saPopupServerUrlNonProd
                Environment.Prod -> saPopupServerUrlProd
            }
        }

    /**
     * Follows the gatewayHost pattern, driven by dsh_domain; Dev and Pre ignore the delivered
     * list.
     */
    val host: String
        get() {
            when (curEnvironment) {
                Environment.Dev -> return "https://api-dsh-dev.apphost-one.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.dsh_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-dsh-test.apphost-one.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.dsh_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-dsh.apphost-one.example/" else "$domain/"
                }
                Environment.Pre -> return "https://api-dsh-pre.apphost-one.example/"
            }
        }

    /**
     * Follows the gatewayHost pattern, driven by jxz_domain. The Prod and Pre fallbacks sit on a
     * different host family from the Dev and Test ones.
     */
    val hostV2: String
        get(){
            when (curEnvironment) {
                Environment.Dev -> return "https://api-jxz-dev.apphost-three.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.jxz_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-jxz-test.apphost-three.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.jxz_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-jxz.apphost-one.example/" else "$domain/"
                }
                Environment.Pre -> return "https://api-jxz-pre.apphost-one.example/"
            }
        }

    /**
     * Follows the gatewayHost pattern, driven by yx_domain.
     */
    val hostV3: String
        get(){
            when (curEnvironment) {
                Environment.Dev -> return "https://api-yx-dev.apphost-three.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.yx_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-yx-test.apphost-three.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.yx_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-yx.apphost-three.example/" else "$domain/"
                }
                Environment.Pre -> return "https://api-yx-pre.apphost-three.example/"
            }
        }

    // 选课系统
    val onlineHost: String
        get(){
            // Follows the gatewayHost pattern, driven by jxz_online_domain; only the Pre host is
            // on a different host family.
            when (curEnvironment) {
                Environment.Dev -> return "https://jxz-online-dev.apphost-three.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.jxz_online_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://jxz-online-test.apphost-three.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.jxz_online_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://jxz-online.apphost-three.example/" else "$domain/"
                }
                Environment.Pre -> return "https://jxz-online-pre.apphost-one.example/"
            }
        }

    //班课
    val studyGatewayHost: String
        get(){
            // Follows the gatewayHost pattern, driven by study_gateway_domain.
            when (curEnvironment) {
                Environment.Dev -> return "https://study-gateway-dev.apphost-three.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.study_gateway_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://study-gateway-test.apphost-three.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.study_gateway_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://study-gateway.apphost-three.example/" else "$domain/"
                }
                Environment.Pre -> return "https://study-gateway-pre.apphost-three.example/"
            }
        }

    //网课招商系统
    val YYGatewayHost: String
        get(){
            // Follows the gatewayHost pattern, driven by yy_gateway_domain.
            when (curEnvironment) {
                Environment.Dev -> return "https://yy-gateway-dev.apphost-three.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.yy_gateway_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://yy-gateway-test.apphost-three.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.yy_gateway_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://yy-gateway.apphost-three.example/" else "$domain/"
                }
                Environment.Pre -> return "https://yy-gateway-pre.apphost-three.example/"
            }
        }

    val userHost: String
        get(){
            // Follows the gatewayHost pattern, driven by api_user_domain.
            when (curEnvironment) {
                Environment.Dev -> return "https://api-user-dev.apphost-five.example/"
                Environment.Test -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.api_user_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-user-test.apphost-five.example/" else "$domain/"
                }
                Environment.Prod -> {
                    var domain = ""
                    LocalBeanInfo.dnsDomainListBean?.list?.api_user_domain?.let {
                        domain = it
                    }
                    return if(domain.isEmpty()) "https://api-user.apphost-five.example/" else "$domain/"
                }
                Environment.Pre -> return "https://api-user-pre.apphost-five.example/"
            }
        }
    
    /**
     * Returns the slot for the current tier, so the value can change whenever curEnvironment moves
     * between Prod and non-Prod.
     */
    val wechatAppId: String get() {
        return when (curEnvironment) {
            Environment.Dev, Environment.Test, Environment.Pre-> wechatAppIdNonProd
            Environment.Prod -> wechatAppIdProd
        }
    }
    
    /**
     * Writes only the slot of the current tier. If it is called while in Test and the environment
     * later becomes Prod, wechatAppId returns the untouched Prod slot.
     */
    fun setWechatAppId(s: String) {
        when (curEnvironment) {
            Environment.Dev, Environment.Test, Environment.Pre-> wechatAppIdNonProd = s
            Environment.Prod -> wechatAppIdProd = s
        }
    }

    /**获取测试或dev环境 */
    fun isDevEnvironment(): Boolean{
        // True for every value except Prod. checkDebugEnvSetting and the H5 page getters use it to
        // decide whether the stored debug choice applies.
        return (Environment.Dev == curEnvironment ||
                Environment.Test == curEnvironment ||
                Environment.Pre == curEnvironment)
    }

    /**设置环境 */
    fun setEnvironment(e: Environment){
        // Only changes memory; LocalRemark.debugEnv is not updated, so the choice does not survive
        // a restart unless the caller stores it.
        curEnvironment = e
    }
    
    fun getEnvironment() = curEnvironment
}
