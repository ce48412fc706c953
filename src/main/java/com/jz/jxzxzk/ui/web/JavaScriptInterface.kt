/*
 * Bridges an H5 page and the native host: the page calls the @JavascriptInterface methods, which
 * either return device, app or session values directly or hand UI work to runnables posted with
 * runOnUiThread, because WebView invokes bridge methods off the main thread. Exactly one host is
 * set by the constructors, and most methods try the activity first, then the fragment's attached
 * activity. Closing the page, icons, the right button, orientation and the title act only when the
 * host is a CommonH5Activity. A photo takes a round trip: startCameraCapture clears imageBase64
 * and launches the camera, the host passes the result to onImageCapturedCallBack, which stores it
 * and calls JS onImageCaptured(), and the page then pulls it with getImageCaptureBase64. After
 * removeInterface clears both hosts, host-dependent calls do nothing or return defaults.
 */
package com.jz.jxzxzk.ui.web

import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import com.jz.core.extension.startActForResult
import com.jz.core.extension.toBean
import com.jz.core.extension.toJson
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.BaseBindingFragment
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.helper.SentryHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.model.AdDetailJsCallBackBean
import com.jz.jxzxzk.model.H5ShareBean
import com.jz.jxzxzk.model.H5WebPageTitleConfigBean
import com.jz.jxzxzk.ui.picture.AiCameraTakePictureActivity
import com.jz.jxzxzk.utils.BitmapUtil
import com.jz.jxzxzk.utils.PhoneUtil
import com.jz.jxzxzk.utils.ShareUtil
import com.jz.log_lib.XLogUtils

/**
 * @description : H5交互js
 */


class JavaScriptInterface {

    private val tag = JavaScriptInterface::class.java.simpleName

    /**
     * Only one of activity and fragment is non-null after construction, and both are null after
     * removeInterface.
     */
    var activity: BaseBindingActivity<*, *>? = null
    var fragment: BaseBindingFragment<*, *>? = null

    constructor(activity: BaseBindingActivity<*, *>) {
        this.activity = activity
    }

    constructor(fragment: BaseBindingFragment<*, *>) {
        this.fragment = fragment
    }

    //获取AppDeviceNo
    @JavascriptInterface
    fun getAppDeviceNo(): String {
        // Reads from the application instance, not the host, so this still answers after
        // removeInterface.
        val deviceNo = PhoneUtil.getAppDeviceNo(TfApplication.instance)
        XLogUtils.d("$tag --> getAppDeviceNo:$deviceNo")
        return deviceNo
    }

    //获取AppDeviceOaid
    @JavascriptInterface
    fun getAppDeviceOaid(): String {
        val deviceOaid = PhoneUtil.getAppDeviceOaid()
        XLogUtils.d("$tag --> getAppDeviceOaid:$deviceOaid")
        return deviceOaid
    }

    //获取Token：只给应用打开的页面所在域名下的页面
    @JavascriptInterface
    fun getToken(): String? {
        // A host that is not a CommonH5Activity or CommonH5Fragment yields a null presenter, and
        // so a null token.
        val presenter = (activity as? CommonH5Activity)?.mPresenter ?: (fragment as? CommonH5Fragment)?.mPresenter
        // The comparison with true treats a missing presenter like a foreign host, so the token
        // goes only to pages the presenter marks as on its own host.
        val token = if (presenter?.onOwnHost == true) Http.token else null
        XLogUtils.d("$tag --> getToken")
        return token
    }

    //日志
    @JavascriptInterface
    fun logMessage(logStr: String?) {
        XLogUtils.d("$tag --> 【logMessage】$logStr")
    }

    //是否关闭页面
    @JavascriptInterface
    fun isCloseWebPage(s: String) {
        XLogUtils.d("$tag --> isCloseWebPage:$s")
        // A fragment host, or a plain activity host, ignores the request; the raw string goes to
        // CommonH5Runnable with mode 1.
        if (activity is CommonH5Activity) {
            CommonH5Runnable(s, activity as CommonH5Activity, 1).also {
                (activity as CommonH5Activity).runOnUiThread(
                    it
                )
            }
        }
    }

    //初始化页面图标
    @JavascriptInterface
    fun initViewIcon(data: String) {
        XLogUtils.d("$tag --> initViewIcon:$data")
        // Same pattern as isCloseWebPage, but with mode 2.
        when (activity) {
            is CommonH5Activity -> {
                CommonH5Runnable(data, activity as CommonH5Activity, 2).also {
                    (activity as CommonH5Activity).runOnUiThread(
                        it
                    )
                }
            }
        }
    }

