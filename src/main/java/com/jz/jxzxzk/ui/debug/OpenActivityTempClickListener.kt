/*
 * Opens one fixed activity template page in the H5 screen through startH5Act, passing an empty
 * string as the first argument.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.Button
import com.jz.jxzxzk.extension.startH5Act

class OpenActivityTempClickListener(private val activity: DebugActivity) : (Button) -> Unit {
    override fun invoke(it: Button) =
        activity.startH5Act(
            "",
            "https://h5.example/page/micropages/actTempSys#/unstart?id=2cMbnOmJG0s%3D"
        )
}
