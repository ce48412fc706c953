/*
 * Declares Retrofit calls for the user account: binding a phone and logging in by phone, WeChat,
 * one-click or chosen WeChat account. Every login variant returns a BaseResult wrapping
 * UserMainInfoBean.
 */
package com.jz.jxzxzk.common.http.service

import com.jz.jxzxzk.model.BaseResult
import com.jz.jxzxzk.model.OneClickLoginParamBean
import com.jz.jxzxzk.model.UserMainInfoBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * oneClickLogin sends its bean as the request body and must not receive null, which Retrofit
 * rejects. The other calls are GETs with query maps.
 */
interface HttpUserService {

    /**
     * 绑定手机号
     */
    @GET("api/user/bindPhone")
    fun bindTel(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<Any>>

    /**
     * 手机号登录
     */
    @GET("api/user/phone")
    fun loginByPhone(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 微信登录
     */
    @GET("api/user/weixin")
    fun loginByWechat(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 一键登录
     */
    @POST("api/user/oneClickLogin")
    fun oneClickLogin(@Body paramMap:OneClickLoginParamBean?) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 提交选择的微信号
     */
    @GET("api/user/claim")
    fun submitSelectedWx(@QueryMap paramMap:HashMap<String, Any>) : Flowable<BaseResult<UserMainInfoBean>>
}
