/*
 * Builds device identifiers and display strings. The device number and OAID both come back empty
 * until the LocalSetting flag KEY_AGREE_MAIN_AGREEMENT_DIALOG is set. The file also gives a
 * manufacturer-plus-model name and a masked phone number.
 */
package com.jz.jxzxzk.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.jz.core.utils.SystemUtil
import com.jz.jxzxzk.common.helper.OAIDHelper
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import java.util.UUID

object PhoneUtil {

    /**
     * 获取设备号，androidID为空时使用本地保存的UUID
     */
    fun getAppDeviceNo(context: Context): String {
        if (LocalSetting.isSetting(LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)) {
            var androidID: String? = SystemUtil.getAndroidID(context)
            if (TextUtils.isEmpty(androidID)) {
                // When the Android ID is empty, a UUID saved earlier under KEY_ANDROID_DEVICE_UUID
                // is reused, so the fallback value stays stable across calls.
                androidID = LocalRemark.getRemark(LocalRemark.KEY_ANDROID_DEVICE_UUID)
                if (!TextUtils.isEmpty(androidID))
                    return androidID!!
                androidID = UUID.randomUUID().toString()
                LocalRemark.remark(androidID, LocalRemark.KEY_ANDROID_DEVICE_UUID)
            }
            return androidID!!
        } else {
            return ""
        }
    }

    /**
     * 获取app的设备号
     */
    fun getAppDeviceOaid(): String {
        if (LocalSetting.isSetting(LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)) {
            return OAIDHelper.oaid ?: ""
        } else {
            return ""
        }
    }

    /**
     * 获取手机型号
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the brand, e.g. manufacturer "abc" with model "abc X1" gives "Abc X1",
        // while "abc" with "Z9" gives "Abc Z9".
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }

    /**
     * 获取加密手机号
     */
    fun getSecretPhone(phone: String?): String {
        try {
            if (!TextUtils.isEmpty(phone) && phone != null && phone.length == 11) {
                // Only 11-character input is masked, turning indices 3 to 6 into asterisks, e.g.
                // 12345678901 becomes 123****8901. Other lengths are returned unchanged, and null
                // becomes an empty string.
                return StringBuilder(phone).replace(3, 7, "****").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return phone ?: ""
    }
}
