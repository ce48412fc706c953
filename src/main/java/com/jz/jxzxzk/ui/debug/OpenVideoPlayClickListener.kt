/*
 * Starts SimpleVideoPlayActivity from the debug screen with no extras each time the button is
 * tapped.
 */
package com.jz.jxzxzk.ui.debug

import android.widget.Button
import com.jz.core.extension.startAct
import com.jz.jxzxzk.ui.play.video.SimpleVideoPlayActivity

class OpenVideoPlayClickListener(private val activity: DebugActivity) : (Button) -> Unit {
    override fun invoke(it: Button) = activity.startAct(SimpleVideoPlayActivity::class.java)
}
