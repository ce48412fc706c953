/*
 * Wraps the default multi-process MMKV instance, storing strings, ints, longs and booleans under
 * keys that share KEY_PREFIX. Reads fall back to false, 0, 0L or an empty string when MMKV throws,
 * and log the key through XLogUtils. Writes check MMKV's encode result and log only when it
 * reports failure. The token and cover-mode setters also copy the value into Http's cached fields,
 * so stored and in-memory state change together.
 */
package com.jz.jxzxzk.common.local

import com.jz.jxzxzk.common.http.Http
import com.jz.log_lib.XLogUtils
import com.tencent.mmkv.MMKV

object LocalRemark {

    private val logTag: String = LocalRemark::class.java.simpleName

    /**
     * LocalRemarkToday and LocalSetting build their keys from this prefix. LocalBeanInfo's literal
     * keys start with the same text.
     */
    const val KEY_PREFIX = "jxzxzk_key"

    const val KEY_BD_COVER_MODE = "${KEY_PREFIX}_remark_bd_cover_mode"
    const val KEY_TOKEN = "${KEY_PREFIX}_remark_token"
    const val KEY_REFRESH_TOKEN = "${KEY_PREFIX}_remark_refresh_token"

    const val KEY_DEBUG_ENV = "${KEY_PREFIX}_remark_debug_env"

    //隐私协议版本号
    const val KEY_PRIVACY_VERSION = "${KEY_PREFIX}_privacy_version"

    const val KEY_LOGIN_TYPE = "${KEY_PREFIX}_login_type"

    //安卓设备唯一码
    const val KEY_ANDROID_DEVICE_UUID = "${KEY_PREFIX}_android_device_uuid"

    /**
     * Clears by storing an empty string rather than removing the key. getRemark then returns an
     * empty string, not null.
     */
    fun cleanRefreshToken() {
        remark("", KEY_REFRESH_TOKEN)
    }

    /**
     * Also resets Http.cacheToken, so the in-memory token matches the cleared stored one.
     */
    fun cleanToken() {
        remark("", KEY_TOKEN)
        Http.cacheToken = ""
    }

    /**
     * Wipes every key in the default instance, not only this object's keys. That includes
     * LocalSetting flags, LocalBeanInfo JSON and the date kept by LocalRemarkToday.
     */
    fun clearAll() {
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).clearAll()
    }

    /**
     * Returns 0 when the mode was never set.
     */
    fun getBDCoverMode(): Int {
        return getIntRemark(KEY_BD_COVER_MODE)
    }

    /**
     * Returns false both for a missing key and for a read failure, so the two cases cannot be told
     * apart.
     */
    fun getBooleanRemark(key: String): Boolean {
        return try {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool(key, false)
        } catch (e: Exception) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 获取本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",e:")
                .append(e.message)
            XLogUtils.d(strBuilder.toString())
            e.printStackTrace()
            false
        }
    }

    /**
     * A missing value reads as an empty string. Assigning writes through remark.
     */
    var debugEnv: String
        get() = getRemark(KEY_DEBUG_ENV) ?: ""
        set(str) = remark(str, KEY_DEBUG_ENV)

    /**
     * Returns 0 for a missing key or a failed read.
     */
    fun getIntRemark(key: String): Int {
        return try {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeInt(key, 0)
        } catch (e: Exception) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 获取本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",e:")
                .append(e.message)
            XLogUtils.d(strBuilder.toString())
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns 0L for a missing key or a failed read.
     */
    fun getLongRemark(key: String): Long {
        return try {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeLong(key, 0L)
        } catch (e: Exception) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 获取本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",e:")
                .append(e.message)
            XLogUtils.d(strBuilder.toString())
            e.printStackTrace()
            0L
        }
    }

    /**
     * A missing key gives null, while a read failure gives an empty string. Callers checking only
     * for null treat a failure as a stored empty value.
     */
    fun getRemark(key: String): String? {
        return try {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString(key)
        } catch (e: Exception) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 获取本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",e:")
                .append(e.message)
            XLogUtils.d(strBuilder.toString())
            e.printStackTrace()
            ""
        }
    }

    /**
     * Depends only on Http.token being non-empty. The value stored under KEY_TOKEN is not read
     * here.
     */
    fun isLogin(): Boolean {
        return !Http.token.isNullOrEmpty()
    }

    fun remark(content: String?, key: String) {
        val result = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, content)
        // Successful writes are not logged. Only a false result from encode produces a log line.
        if (result.not()) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 储存本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",content:")
                // tokens are masked so they never reach the log
                .append(if (key == KEY_TOKEN || key == KEY_REFRESH_TOKEN) "***" else content)
            XLogUtils.d(strBuilder.toString())
        }
    }

    /**
     * Persists the mode first, then updates Http.cacheDebugMode to the same value.
     */
    fun setBDCoverMode(mode: Int) {
        setIntRemark(KEY_BD_COVER_MODE, mode)
        Http.cacheDebugMode = mode
    }

    fun setBooleanRemark(key: String, content: Boolean) {
        val result = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, content)
        if (result.not()) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 储存本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",content:")
                .append(content)
            XLogUtils.d(strBuilder.toString())
        }
    }

    fun setIntRemark(key: String, content: Int) {
        val result = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, content)
        if (result.not()) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 储存本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",content:")
                .append(content)
            XLogUtils.d(strBuilder.toString())
        }
    }

    fun setLongRemark(key: String, content: Long) {
        val result = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode(key, content)
        if (result.not()) {
            val strBuilder = StringBuilder()
            strBuilder.append(logTag)
            strBuilder.append(" --> 储存本地持久化数据异常")
                .append("-key:")
                .append(key)
                .append(",content:")
                .append(content)
            XLogUtils.d(strBuilder.toString())
        }
    }

    /**
     * A null token leaves the stored value unchanged. cleanRefreshToken is the way to clear it.
     */
    fun setRefreshToken(refreshToken: String?) {
        refreshToken?.let {
            remark(it, KEY_REFRESH_TOKEN)
        }
    }

    /**
     * Persists the token and updates Http.cacheToken, the same pairing that cleanToken undoes.
     */
    fun setToken(str: String) {
        remark(str, KEY_TOKEN)
        Http.cacheToken = str
    }

}
