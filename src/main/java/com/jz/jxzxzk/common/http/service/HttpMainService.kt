/*
 * Defines platform-level endpoints for record number, account-cancellation text, ad and
 * review-mode config, privacy list, user info, push settings and SMS codes as Retrofit GET calls.
 * Every call sends its arguments only as query parameters. Each returns a cold Flowable wrapped in
 * BaseResult.
 */
package com.jz.jxzxzk.common.http.service

import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.AppCaseNumberBean
import com.jz.jxzxzk.model.BaseResult
import com.jz.jxzxzk.model.PlatformConfigBean
import com.jz.jxzxzk.model.PrivacyListBean
import com.jz.jxzxzk.model.ReviewModeConfigBean
import com.jz.jxzxzk.model.UserMainInfoBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Paths under both the api/ and jxz/ prefixes resolve against one base URL. reportPushSetting and
 * sendSms act through GET, so their parameters appear in the request URL.
 */
interface HttpMainService{

    /**
     *获得系统备案号
     */
    @GET("api/app/appRecordNumber")
    fun getAppCaseNumber(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<AppCaseNumberBean>>

    /**
     *注销账号说明
     */
    @GET("api/platform/getCancelAccountContent")
    fun getCancelAccountContent(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<AccountCancellationBean>>

    /**
     *获取广告配置
     */
    @GET("api/platform/adConfig")
    fun getPlatformConfig(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<PlatformConfigBean>>

    /**
     *获取协议列表
     */
    @GET("api/privacy/list")
    fun getPrivacyList(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<PrivacyListBean>>

    /**
     *获取评审模式配置
     */
    @GET("jxz/config/jxzPlatInfo")
    fun getReviewModeConfig(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<ReviewModeConfigBean>>

    /**
     * 获取用户信息
     */
    @GET("api/platform/info")
    fun getUserInfo(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 上报推送设置
     */
    @GET("api/mine/updateSetting")
    fun reportPushSetting(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<Any>>

    /**
     * 发送验证码
     */
    @GET("api/phone/sendCode")
    fun sendSms(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<Any>>
}
