/*
 * Builds the app's Retrofit service proxies and holds request-wide state such as the cached login
 * token. initHttpService must run before any of the lateinit service fields are read. It creates
 * one Retrofit instance and one OkHttpClient per service, and points each one at a host taken from
 * RunEnvironmentConfig. The token and cacheDebugMode getters read LocalRemark lazily and keep the
 * result in memory, so later reads skip local storage.
 */
package com.jz.jxzxzk.common.http

import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.http.service.HttpBaseToolService
import com.jz.jxzxzk.common.http.service.HttpGatewayHostService
import com.jz.jxzxzk.common.http.service.HttpMainService
import com.jz.jxzxzk.common.http.service.HttpPreHostService
import com.jz.jxzxzk.common.http.service.HttpUserService
import com.jz.jxzxzk.common.local.LocalRemark
import interceptor.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Http {

    /**
     * These are milliseconds: 1000 * 30 is 30000, and it is passed with TimeUnit.MILLISECONDS, so
     * each timeout is 30 seconds.
     */
    const val CONNECT_TIME_OUT = 1000 * 30

    const val READ_TIME_OUT = 1000 * 30

    const val WRITE_TIME_OUT = 1000 * 30

    var cacheToken: String? = ""
    /**
     * Returns the cached value when it is non-empty and otherwise reloads it from LocalRemark, so
     * a token stored as empty is looked up again on every read.
     */
    val token: String?
        get() {
            if (cacheToken.isNullOrEmpty()){
                cacheToken = LocalRemark.getRemark(LocalRemark.KEY_TOKEN)
            }
            return cacheToken
        }

    /**
     * A value of -1 means the mode has not been loaded yet, so the first read fetches it from
     * LocalRemark and keeps it, unless that call itself returns -1.
     */
    var cacheDebugMode : Int = -1
        get() {
            if (field == -1){
                field = LocalRemark.getBDCoverMode()
            }
            return field
        }

    /**
     * This flag is read only when initHttpService runs, so changing it later has no effect until
     * the services are created again.
     */
    var openHttpDns: Boolean = false

    //主流程
    lateinit var httpMainService: HttpMainService

    //前置主机流程
    lateinit var httpPreHostService: HttpPreHostService

    //用户模块
    lateinit var httpUserService: HttpUserService

    //网关请求地址
    lateinit var httpGatewayHostService: HttpGatewayHostService

    //基础模块
    lateinit var httpBaseToolService: HttpBaseToolService

    /**
     * 创建OKHttpClient
     */
    private fun createHttpClient(openDns: Boolean): OkHttpClient {
        LogUtil.e("topic", "是否开启httpDns:" + openDns)
        //构建OKHttpClient
        val builder = OkHttpClient.Builder()

        //设置拦截器 输出打印日志
        val interceptor = HttpLoggingInterceptor()
        if ("Prod" != RunEnvironmentConfig.Environment.Prod.toString()) {
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }

        // Interceptors run in the order they are added, so the logging interceptor prints the
        // request after any changes RequestInterceptor makes to it.
        builder.addInterceptor(RequestInterceptor())
            .pingInterval(3, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
            .build()
        return builder.build()
    }

    //<editor-fold desc="创建请求服务">

    private fun createService(service: Class<*>, baseUrl: String,isAddDns:Boolean): Any {
        val retrofit: Retrofit
        // Builds the Retrofit instance while holding the lock on the Http object, so concurrent
        // callers construct one at a time; create runs after the lock is released.
        synchronized(this) {
            LogUtil.e("topic", "httpDns-getRetrofit:$baseUrl,isAddDns:$isAddDns")
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient(isAddDns))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // create returns a proxy typed as Any, which initHttpService casts to the requested
        // interface.
        return retrofit.create(service)
    }

    /**
     * The main and pre-host services share RunEnvironmentConfig.host but still get separate
     * Retrofit and OkHttpClient instances, and calling this again replaces all five fields.
     */
    fun initHttpService() {
        LogUtil.e("topic","httpDns-initHttpService...")
        httpMainService = createService(HttpMainService::class.java, RunEnvironmentConfig.host, openHttpDns) as HttpMainService
        httpPreHostService = createService(HttpPreHostService::class.java,RunEnvironmentConfig.host, openHttpDns) as HttpPreHostService
        httpUserService = createService(HttpUserService::class.java,RunEnvironmentConfig.userHost, openHttpDns) as HttpUserService
        httpGatewayHostService = createService(HttpGatewayHostService::class.java,RunEnvironmentConfig.gatewayHost, openHttpDns) as HttpGatewayHostService
        httpBaseToolService = createService(HttpBaseToolService::class.java,RunEnvironmentConfig.baseToolHost, openHttpDns) as HttpBaseToolService
    }
    //</editor-fold>

}
