/*
 * Opens whatever text the web field holds in the H5 screen via startH5Act; the text is passed
 * unchecked, even when empty.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.Button
import com.jz.jxzxzk.databinding.ActivityDebugBinding
import com.jz.jxzxzk.extension.startH5Act

class OpenWebClickListener(
    private val activity: DebugActivity,
    private val binding: ActivityDebugBinding,
) : (Button) -> Unit {
    override fun invoke(it: Button) = activity.startH5Act("", binding.etWeb.text.toString())
}
