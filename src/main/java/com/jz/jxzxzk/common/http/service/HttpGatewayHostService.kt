/*
 * Declares gateway endpoints as a Retrofit interface, so calls are generated from the annotations
 * rather than hand-written. Each relative path resolves against the base URL of the Retrofit
 * instance that creates this interface. GET methods send their HashMap entries as query
 * parameters. Report and setting POSTs either send nothing or send a bean as the body, serialized
 * by the Retrofit converter. Every method returns a cold Flowable<BaseResult<X>>, and nothing is
 * sent until it is subscribed. That wrapped shape is the type RxAsyncTransformer takes, so the
 * result can be unwrapped and delivered on the main thread. The four POSTs return BaseResult<Any>,
 * so callers get no typed payload from them.
 */
package com.jz.jxzxzk.common.http.service

import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.jxzxzk.model.AdvertisingStartBean
import com.jz.jxzxzk.model.AppHomeBean
import com.jz.jxzxzk.model.AppLogConfigBean
import com.jz.jxzxzk.model.AppLogTrackSwitchBean
import com.jz.jxzxzk.model.BaseResult
import com.jz.jxzxzk.model.DeviceConfigBean
import com.jz.jxzxzk.model.LogEventTrackBean
import com.jz.jxzxzk.model.LoginJumpInfoBean
import com.jz.jxzxzk.model.NextStepParamBean
import com.jz.jxzxzk.model.OrderBean
import com.jz.jxzxzk.model.UserInfoBean
import com.jz.jxzxzk.model.WriteCategoryListBean
import com.jz.jxzxzk.model.WriteListBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HttpGatewayHostService{

    /**
     * 获取广告
     */
    @GET("jxz/advertising/start")
    fun advertisingStart(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<AdvertisingStartBean>>

    /**
     * 获取首页数据
     */
    @GET("delivery/getAppIndex")
    fun getAppHomeData(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<AppHomeBean>>

    /**
     *获得app日志配置
     */
    @GET("center/getAppConfig")
    fun getAppLogConfig(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<AppLogConfigBean>>

    /**
     * 获取设备配置数据
     */
    @GET("delivery/getDeviceConfig")
    fun getDeviceConfig(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<DeviceConfigBean>>

    /**
     * 获取登陆跳转外链地址
     */
    @GET("delivery/getLoginJumpInfo")
    fun getLoginJumpInfo(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<LoginJumpInfoBean>>

    /**
     * 获取更新信息
     */
    @GET("center/updateInfo")
    fun getUpdateInfo(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<UpdateOptionBean>>

    /**
     * 获取用户信息
     */
    @GET("delivery/getUserInfo")
    fun getUserInfo(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<UserInfoBean>>

    /**
     * 获取我的订单列表
     */
    @GET("delivery/getUserOrderList")
    fun getUserOrderList(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<OrderBean>>

    /**
     * 获取同步练字分类列表数据
     */
    @GET("delivery/getTongBuLianZiCategory")
    fun getWriteCategoryList(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<WriteCategoryListBean>>

    /**
     * 获取同步练字内容列表数据
     */
    @GET("delivery/getTongBuLianZiVideos")
    fun getWriteContentList(@QueryMap paramMap : HashMap<String, Any>) : Flowable<BaseResult<WriteListBean>>

    /**
     * 设备信息上报
     */
    @POST("delivery/reportDeviceInfo")
    fun reportDeviceInfo() : Flowable<BaseResult<Any>>

    /**
     * 上报下一步埋点
     */
    @POST("delivery/reportNextStep")
    fun reportNextStep(@Body paramMap : NextStepParamBean?) : Flowable<BaseResult<Any>>

    /**设置app日志埋点开关
     */
    @POST("center/changeUserEventTrackSwitch")
    fun setAppLogConfig(@Body paramMap : AppLogTrackSwitchBean?) : Flowable<BaseResult<Any>>

    /**
     * 提交本地日志
     */
    @POST("center/logEventTrack")
    fun submitLocalLog(@Body paramMap : LogEventTrackBean?) : Flowable<BaseResult<Any>>
}
