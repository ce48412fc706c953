/*
 * Exposes two endpoints: dynamic app configuration, and a list of usable domains.
 */
package com.jz.jxzxzk.common.http.service

import com.jz.jxzxzk.model.AppConfigBean
import com.jz.jxzxzk.model.BaseResult
import com.jz.jxzxzk.model.DnsDomainListBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * getDnsDomainList takes no parameters, so its request carries no query string.
 */
interface HttpPreHostService {

    /**
     * 获取动态配置参数
     */
    @GET("jxz/config/getAppConfig")
    fun getAppConfig(@QueryMap parammap: HashMap<String,Any>) : Flowable<BaseResult<AppConfigBean>>

    /**
     * 获取可用域名列表
     */
    @GET("api/status/prepareDomain")
    fun getDnsDomainList() : Flowable<BaseResult<DnsDomainListBean>>

}
