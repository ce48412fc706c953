/*
 * Resolves app storage directories for home skin downloads and resources and for temporary audio
 * and pictures. Each property read creates the directory when it is missing. The home skin paths
 * lie under the application's internal files directory and give an empty string when creation
 * fails. The temp paths come from Constants and are returned whether or not creation worked.
 */
package com.jz.jxzxzk.utils

import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.config.Constants
import java.io.File

/**
 * 用于获取各个文件路径用途
 */
object FileSaveDirManager {
    val homeSkinDownloadDir: String
        get() {
            val dir = File(TfApplication.getInstance().filesDir.absolutePath + "/home_skin")
            // mkdirs returns false when the directory cannot be created. The getter then returns
            // an empty string, so callers must check for it before using the path.
            val mkdirs = if (!dir.exists()) dir.mkdirs() else true
            return if (mkdirs) dir.absolutePath else ""
        }

    val homeSkinResourceDir: String
        get() {
            val dir = File(TfApplication.getInstance().filesDir.absolutePath + "/home_skin/res")
            val mkdirs = if (!dir.exists()) dir.mkdirs() else true
            return if (mkdirs) dir.absolutePath else ""
        }

    val privateTempAudioDir: String
        get() {
            // Unlike the home skin getters, this ignores the result of mkdirs and returns the path
            // even when the directory could not be created.
            val audioFileDir = File(Constants.privateTempAudioDir)
            if (!audioFileDir.exists()) {
                audioFileDir.mkdirs()
            }

            return audioFileDir.absolutePath
        }


    val privateTempPicDir: String
        get() {
            val picFileDir = File(Constants.tempPicPrivateDir)
            if (!picFileDir.exists()) {
                picFileDir.mkdirs()
            }
            return picFileDir.absolutePath
        }

    /**
     * 临时文件
     */
    val tempPicDir: String
        get() {
            val picFileDir = File(Constants.tempPicDownloadDefDir)
            if (!picFileDir.exists()) {
                picFileDir.mkdirs()
            }
            return picFileDir.absolutePath
        }
}