    //获取APP版本号
    @JavascriptInterface
    fun getAppVersion(): String {
        XLogUtils.d("$tag --> getAppVersion")
        // If the activity exists but its version info is null, the inner elvis already yields "",
        // so the fragment branch is not tried; the final "" covers no host or a detached fragment.
        return activity?.let { SystemUtil.getAppVersionInfo(it)?.versionName ?: "" }
            ?: fragment?.activity?.let {
                SystemUtil.getAppVersionInfo(
                    it
                )?.versionName ?: ""
            } ?: ""
    }

    //获取系统通知是否开启
    @JavascriptInterface
    fun getNotifyStatus(): Boolean {
        XLogUtils.d("$tag --> getNotifyStatus")
        // Returns false when there is no host or the fragment is not attached to an activity.
        return activity?.let {
            val notificationManagerCompat = NotificationManagerCompat.from(it)
            notificationManagerCompat.areNotificationsEnabled()
        } ?: fragment?.activity?.let {
            val notificationManagerCompat = NotificationManagerCompat.from(it)
            notificationManagerCompat.areNotificationsEnabled()
        } ?: false
    }

    //获取手机的厂商名称
    @JavascriptInterface
    fun getDeviceBrand(): String {
        // A null brand becomes "" so the page always gets a string.
        val deviceBrand = SystemUtil.getBrand() ?: ""
        XLogUtils.d("$tag --> getDeviceBrand:$deviceBrand")
        return deviceBrand
    }

    //获取手机的型号
    @JavascriptInterface
    fun getDeviceModel(): String {
        val deviceModel = SystemUtil.getSystemModel()
        XLogUtils.d("$tag --> getDeviceModel:$deviceModel")
        return deviceModel
    }

    //图片base64字符串
    private var imageBase64: String? = ""

    //获取照片 base64
    @JavascriptInterface
    fun getImageCaptureBase64(): String? {
        XLogUtils.d("$tag --> getImageCaptureBase64: $imageBase64")
        // toString on a null value gives the text "null", so a null stored by the callback reaches
        // JS as "null", not as a null.
        return imageBase64.toString()
    }

