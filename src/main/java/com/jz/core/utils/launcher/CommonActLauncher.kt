/*
 * Makes the base launcher start an activity for a result. The input is an Intent, and the callback
 * gets an ActivityResult that holds the result code and the data.
 */
package com.jz.core.utils.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class CommonActLauncher @JvmOverloads constructor(caller: ActivityResultCaller) : BaseResultLauncher<Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {


    /**
     * The type parameter T must be reified, and so the function inline, to build an explicit
     * Intent aimed at T's class.
     */
    inline fun <reified T : Any> launch(context: Context, bundle: Bundle? = null, callback: ActivityResultCallback<ActivityResult>) {
        launch(Intent(context, T::class.java).also {
            // Extras are added only when a bundle is given.
            if (null != bundle) {
                it.putExtras(bundle)
            }
        }, null, callback)
    }

}
