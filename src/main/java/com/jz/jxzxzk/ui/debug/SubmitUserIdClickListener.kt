/*
 * Hands the user id field's text, untrimmed and even if empty, to the presenter's submitUserId,
 * which sends it under "uid".
 */
package com.jz.jxzxzk.ui.debug

import android.widget.Button
import com.jz.jxzxzk.databinding.ActivityDebugBinding

class SubmitUserIdClickListener(
    private val binding: ActivityDebugBinding,
    private val activity: DebugActivity,
) : (Button) -> Unit {
    override fun invoke(it: Button) = activity.mPresenter.submitUserId(binding.etUserid.text.toString())
}