    //OC 开始拍照
    @JavascriptInterface
    fun startCameraCapture() {
        try {
            XLogUtils.d("$tag --> startCameraCapture")
            //启动拍照，请求码 10003
            imageBase64 = ""
            // Both hosts use CommonH5Activity's request code; whichever host receives the result
            // must route it to onImageCapturedCallBack.
            activity?.let {
                it.startActForResult(
                    AiCameraTakePictureActivity::class.java,
                    CommonH5Activity.REQUEST_CODE_OPEN_CAMERA
                )
            } ?: fragment?.activity?.let {
                it.startActForResult(
                    AiCameraTakePictureActivity::class.java,
                    CommonH5Activity.REQUEST_CODE_OPEN_CAMERA
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            XLogUtils.d("$tag --> startCameraCapture -- 发生异常：${ex.message}")
        }
    }

    // 拍照完成回调
    fun onImageCapturedCallBack(picBase64: String?) {
        // Carries no @JavascriptInterface annotation, so the page cannot call it; the native
        // result handler must call it.
        XLogUtils.d("$tag --> onImageCaptured: $picBase64")
        // 保存照片的 base64
        imageBase64 = picBase64
        // 通知 js 获取拍照的照片 base64
        if (activity == null) {
            // The fragment path is used only when there is no activity; an activity that is not a
            // CommonH5Activity gets no JS notification.
            fragment?.let { it.toCallJsMethod("onImageCaptured()") }
        } else {
            (activity as? CommonH5Activity)?.toCallJsMethod("onImageCaptured()")
        }
    }

    //H5调用此方法刷新webview页面
    @JavascriptInterface
    fun refreshUrl() {
        XLogUtils.d("$tag --> refreshUrl")
        // An activity host that is not a CommonH5Activity leaves fragment null, so nothing
        // reloads.
        if (activity is CommonH5Activity) {
            (activity as CommonH5Activity).refreshUrl()
        } else {
            fragment?.refreshUrl()
        }
    }

    //打开微信
    @JavascriptInterface
    fun openWx() {
        XLogUtils.d("$tag --> openWx")
        (activity ?: fragment?.activity)?.let {
            // The same resolved activity serves as the UI thread source and as the runnable's
            // context.
            it.runOnUiThread(CommonOpenWeChat(it))
        }
    }

    //保存base64图片
    @JavascriptInterface
    fun saveImageByBase64(base64: String) {
        try {
            XLogUtils.d("$tag --> saveImageByBase64:$base64")
            activity?.let {
                // Mode 0 of H5ShareRunnable handles the base64 image; openWxMiniProgram uses mode
                // 1 and copyText uses the two-argument constructor.
                H5ShareRunnable(base64, it, 0).also { runnable -> it.runOnUiThread(runnable) }
            } ?: fragment?.activity?.let {
                it.runOnUiThread(
                    H5ShareRunnable(
                        base64, it, 0
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            XLogUtils.d("$tag --> saveImageByBase64 -- 发生异常:${ex.message}")
        }
    }

    //打开微信小程序
    @JavascriptInterface
    fun openWxMiniProgram(json: String?) {
        try {
            XLogUtils.d("$tag --> openWxMiniProgram:$json")
            activity?.let {
                H5ShareRunnable(json, it, 1).also { runnable -> it.runOnUiThread(runnable) }
            } ?: fragment?.activity?.let {
                it.runOnUiThread(
                    H5ShareRunnable(
                        json, it, 1
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //H5调用原生剪切板
    @JavascriptInterface
    fun copyText(str: String) {
        XLogUtils.d("$tag --> copyText:$str")
        (activity ?: fragment?.activity)?.let { it.runOnUiThread(H5ShareRunnable(it, str)) }
    }

    //原生分享
    @JavascriptInterface
    fun nativeShare(json: String) {
        try {
            XLogUtils.d("$tag --> nativeShare:$json")
            val context = activity ?: fragment?.activity
            // With no host, it returns silently before the JSON is parsed.
            if (null == context) {
                return
            }
            // Parse failures fall to the catch below; type 1 shares a web page, 2 an image, 3 a
            // mini program, and any other value does nothing.
            val h5ShareBean = json.toBean(H5ShareBean::class.java)
            when (h5ShareBean.type) {
                1 -> {
                    //网页分享
                    if (h5ShareBean.share_type == 1) {
                        ShareUtil.shareWeChatFriend(
                            context,
                            h5ShareBean.title,
                            h5ShareBean.desc,
                            h5ShareBean.h5_link,
                            h5ShareBean.icon
                        )
                    } else {
                        ShareUtil.shareWeChatTrend(
                            context,
                            h5ShareBean.title,
                            h5ShareBean.desc,
                            h5ShareBean.h5_link,
                            h5ShareBean.icon
                        )
                    }
                }

                2 -> {
                    //图片分享
                    val bitmap = BitmapUtil.base64StrToBitmap(h5ShareBean.base64)
                    // If the base64 does not decode, nothing is shared and the page is not told.
                    if (bitmap != null) {
                        //图片分享
                        if (h5ShareBean.share_type == 1) {
                            ShareUtil.shareImgWeChatFriend(context, bitmap)
                        } else {
                            ShareUtil.shareImgWeChatTrend(context, bitmap)
                        }
                    }
                }

                3 -> {
                    //小程序分享
                    val bitmap = BitmapUtil.base64StrToBitmap(h5ShareBean.base64)
                    // The mini program share also needs a decodable thumbnail; without one it is
                    // skipped.
                    if (bitmap != null) {
                        //小程序分享
                        ShareUtil.shareMiniProgram(
                            context,
                            h5ShareBean.title,
                            h5ShareBean.desc,
                            h5ShareBean.web_page_url,
                            h5ShareBean.mini_path,
                            bitmap,
                            h5ShareBean.user_name
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            XLogUtils.d("$tag --> nativeShare -- 发生异常：${ex.message}")
        }
    }

    //完成问卷
    @JavascriptInterface
    fun finishQuestionnaire() {
        XLogUtils.d("$tag --> finishQuestionnaire")
        (activity ?: fragment?.activity)?.runOnUiThread(CommonH5FinishQuestionnaire(this))
    }

    //获取埋点参数
    @JavascriptInterface
    fun getVideoPlaySensorsAnalyticsData(): String? {
        try {
            // Returns null when no parameter bean has been set; the catch covers serialization
            // failures and also returns null.
            val videoPlayData = Constants.h5VideoPlayParamBean?.toJson()
            XLogUtils.d("$tag --> getVideoPlaySensorsAnalyticsData:$videoPlayData")
            return videoPlayData
        } catch (e: Exception) {
            XLogUtils.d("$tag --> getVideoPlaySensorsAnalyticsData发生异常：${e.message}")
            e.printStackTrace()
        }
        return null
    }

    //OC 拨打电话
    @JavascriptInterface
    fun callPhone(json: String) {
        // The runnable is built only when a host exists, and parse errors are swallowed without a
        // log line.
        try {
            XLogUtils.d("$tag --> callPhone:$json")
            //调用拨打电话
            val data = json.toBean(AdDetailJsCallBackBean::class.java)
            (activity ?: fragment?.activity)?.let { CallPhoneRunnable(it, data) }
                ?.also { (activity ?: fragment?.activity)?.runOnUiThread(it) }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    //设置页面右侧按钮
    @JavascriptInterface
    fun setNavigationRightButton(json: String) {
        try {
            XLogUtils.d("$tag --> setNavigationRightButton:$json")
            val data = json.toBean(AdDetailJsCallBackBean::class.java)
            // Only a CommonH5Activity host acts; mode 0 of H5BeanRunnable applies the parsed
            // button data.
            when (activity) {
                is CommonH5Activity -> {
                    H5BeanRunnable(
                        activity as CommonH5Activity,
                        data,
                        0
                    ).also { (activity as CommonH5Activity).runOnUiThread(it) }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    //设置referer
    @JavascriptInterface
    fun setReferer(json: String) {
        XLogUtils.d("$tag --> setReferer:$json")
        try {
            val data = json.toBean(AdDetailJsCallBackBean::class.java)
            // Runs on the bridge thread directly, not via runOnUiThread, with both values taken
            // from the parsed bean.
            if (activity is CommonH5Activity) {
                (activity as CommonH5Activity).setReferer(data.url, data.referer)
            } else {
                fragment?.setReferer(data.url, data.referer)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    //页面跳转
    @JavascriptInterface
    fun navigateTo(json: String) {
        try {
            XLogUtils.d("$tag --> navigateTo:$json")
            //调用native 跳转
            val data = json.toBean(AdDetailJsCallBackBean::class.java)
            (activity ?: fragment?.activity)?.let {
                // Passes this bridge instead of the host, with mode 10; nothing is posted when
                // there is no host.
                H5NavigateToRunnable(data, this,10).also { runnable -> it.runOnUiThread(runnable) }
            }

        } catch (ex: java.lang.Exception) {
            // Failures go to Sentry with the raw JSON and the current URL, which is null for a
            // fragment host.
            SentryHelper.reportMsg(
                "js交互问题",
                "js方法：navigateTo:${json}, url:${(activity as? CommonH5Activity)?.currentUrl}, message:${ex.message}"
            )
            ex.printStackTrace()
        }
    }

    //设置视频横竖屏
    @JavascriptInterface
    fun setScreenOrientation(jsonData: String?) {
        try {
            XLogUtils.d("$tag --> setScreenOrientation:$jsonData")
            // A null jsonData gives a null bean, which is still handed to H5BeanRunnable mode 1.
            val dataObj = jsonData?.toBean(AdDetailJsCallBackBean::class.java)
            when (activity) {
                is CommonH5Activity -> {
                    H5BeanRunnable(
                        activity as CommonH5Activity,
                        dataObj,
                        1
                    ).also { (activity as CommonH5Activity).runOnUiThread(it) }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    //设置页面标题栏
    @JavascriptInterface
    fun setWebPageTitle(jsonStr: String?) {
        try {
            XLogUtils.d("$tag --> setWebPageTitle:$jsonStr")
            // A null jsonStr passes a null config on to SetTitleRunnable; fragment hosts are
            // ignored.
            val titleConfig = jsonStr?.toBean(H5WebPageTitleConfigBean::class.java)
            (activity as? CommonH5Activity)?.let {
                SetTitleRunnable(it, titleConfig).also { setTitleRunnable ->
                    it.runOnUiThread(setTitleRunnable)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            XLogUtils.d("$tag --> setWebPageTitle -- 发生异常：${ex.message}")
        }
    }

    fun removeInterface() {
        // Cuts both references so the bridge no longer keeps the host alive; later calls see no
        // host.
        this@JavaScriptInterface.activity = null
        this@JavaScriptInterface.fragment = null
    }
}
