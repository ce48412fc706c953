/*
 * Gathers device, app and system facts and wraps common platform actions in one singleton. Most
 * getters read Build, Locale, PackageManager or system services directly. They turn failures into
 * a fallback such as "UNKNOWN", "", 0 or null instead of throwing. The one piece of shared state
 * is androidId, which getAndroidID fills on first success and returns on later calls. Action
 * helpers such as callPhone, gotoNotifySetting and openUrlByBrowser build an Intent and start it
 * from the given Context, and gotoNotifySetting depends on getAppVersionInfo for the package name
 * and uid.
 */
package com.jz.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.widget.Toast
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.math.pow

object SystemUtil {
    @JvmField
    var androidId: String = ""

    fun getManufacturer(): String? {
        try {
            // Trims and uppercases with the default locale, so callers compare against uppercase
            // names; a null MANUFACTURER or any exception falls through to "UNKNOWN".
            val upperCase: String? = Build.MANUFACTURER?.trim()?.uppercase(Locale.getDefault())
            if (upperCase != null) return upperCase
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
        return "UNKNOWN"
    }


    fun getSystemLanguage(): String {
        return Locale.getDefault().language
    }


    fun getSystemLanguageList(): Array<Locale> {
        return Locale.getAvailableLocales()
    }


    /**
     * 获取渠道名
     *
     * @param context
     * @return 如果没有获取成功，那么返回值为空
     */
    fun getChannel(context: Context): String? {
        return try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Reads the channel from the application's manifest meta-data; if the package cannot
            // be found, an empty string is returned instead.
            appInfo.metaData.getString("UMENG_CHANNEL_VALUE")
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }


    fun isPad(activity: Activity): Boolean {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        // Pixels divided by dots per inch gives each side in inches; e.g. 1080x1920 at about 420
        // dpi gives about 2.57 and 4.57, a diagonal near 5.2, so the 7-inch test below returns
        // false.
        val x: Double = (dm.widthPixels / dm.xdpi).toDouble()
        val y: Double = (dm.heightPixels / dm.ydpi).toDouble()
        // 屏幕尺寸
        val diagonalInInches = Math.sqrt(x.pow(2.0) + y.pow(2.0))
        LogUtil.e("topic", "diagonalInInches:$diagonalInInches")
        return diagonalInInches >= 7.0
    }


    /**
     * 获取设备品牌
     */
    fun getBrand(): String? {
        try {
            // Same trim, uppercase and "UNKNOWN" fallback as getManufacturer, applied to the
            // brand.
            val upperCase: String? = Build.BRAND?.trim()?.uppercase(Locale.getDefault())
            if (upperCase != null) return upperCase
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
        return "UNKNOWN"
    }


    /**
     * 获取手机型号
     */
    fun getModel(): String? {
        // Unlike getSystemModel, this trims the model and substitutes "UNKNOWN" when it is empty.
        return if (TextUtils.isEmpty(Build.MODEL)) {
            "UNKNOWN"
        } else Build.MODEL.trim()
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    fun callPhone(context: Context, phone: String) {
        val intent: Intent?
        try {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user; any failure to start it is only printed.
            intent = Intent(Intent.ACTION_DIAL)
            val uri = Uri.parse("tel:$phone")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取 AndroidID
     */
    fun getAndroidID(context: Context): String {
        // Order is cached value, then Settings.Secure, then Settings.System; the first read that
        // does not throw is stored and returned, and "" comes back only when both throw.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        try {
            androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            return androidId
        } catch (throwable: Throwable) {
            LogUtil.v("cjr", "getAndroidID Settings.Secure can not get androidID")
        }
        try {
            androidId =
                Settings.System.getString(context.contentResolver, Settings.System.ANDROID_ID)
            return androidId
        } catch (throwable: Throwable) {
            LogUtil.v("cjr", "getAndroidID Settings.System can not get androidID")
        }
        return ""
    }


    /**
     * 设备型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 设备型号 （厂商）
     */
    fun getDevice(): String {
        return Build.DEVICE
    }

    /**
     * 系统版本号
     */
    fun getSystemVersion(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    /**
     * 获取当前应用的包信息
     */
    fun getAppVersionInfo(context: Context): PackageInfo? {
        val packageManager = context.packageManager
        var packInfo: PackageInfo?
        try {
            // Flags 0 asks for the basic package info only; a missing package yields null, which
            // callers such as gotoNotifySetting must handle.
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packInfo = null
            e.printStackTrace()
        }
        return packInfo
    }


    fun gotoNotifySetting(context: Context) {
        val intent = Intent()
        // Without package info there is no package name or uid to pass, so the method does
        // nothing.
        val info: PackageInfo = getAppVersionInfo(context) ?: return
        val pkg: String = info.packageName
        try {
            // The intent carries both the platform extras and the "app_package"/"app_uid" pair, so
            // settings screens reading either set of keys receive the package.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
            intent.putExtra("android.provider.extra.CHANNEL_ID", info.applicationInfo.uid)
            intent.putExtra("app_package", pkg)
            intent.putExtra("app_uid", info.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常将跳转至设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", info.packageName, null)
            context.startActivity(intent)
        }
    }

    /**
     * 获取媒体音量
     */
    fun getMediaVolume(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE)
        // Returns the current music-stream volume on the device's own scale, or 0 when the service
        // lookup does not yield an AudioManager.
        return if (audioManager is AudioManager) {
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } else 0
    }

    fun copy(context: Context, content: String?) {
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the text on the clipboard as plain text under the fixed label "Label"; errors
            // are printed and otherwise ignored.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取剪切板内容
     */
    fun getClipboardContent(context: Context): String {
        var content = ""
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = cmb.primaryClip
            if (clipData != null) {
                // Only the first item of the clip is read; with no clip, or on an exception, the
                // result stays "".
                val item = clipData.getItemAt(0)
                if (item != null) {
                    content = item.text.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return content
    }

    /**
     *  获取应用签名的 SHA1 值
     */
    fun getSHA1(context: Context): String? {
        try {
            val info: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first signature's bytes are hashed.
            val cert: ByteArray = info.signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString: StringBuffer = StringBuffer()
            for (byte in publicKey) {
                // Masking with 0xFF keeps the value unsigned, so byte -1 becomes 255 and prints as
                // "FF", and single digits get a leading zero, so bytes 0x0A and 0xFF give "0A:FF:"
                // before the trailing colon is cut.
                val appendString = Integer.toHexString(0xFF and byte.toInt()).uppercase(Locale.ROOT)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString).append(":")
            }
            val result = hexString.toString()
            // Drops the last colon; a 20-byte SHA-1 digest gives 59 characters.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     *  比较域名
     */
    fun checkUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false
        val host = try {
            // Lowercasing makes the keyword match case-insensitive; a parse failure counts as no
            // host.
            Uri.parse(url).host?.lowercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        }
        if (TextUtils.isEmpty(host) || host == null) return false
        // The domain's own name (the label before the top-level one) must be one of the keywords:
        // a keyword elsewhere in the host, as in jxz.other.com or myjxz.com, is another domain.
        val labels = host.split(".")
        val name = if (labels.size < 2) "" else labels[labels.size - 2]
        if (name == "jianzhi" || name == "jianzhikeji" || name == "jxz" || name == "jianzhixueyuan") {
            return true
        }
        return false
    }


    /**
     * 用系统浏览器打开链接
     */
    fun openUrlByBrowser(context: Context, url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // Checks that some activity can handle the URL before showing the chooser, so a
            // missing handler yields a short toast instead of an exception.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else {
                Toast.makeText(context, "打开链接错误~", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "打开链接异常~", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
