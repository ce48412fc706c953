/*
 * Stores model objects as JSON strings in LocalRemark's MMKV store and reads them back with Gson.
 * Each bean has a getter that reads the string under a fixed key and deserializes it. Each also
 * has a refresh method that serializes the bean and writes it under the same key, so the key text
 * in each pair must stay identical. httpRefreshUserInfo fetches user info from the server and, by
 * default, stores it through refreshUserInfo before calling SdkInitHelper.login. Every read and
 * write catches exceptions and prints the stack trace, so callers get null or a skipped write
 * instead of a thrown error.
 */
package com.jz.jxzxzk.common.local

import com.google.gson.Gson
import com.jz.jxzxzk.common.helper.SdkInitHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.rx.CommonSubscriber
import com.jz.jxzxzk.common.http.rx.RxAsyncTransformer
import com.jz.jxzxzk.model.AppConfigBean
import com.jz.jxzxzk.model.DnsDomainListBean
import com.jz.jxzxzk.model.UserInfoBean
import com.jz.jxzxzk.model.UserMainInfoBean

object LocalBeanInfo {

    /**
     * Reads and parses on every access, with no cached copy. A missing key gives a null string,
     * which Gson turns into null. Malformed JSON throws, is caught, and also gives null.
     */
    val appConfigBean: AppConfigBean?
        get() {
            return try {
                val appInfoJson: String? =
                    LocalRemark.getRemark("jxzxzk_key_local_config_info")
                Gson().fromJson(appInfoJson, AppConfigBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Reads the key written by refreshDnsDomainListInfo. A missing or unparsable value yields
     * null.
     */
    val dnsDomainListBean: DnsDomainListBean?
        get() {
            return try {
                val dnsInfoJson: String? =
                    LocalRemark.getRemark("jxzxzk_key_local_http_dns_info")
                Gson().fromJson(dnsInfoJson, DnsDomainListBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Behaves like the property getters, but is a function. It reads the key written by
     * refreshUserInfoConfig.
     */
    fun getUserInfoConfigBean(): UserInfoBean.Config? {
            return try {
                val userConfigInfoJson: String? =
                    LocalRemark.getRemark("jxzxzk_key_user_config_info")
                Gson().fromJson(userConfigInfoJson, UserInfoBean.Config::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Reads the key written by refreshUserInfo, which httpRefreshUserInfo also updates after a
     * successful request.
     */
    val userMainInfo: UserMainInfoBean?
        get() {
            return try {
                val userInfoJson: String? =
                    LocalRemark.getRemark("jxzxzk_key_local_user_info")
                Gson().fromJson(userInfoJson, UserMainInfoBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


    /**
     * Issues the user-info request asynchronously and returns at once. With saveData false, the
     * only effect on success is the callback. Nothing is persisted and no SDK login happens.
     */
    fun httpRefreshUserInfo(
        saveData: Boolean = true,
        successCallback: ((UserMainInfoBean) -> Unit)? = null
    ) {
        val param = hashMapOf<String, Any>()
        Http.httpMainService
            .getUserInfo(param)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                override fun onSuccess(t: UserMainInfoBean) {
                    // The callback runs before the save. A callback that reads userMainInfo
                    // therefore still sees the previously stored value.
                    successCallback?.invoke(t)
                    if (saveData) {
                        refreshUserInfo(t)
                        // SdkInitHelper.login is reached only after the fresh info has been
                        // written.
                        SdkInitHelper.login()
                    }
                }

                // Failures are dropped. The callback is not invoked and the stored info stays as
                // it was.
                override fun onError(e: ApiException) {
                }
            })
            .isDisposed
    }

    /**
     * Gson writes a null bean as the text null, which appConfigBean later parses back to null.
     */
    fun refreshAppConfig(appConfigBean: AppConfigBean?) {
        try {
            val gson = Gson()
            val userInfoJson = gson.toJson(appConfigBean)
            LocalRemark.remark(userInfoJson, "jxzxzk_key_local_config_info")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Overwrites the whole stored DNS list. Passing null stores JSON null, so the getter then
     * returns null.
     */
    fun refreshDnsDomainListInfo(domainListBean: DnsDomainListBean?) {
        try {
            val gson = Gson()
            val domainInfoJson = gson.toJson(domainListBean)
            LocalRemark.remark(domainInfoJson, "jxzxzk_key_local_http_dns_info")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the stored user info used by userMainInfo. It is also called from
     * httpRefreshUserInfo when saveData is true.
     */
    fun refreshUserInfo(userMainInfoBean: UserMainInfoBean?) {
        try {
            val gson = Gson()
            val userMainInfoJson = gson.toJson(userMainInfoBean)
            LocalRemark.remark(userMainInfoJson, "jxzxzk_key_local_user_info")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes under the same key that getUserInfoConfigBean reads.
     */
    fun refreshUserInfoConfig(userMainInfoBean: UserInfoBean.Config?) {
        try {
            val gson = Gson()
            val userMainInfoJson = gson.toJson(userMainInfoBean)
            LocalRemark.remark(userMainInfoJson, "jxzxzk_key_user_config_info")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
