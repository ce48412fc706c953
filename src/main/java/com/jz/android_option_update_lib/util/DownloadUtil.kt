/*
 * Starts one file download through DownloadImpl and passes its progress and outcome to two
 * optional callbacks. The builder chain configures the task and enqueues it with an anonymous
 * listener. onProgress turns byte counts into a whole percent, and onResult reduces the outcome to
 * a success flag. Either callback may be null, and the download then still runs and only logs.
 */
package com.jz.android_option_update_lib.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.DownloadingListener
import com.download.library.Extra

object DownloadUtil {
    fun download(
        context: Context,
        url: String,
        onProgressCallback: ((Int) -> Unit)? = null,
        onResult: ((Boolean) -> Unit)? = null
    ) {
        // This call returns at once after enqueueing; both callbacks fire later from the listener.
        DownloadImpl.getInstance(context)
            .url(url)
            .setUniquePath(true)
            .setForceDownload(true)
            .setRetry(3)
            .quickProgress()
            .autoOpenIgnoreMD5()
            .enqueue(object : DownloadListenerAdapter() {
                @DownloadingListener.MainThread
                override fun onProgress(
                    url: String?,
                    downloaded: Long,
                    length: Long,
                    usedTime: Long
                ) {
                    super.onProgress(url, downloaded, length, usedTime)
                    Log.e(
                        "OptionUpdate",
                        "DownloadUtil - onProgress: downloaded->$downloaded -- length->$length -- usedTime->$usedTime"
                    )
                    // The percent is truncated, so 1023 of 2048 bytes gives 49.95, which is
                    // reported as 49.
                    onProgressCallback?.invoke(
                        ((downloaded / length.toDouble()) * 100).toInt()
                    )
                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri?,
                    url: String?,
                    extra: Extra?
                ): Boolean {
                    Log.e(
                        "OptionUpdate",
                        "DownloadUtil - onResult: throwable->$throwable"
                    )
                    Log.e(
                        "OptionUpdate",
                        "DownloadUtil - onResult: path->$path"
                    )
                    Log.e("OptionUpdate", "DownloadUtil - onResult: url->$url")
                    // Success means no throwable; the downloaded file's Uri is only logged and
                    // never reaches the caller.
                    onResult?.invoke(throwable == null)

                    // Returning the adapter's default keeps this override from changing how the
                    // library handles the result.
                    return super.onResult(throwable, path, url, extra)
                }
            })
    }
}
