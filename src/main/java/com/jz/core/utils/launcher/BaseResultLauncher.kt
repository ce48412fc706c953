/*
 * Wraps one activity-result registration so that each launch can pass its own callback. The
 * launcher is registered once, when the object is built. Its result lambda sends each result to
 * lastCallback, which launch sets just before it starts the request. AndroidX requires the
 * registration to happen before the caller is started, so this object must be built early.
 */
package com.jz.core.utils.launcher

import android.annotation.SuppressLint
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

@Suppress("MemberVisibilityCanBePrivate")
open class BaseResultLauncher<I, O> @JvmOverloads constructor(open val caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    // Results are forwarded to the callback of the most recent launch
    open val launcher: ActivityResultLauncher<I> = caller.registerForActivityResult(contract) { this.lastCallback?.onActivityResult(it) }
    /**
     * Each launch overwrites this, so a result goes to whichever callback was set most recently;
     * while it is null, results are dropped.
     */
    open var lastCallback: ActivityResultCallback<O>? = null


    /**
     * 跳转
     * @param input I
     */
    fun launch(@SuppressLint("UnknownNullness") input: I, callback: ActivityResultCallback<O>) {
        // Launches with no transition options.
        launch(input, null, callback)
    }

    /**
     * 跳转
     * @param input I
     */
    fun launch(@SuppressLint("UnknownNullness") input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>) {
        // This must be set before the launch so the result lambda finds the callback for this
        // request.
        this.lastCallback = callback
        this.launcher.launch(input, options)
    }


}
