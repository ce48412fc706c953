/*
 * Boolean callback that ignores its argument, sets RESULT_OK with no data, then finishes the
 * activity.
 */
package com.jz.jxzxzk.ui.picture

import android.app.Activity

class ResultCallback(private val activity: AiCameraTakePictureActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.setResult(Activity.RESULT_OK, null)
        activity.finish()
    }
}
