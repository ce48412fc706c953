/*
 * File helpers. One reads a whole file into a single-line Base64 string. The other writes a bitmap
 * as JPEG into the download picture directory, registers it with the media scanner and reports the
 * outcome by toast.
 */
package com.jz.jxzxzk.utils

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.jz.core.utils.ToastUtils
import com.jz.jxzxzk.common.config.Constants
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * 文件转base64（不换行）
     */
    fun convertFileToBase64(path: String): String {
        // The whole file is read into memory at once; a missing or unreadable path throws.
        return Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
    }

    /**
     * 保存图片到相册目录（不可用时存到缓存目录），并提示用户
     */
    fun saveToLocal(activity: FragmentActivity, bitmap: Bitmap?, fileName: String) {
        if (bitmap == null) {
            ToastUtils.show("保存失败")
            return
        }
        try {
            // A file with the same name is overwritten, since FileOutputStream truncates it.
            val file = File(Constants.downloadPicDefDir, "$fileName.jpg")
            file.parentFile?.mkdirs()
            // use closes the stream even when compress throws. Quality 100 is the highest JPEG
            // quality setting.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The media scan makes the picture show up in the gallery.
            MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            ToastUtils.show("图片已保存到相册")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("保存失败")
        }
    }
}
