/*
 * Sends shares and mini-program launches to WeChat through its open SDK. Every share method calls
 * ensureWeChatInstalled before sending. It builds a WXMediaMessage around a webpage, image or
 * mini-program object, then wraps it in a SendMessageToWX.Req with a timestamped transaction and a
 * session or timeline scene. That request is sent through an API created for
 * RunEnvironmentConfig.wechatAppId. Overloads taking an image URL load a 200x200 center-cropped
 * bitmap with Glide and send from its callback, so sending is asynchronous and happens only if a
 * bitmap is delivered. launchMiniProgram skips the install check.
 */
package com.jz.jxzxzk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.core.utils.ToastUtils
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtil {

    /**
     * Checks installation against the application instance, not the caller's activity. On false
     * the toast has already been shown, so callers simply return.
     */
    private fun ensureWeChatInstalled(): Boolean {
        return if (WechatLoginUtil.newInstance().isWXAppInstalled(TfApplication.instance)) {
            true
        } else {
            ToastUtils.show("请安装微信后再分享")
            false
        }
    }

    /**
     * The transaction id is the type prefix followed by the current milliseconds, e.g. "img" at
     * 1234 ms gives "img1234", and null gives just "1234". Two calls with the same type in the
     * same millisecond produce equal ids.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 分享图片给朋友
     *
     * @param activity 上下文
     */
    fun shareImgWeChatFriend(activity: Activity, bmp: Bitmap) {
        if (!ensureWeChatInstalled())
            return

        // The bitmap goes to the SDK as given, with no thumbnail or scaling. Only the scene
        // differs from shareImgWeChatTrend.
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession //发送到好友

        val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        wxapi.sendReq(req)
    }

    /**
     * 分享图片到朋友圈
     *
     * @param activity 上下文
     */
    fun shareImgWeChatTrend(activity: Activity, bmp: Bitmap) {
        if (!ensureWeChatInstalled())
            return

        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline //发送到朋友圈

        val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        wxapi.sendReq(req)
    }

    /**
     * 分享网址到朋友圈
     *
     * @param activity
     */
    fun shareWeChatTrend(activity: Activity, title: String?, content: String?, link: String?) {
        // A null or empty link returns silently before the install check, so no toast is shown in
        // that case.
        if (link == null || link.isEmpty()) {
            return
        }

        if (!ensureWeChatInstalled())
            return

        //构造一个web类型的多媒体消息
        val webObj = WXWebpageObject()
        webObj.webpageUrl = link

        //将该多媒体消息封装到微信多媒体消息中
        val msg = WXMediaMessage(webObj)

        //多媒体标题
        msg.title = title ?: ""

        //多媒体描述
        msg.description = content ?: ""

        //缩略图
        val webThumb = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
        // The launcher icon is used at its decoded size here, whereas shareWeChatFriend first
        // scales it to 120x120. The same bitmap feeds both thumbData and setThumbImage.
        msg.thumbData = BitmapUtil.bmpToByteArray(webThumb)
        msg.setThumbImage(webThumb)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline //发送到朋友圈

        val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        wxapi.sendReq(req)
    }

    /**
     * 分享网址到朋友
     *
     * @param activity
     */
    fun shareWeChatFriend(activity: Activity, title: String?, content: String?, link: String?) {
        if (link == null || link.isEmpty()) {
            return
        }

        if (!ensureWeChatInstalled())
            return

        //构造一个web类型的多媒体消息
        val webObj = WXWebpageObject()
        webObj.webpageUrl = link

        //将该多媒体消息封装到微信多媒体消息中
        val msg = WXMediaMessage(webObj)

        //多媒体标题
        msg.title = title ?: ""

        //多媒体描述
        msg.description = content ?: ""

        //缩略图
        val webThumb = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
        // The icon is scaled to 120x120 before it serves as the thumbnail.
        val thumbBitmap = Bitmap.createScaledBitmap(webThumb, 120, 120, true)
        webThumb.recycle()

        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBitmap)
        msg.setThumbImage(thumbBitmap)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession //发送到好友

        val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        wxapi.sendReq(req)
    }

    /**
     * 分享网址和图片到朋友圈
     *
     * @param imgUrl 图片地址(网络)
     */
    fun shareWeChatTrend(activity: Activity, title: String?, content: String?, link: String?, imgUrl: String?) {
        if (!ensureWeChatInstalled())
            return
        // The install check runs before this branch, so the no-image fallback checks again. A null
        // or empty link then returns silently from the fallback.
        if (imgUrl == null || imgUrl.isEmpty()) {
            shareWeChatTrend(activity, title, content, link)
        } else {
            //构造一个web类型的多媒体消息
            Glide.with(activity).asBitmap().centerCrop().override(200, 200).load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Runs once Glide delivers the bitmap. The link is not validated on this
                        // path, and title and content are passed on unchanged because
                        // innerShareWeChatTrend assigns them without empty-string defaults.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val webObj = WXWebpageObject()
                            webObj.webpageUrl = link

                            //将该多媒体消息封装到微信多媒体消息中
                            val msg = WXMediaMessage(webObj)
                            innerShareWeChatTrend(msg, title, content, resource, activity)
                        }
                    })
        }

    }

    /**
     * Fills the thumbnail, description and title onto a message that already holds the webpage
     * object, then sends it to the timeline. Its only caller is the Glide callback in
     * shareWeChatTrend.
     */
    private fun innerShareWeChatTrend(msg: WXMediaMessage, title: String?, content: String?, webThumb: Bitmap, activity: Activity) {
        //缩略图
        msg.thumbData = BitmapUtil.bmpToByteArray(webThumb)
        msg.setThumbImage(webThumb)

        //多媒体描述
        msg.description = content

        //多媒体标题
        msg.title = title

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline //发送到朋友圈

        val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        wxapi.sendReq(req)
    }

    /**
     * 分享网址和图片给朋友
     * @param imgUrl 图片地址(网络)
     */
    fun shareWeChatFriend(activity: Activity, title: String?, content: String?, link: String?, imgUrl: String?) {
        if (!ensureWeChatInstalled())
            return
        if (imgUrl == null || imgUrl.isEmpty()) {
            shareWeChatFriend(activity, title, content, link)
        } else {
            //构造一个web类型的多媒体消息
            Glide.with(activity).asBitmap().centerCrop().override(200, 200).load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Mirrors the timeline path but is built inline and sent to the session
                        // scene. Link, title and content are passed through without null defaults.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val webObj = WXWebpageObject()
                            webObj.webpageUrl = link

                            //将该多媒体消息封装到微信多媒体消息中
                            val msg = WXMediaMessage(webObj)

                            //多媒体标题
                            msg.title = title

                            //多媒体描述
                            msg.description = content

                            //缩略图
                            msg.thumbData = BitmapUtil.bmpToByteArray(resource)
                            msg.setThumbImage(resource)

                            val req = SendMessageToWX.Req()
                            req.transaction = buildTransaction("webpage") //transaction字段用于唯一标识一个请求
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession //发送到好友

                            val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                            wxapi.sendReq(req)
                        }
                    })
        }
    }


    fun shareMiniProgram(activity: Activity, title: String?, des: String?, url: String?, path: String?, imgUrl: String?, id: String?) {
        if (!ensureWeChatInstalled())
            return
        // There is no empty-URL fallback here, so imgUrl goes straight to Glide and the share is
        // sent only if a bitmap arrives in onResourceReady.
        Glide.with(activity).asBitmap().centerCrop().override(200, 200).load(imgUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                //构造小程序
                val miniProgramObj = WXMiniProgramObject()
                // A null url, title or description becomes an empty string, while path and id pass
                // through as given. Only thumbData is set; setThumbImage is not called.
                miniProgramObj.webpageUrl = if (url != null) url else ""
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 默认是正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = id      // 小程序原始id
                miniProgramObj.path = path            //小程序页面路径

                //初始化一个WXMiniProgramObject，填充路径、原始id信息
                val msg = WXMediaMessage(miniProgramObj)
                msg.title = if (title != null) title else ""                    // 小程序标题
                msg.description = if (des != null) des else ""          // 小程序描述

                //设置缩略图
                msg.thumbData = BitmapUtil.bmpToByteArray(resource)

                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("miniProgram")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession  // 发送到会话

                val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
                wxapi.sendReq(req)
            }
        })
    }

    /**
     * This bitmap variant sends synchronously and passes every argument through without null
     * defaults, including bmp into bmpToByteArray.
     */
    fun shareMiniProgram(activity: Activity, title: String?, des: String?, url: String?, path: String?, bmp: Bitmap?, id: String?) {
        if (!ensureWeChatInstalled()) {
            return
        }

        //构造小程序
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = url
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        // 默认是正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = id      // 小程序原始id
        miniProgramObj.path = path            //小程序页面路径

        //初始化一个WXMiniProgramObject，填充路径、原始id信息
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                    // 小程序标题
        msg.description = des          // 小程序描述

        //设置缩略图
        msg.thumbData = BitmapUtil.bmpToByteArray(bmp)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession  // 发送到会话

        val wxapi = WXAPIFactory.createWXAPI(activity, RunEnvironmentConfig.wechatAppId)
        wxapi.sendReq(req)
    }

    /**
     * Unlike the share methods, this does not check that WeChat is installed. A null path or
     * userName becomes an empty string.
     */
    fun launchMiniProgram(context: Context, path: String?, userName: String?) {
        val wxApi = WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.wechatAppId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = if (userName != null) userName else  ""
        req.path = if (path != null) path else ""

        // 开发环境打开体验版(2)，否则打开正式版(0)
        if (RunEnvironmentConfig.isDevEnvironment())
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        else
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        wxApi.sendReq(req)
    }
}
