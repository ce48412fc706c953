/*
 * Sets up XLog to print both to Logcat and to dated files in a folder chosen by app type, and can
 * zip that folder into a sibling folder. init must run first: it picks the base directory, stores
 * the log and zip paths in the shared fields, and installs the printers. compress reads those
 * fields, so it depends on init having run. The d and e wrappers turn a null message into an empty
 * one and print and swallow any exception from XLog.
 */
package com.jz.log_lib

import android.content.Context
import android.os.Environment
import android.util.Log
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogUtils
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.elvishew.xlog.printer.file.writer.SimpleWriter
import java.io.File

object XLogUtils {
    /**
     * These four fields are filled only by init; compress reads logDirPath, zipDirPath and
     * logFolderName.
     */
    private var baseDir: String?=null
    private var logFolderName:String?=null
    private var logDirPath:String?=null
    private var zipDirPath:String?=null
    enum class AppType(){
        JXZ,JC,JZ;
    }

    /**
     * A null type falls to the else branch and gives x_log.
     */
    fun getLogFolderName(type:AppType?):String{
        return when(type){
          AppType.JXZ->{
              "jxz_log"
          }
          AppType.JC->{
              "jc_log"
          }
          AppType.JZ->{
              "jz_log"
          }
          else ->{
              "x_log"
          }
        }
    }

    /**
     * Uses the same mapping as the log folder with a _zip suffix, so the logs and their archive
     * sit side by side under the base directory.
     */
    fun getZipFolderName(type:AppType?):String{
        return when(type){
            AppType.JXZ->{
                "jxz_log_zip"
            }
            AppType.JC->{
                "jc_log_zip"
            }
            AppType.JZ->{
                "jz_log_zip"
            }
            else ->{
                "x_log_zip"
            }
        }
    }

    /**
     * True only when app-specific external storage exists, is mounted read-write and is writable;
     * a read-only mount counts as unusable.
     */
    fun checkExternalAppSpecificStorage(context: Context): Boolean {
        val externalStorageState: String = Environment.getExternalStorageState()
        val writable = Environment.MEDIA_MOUNTED == externalStorageState
        // A read-only mount still counts as readable, so the directory is checked, but writable
        // stays false and the method returns false.
        val readable = writable || Environment.MEDIA_MOUNTED_READ_ONLY == externalStorageState
        if (readable) {
            val path = context.getExternalFilesDir(null)
            if (path != null && path.exists()) {
                return writable && path.canWrite()
            }
        }
        return false
    }

    /**
     * 压缩日志目录
     * @return 压缩文件路径，失败时为 null
     */
    fun compress(): String? {
        var result: String? = null
        try {
            val folderPath: String? = logDirPath
            // The archive is named after the log folder; for JXZ that is jxz_log.zip inside
            // jxz_log_zip.
            val zipFilePath= "${zipDirPath}/$logFolderName.zip"
            LogUtils.compress(folderPath, zipFilePath)
            Log.e("topic", "compress-folderPath:${folderPath},zipFilePath:${zipFilePath}")
            // result is set only after compression returns, so a throwing compression leaves it
            // null.
            result = zipFilePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Any exception raised while logging is printed and swallowed.
     */
    fun d(msg:String?){
       try {
           XLog.d(msg?:"")
       }catch (e:Exception){
           e.printStackTrace()
       }
    }
    fun e(msg:String?){
        try {
            XLog.e(msg?:"")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * initListener gets true after XLog.init completes, or false with the exception when any step
     * throws. A null appType falls back to the X_LOG tag and the x_ folder names.
     */
    fun init(context: Context,appType: AppType?=null,initListener:((success:Boolean,error:Exception?)->Unit)?=null){
        try {
            val config = LogConfiguration.Builder()
                .logLevel(Int.MIN_VALUE)
                .tag(when(appType){
                    AppType.JXZ->"JXZ_LOG"
                    AppType.JC->"JC_LOG"
                    AppType.JZ->"JZ_LOG"
                    else ->"X_LOG"
                })
                .build()

            val androidPrinter = AndroidPrinter(true)

            // Falls back to internal files storage when external storage is missing, read-only or
            // not writable.
            baseDir = if(checkExternalAppSpecificStorage(context)){
                // The base directory is chosen once per init, and every log and zip path below is
                // built on it.
                context.getExternalFilesDir(null)!!.absolutePath
            }else{
                context.filesDir!!.absolutePath
            }

            logFolderName=getLogFolderName(appType)
            // With JXZ on external storage, this gives <external files dir>/jxz_log, and the next
            // line gives <external files dir>/jxz_log_zip.
            logDirPath= File(baseDir,getLogFolderName(appType)).path
            zipDirPath= File(baseDir,getZipFolderName(appType)).path

            val filePrinter = FilePrinter
                .Builder(logDirPath)
                .fileNameGenerator(DateFileNameGenerator())
                .backupStrategy(FileSizeBackupStrategy2(1024 * 1024 * 2L,3))
                .cleanStrategy(FileLastModifiedCleanStrategy(7 * 24 * 60 * 60 * 1000L))
                .flattener(ClassicFlattener())
                .writer(SimpleWriter())
                .build()

            // Both printers are installed, so each message goes to Logcat and to the current log
            // file.
            XLog.init(config, androidPrinter, filePrinter)
            initListener?.invoke(true,null)

            // These lines run through the newly initialised XLog, so the chosen directories are
            // recorded in both outputs.
            d("日志存储目录：$logDirPath")
            d("日志压缩目录：$zipDirPath")
        }catch (e:Exception){
            initListener?.invoke(false,e)
            e.printStackTrace()
        }
    }
}
