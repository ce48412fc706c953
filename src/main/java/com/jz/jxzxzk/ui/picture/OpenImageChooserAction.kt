/*
 * TextView click handler that makes the given activity open its image chooser.
 */
package com.jz.jxzxzk.ui.picture

import android.widget.TextView

class OpenImageChooserAction(private val activity: AiCameraTakePictureActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.openImageChooser()
    }
}
