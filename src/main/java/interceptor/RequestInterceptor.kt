/*
 * OkHttp interceptor that rebuilds each request URL with shared query parameters before passing
 * the request down the chain.
 */
package interceptor

import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.utils.PhoneUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求参数拦截器：每个请求带上登录令牌 security_key（即 Http.token，登录接口与 H5 Cookie 用的同名参数）
 * 以及应用类型、方案类型、版本号和设备号。请求自己已带 security_key 时（绑定流程的临时令牌）不覆盖。
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val context = TfApplication.getInstance()
        val url = request.url.newBuilder()
        val token = Http.token
        // A null or empty token adds nothing, and a security_key already in the URL is kept, so
        // such a request carries only its own key.
        if (!token.isNullOrEmpty() && request.url.queryParameter("security_key") == null) {
            url.addQueryParameter("security_key", token)
        }
        // A missing version name is sent as an empty app_version value, not dropped.
        url.addQueryParameter("app_type", Constants.APP_TYPE)
            .addQueryParameter("program_type", Constants.PROGRAM_TYPE)
            .addQueryParameter("app_version", SystemUtil.getAppVersionInfo(context)?.versionName ?: "")
            .addQueryParameter("device_no", PhoneUtil.getAppDeviceNo(context))
        // Only the URL changes; newBuilder carries over the original method, headers and body.
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
