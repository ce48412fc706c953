/*
 * Collects Context extension functions for checking whether a context is still usable, finding the
 * hosting activity, reading package and manifest data, measuring the display, testing
 * connectivity, opening links, reading assets and formatting the signing certificate fingerprint.
 * The functions share no state and can be called in any order. Most lookups catch their exceptions
 * and fall back to 0, an empty string, null or false, so callers should read those values as
 * "unknown".
 */
package com.jz.core.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale

//扩展函数
fun Context?.checkContext(): Boolean {
    //上下文检查
    if (this == null) {
        // A null receiver counts as unusable.
        return false
    }
    // The smart cast makes this call Activity's own isDestroyed, so a destroyed activity is
    // rejected.
    if (this is Activity && this.isDestroyed()) {
        return false
    }
    return if (this is Fragment) {
        this.isDetached == false
    } else true
}

/**
 * 获取指定的颜色
 */
fun Context.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)


// 获得context里面的activity
fun Context.getActivity(): AppCompatActivity? {
    // Application and Service are ContextWrappers whose base chain never leads to an activity, so
    // they return null without walking the chain.
    return when (this) {
        is AppCompatActivity -> this
        is Application, is Service -> null
        else -> {
            // 沿着 ContextWrapper 链逐层查找
            var context: Context? = this
            // Unwraps one baseContext per pass until an AppCompatActivity appears or a context
            // that is not a wrapper ends the walk with null.
            while (context != null && context is ContextWrapper) {
                context = context.baseContext
                if (context is AppCompatActivity) return context
            }
            null
        }
    }
}

fun Context.getAppVersionCode(): Int {
    var code = 0
    try {
        val pi = packageManager.getPackageInfo(packageName, 0)
        // Stays 0 when the package lookup fails, so 0 means the version could not be read.
        code = pi?.versionCode ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return code
}

fun Context.getAppVersionName(): String {
    var versionName = ""
    try {
        val pi = packageManager.getPackageInfo(packageName, 0)
        versionName = pi?.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}

/**
 * 获取manifest meta String
 */
fun Context.getManifestString(name: String?): String? {
    var value: String? = null
    try {
        val ai = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        // Any failure here, including a missing meta-data bundle, is caught below and leaves the
        // result null.
        value = ai.metaData.getString(name)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return value
}

/**
 * 获取屏幕高度
 */
fun Context.getScreenHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    // This reads the default display, while heightPixels below reads the resources' metrics
    // instead.
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

/**
 * 获取屏幕宽度
 * 像素
 */
fun Context.getScreenWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

/**
 * 屏幕高度，不含通知栏，虚拟导航栏
 */
fun Context.heightPixels(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * 判断上下文是否已销毁
 */
fun Context.isDestroyed(): Boolean {
    return when {
        // Only activity receivers can report true, and every other context is treated as alive.
        this is FragmentActivity -> isDestroyed
        this is Activity -> isDestroyed
        this is Application -> false
        else -> false

    }
}

@SuppressLint("MissingPermission")
fun Context.networkAvailable(): Boolean {
    try {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = manager.activeNetworkInfo
        val mWiFiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val m3GNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        // Returns true only when some network is active and either the Wi-Fi or the mobile entry
        // reports connected; an exception or any other case falls through to false.
        if (activeNetworkInfo != null) {
            if (mWiFiNetworkInfo != null && mWiFiNetworkInfo.isConnected) {
                return true
            }
            if (m3GNetworkInfo != null && m3GNetworkInfo.isConnected) {
                return true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

/**
 * 打开浏览器
 *
 * @param url
 */
fun Context.openBrowser(url: String) {
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    intent.data = Uri.parse(url)
    startActivity(intent)
}


/**
 * 读取assets目录下文件内容
 * @param fileName 资源目录assets下的文件路径
 * @return 文件内容
 */
@Throws(IOException::class)
fun Context.readAssetsFile(fileName: String): String {
    // use closes the reader even when reading fails, while the IOException still reaches the
    // caller.
    return assets.open(fileName).bufferedReader().use {
        it.readText()
    }
}

/**
 * 获取签名的SHA1值
 */
fun Context.sha1(): String? {
    try {
        val pkinfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )
        // Only the first signing certificate is hashed.
        val cert = pkinfo.signatures[0].toByteArray()
        val md = MessageDigest.getInstance("SHA1")
        val publicKey = md.digest(cert)
        val hexString = StringBuffer()
        for (i in publicKey.indices) {
            // Each byte is masked to 0..255, printed as uppercase hex, padded to two digits and
            // followed by a colon, so bytes 0x0A and 0xFF give "0A:FF:".
            var appendString =
                Integer.toHexString(0xFF and publicKey[i].toInt()).toUpperCase(Locale.US)
            if (appendString.length == 1) {
                hexString.append("0")
            }
            hexString.append(appendString)
            hexString.append(":")
        }
        val result = hexString.toString()
        // Drops the trailing colon, so the example becomes "0A:FF".
        return result.substring(0, result.length - 1)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Reached when the package or digest lookup fails.
    return null
}

/**
 * 屏幕宽度
 */
fun Context.widthPixels(): Int {
    return resources.displayMetrics.widthPixels
}
