/*
 * Decides whether and how to show an update prompt from an UpdateOptionBean, while subclasses
 * supply the dialogs, the program key and the analytics reporting. checkVersion stores the bean
 * and the user-initiated flag, and getTrackCommonParams later reads them. Throttled prompts are
 * checked by checkUpdateCanShow and stamped by recordUpdateShowTime. Both use preferences keyed by
 * program key plus app_version, so each new version starts unthrottled.
 */
package com.jz.android_option_update_lib

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.android_option_update_lib.util.DownloadUtil
import org.json.JSONObject

/**
 * 版本更新管理类
 * 版本检查的频率是在同一版本id上判断是否可以展示弹窗
 */
abstract class BaseOptionUpdateManager(private val context: Context) {

    companion object {
        //记录升级弹窗展示的操作key
        const val KEY_UPDATE_SHOW_TIME = "key_update_show_time"
    }

    /**
     * Last bean passed to checkVersion. It is null until then, and tracking params stay empty
     * while it is.
     */
    private var mUpdateBean: UpdateOptionBean? = null

    //是否是用户主动检查版本更新
    private var mIsUpdateBySelf = false

    //获取移动端版本更新的版本id
    abstract fun getMProgramTypeKey(): String

    private lateinit var mSharedPreferences: SharedPreferences


    init {
        initSharePreference()
    }


    /**
     * Type 0 shows only on user request, type 1 is throttled unless user-requested, and type 2 is
     * always throttled. Other types show nothing.
     */
    fun checkVersion(bean: UpdateOptionBean, isUpdateBySelf: Boolean = false) {
        mIsUpdateBySelf = isUpdateBySelf
        mUpdateBean = bean
        bean.info?.let { info ->
            when (info.update_type) {
                0 -> {
                    if (isUpdateBySelf) {
                        trackUpdateView(getTrackCommonParams())
                        showWeakUpdate(info)
                    }
                }
                1 -> {
                    //用户主动点击更新按钮 进行的更新
                    if (isUpdateBySelf) {
                        trackUpdateView(getTrackCommonParams())
                        showWeakUpdate(info)
                    } else {
                        // Stamping the time here starts the pop_range wait for this version from
                        // now.
                        if (checkUpdateCanShow(info)) {
                            //顺序是先记录展示时间 在进行页面弹窗展示
                            trackUpdateView(getTrackCommonParams())
                            recordUpdateShowTime(getMProgramTypeKey() + info.app_version)
                            showWeakUpdate(info)
                        }
                    }
                }
                // Force updates ignore isUpdateBySelf, so a user check inside the wait shows
                // nothing.
                2 -> {
                    if (checkUpdateCanShow(info)) {
                        //顺序是先记录展示时间 在进行页面弹窗展示
                        trackUpdateView(getTrackCommonParams())
                        recordUpdateShowTime(getMProgramTypeKey() + info.app_version)
                        showForceUpdate(info)
                    }
                }
            }
        } ?: run {
            // No info means the app is current, and the tip appears only for a user-initiated
            // check.
            if (isUpdateBySelf) {
                showIsNewestTips()
            }
        }
    }

    fun download(
        bean: UpdateOptionBean.InfoBean,
        onProgressCallback: ((progress: Int) -> Unit)? = null,
        onDownloadFinish: (() -> Unit)? = null
    ) {
        // Each call builds a fresh JSONObject, so adding button_name here does not leak into other
        // events.
        val mTrackCommonParams = getTrackCommonParams()
        mTrackCommonParams.put("button_name", 1)
        trackUpdateClick(mTrackCommonParams)
        // The finish callback's Boolean is ignored, so button_name 3 is reported whatever value
        // DownloadUtil passes.
        DownloadUtil.download(context, bean.link, { progress: Int ->
            onProgressCallback?.invoke(progress)
        }, { _: Boolean ->
            onDownloadFinish?.invoke()
            val trackCommonParams = getTrackCommonParams()
            trackCommonParams.put("button_name", 3)
            trackUpdateClick(trackCommonParams)
        })
    }

    //判断当前版本的更新弹窗是否可以展示
    private fun checkUpdateCanShow(info: UpdateOptionBean.InfoBean): Boolean {
        val mkey = getMProgramTypeKey() + info.app_version
        // pop_range is in seconds. Zero or negative disables throttling, and a key never stamped
        // reads 0 and passes.
        if (info.pop_range > 0) {
            Log.e("TAG", "checkUpdateCanShow: ${getLastUpdateShowTime(mkey)} -- ${System.currentTimeMillis()}")
            if (getLastUpdateShowTime(mkey) > 0) {
                // Example: with pop_range 86400 and a last showing 3600000 ms ago, 3600 < 86400,
                // so the prompt is suppressed.
                if ((System.currentTimeMillis() - getLastUpdateShowTime(mkey)) / 1000 < info.pop_range) {
                    return false
                }
            }
        }
        return true
    }


    private fun getLastUpdateShowTime(key: String): Long {
        // Stored as key_update_show_time_ plus program key plus version, defaulting to 0 when
        // absent.
        return mSharedPreferences.getLong(KEY_UPDATE_SHOW_TIME + "_" + key, 0L)
    }

    private fun initSharePreference() {
        mSharedPreferences = context.getSharedPreferences("OptionUpdate", Context.MODE_PRIVATE)
    }

    private fun recordUpdateShowTime(key: String) {
        // apply writes to disk asynchronously, but the next getLastUpdateShowTime already sees the
        // new value in memory.
        mSharedPreferences.edit().putLong(KEY_UPDATE_SHOW_TIME + "_" + key, System.currentTimeMillis()).apply()
    }



    //弱提示更新的弹窗
    abstract fun showWeakUpdate(bean: UpdateOptionBean.InfoBean)

    //强制更新的弹窗
    abstract fun showForceUpdate(bean: UpdateOptionBean.InfoBean)

    //是否已是最新版本的提示
    abstract fun showIsNewestTips()

    //开始下载apk的弹窗
    abstract fun showDownload(bean: UpdateOptionBean.InfoBean)

    //获取公共参数的track参数对象
    fun getTrackCommonParams(): JSONObject {
        val params = JSONObject()
        mUpdateBean?.info?.let {
            // position is 1 for an automatic check and 2 for a user-initiated one.
            params.put("position", if (!mIsUpdateBySelf) 1 else 2)
            params.put("update_type", it.update_type)
            params.put("update_version_name", it.app_version)
            params.put("update_tag", it.tag)
        }
        return params
    }

    //更新弹窗的上报
    abstract fun trackUpdateView(commonParams: JSONObject)

    //更新弹窗的点击事件上报
    abstract fun trackUpdateClick(commonParams: JSONObject)
}
