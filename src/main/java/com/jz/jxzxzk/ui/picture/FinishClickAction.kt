/*
 * ImageView click handler that finishes the given picture-taking activity.
 */
package com.jz.jxzxzk.ui.picture

import android.widget.ImageView

class FinishClickAction(private val activity: AiCameraTakePictureActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        activity.finish()
    }
}
