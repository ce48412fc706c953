/*
 * Hides the user id close icon and empties the user id field when that icon is tapped, resetting
 * the input.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.ImageView
import com.jz.core.extension.viewGone
import com.jz.jxzxzk.databinding.ActivityDebugBinding

class ClearUserIdClickListener(private val binding: ActivityDebugBinding) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.ivUseridClose.viewGone()
        binding.etUserid.setText("")
    }
}
