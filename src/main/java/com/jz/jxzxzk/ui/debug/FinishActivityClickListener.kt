/*
 * Dialog button handler that finishes the debug screen first, then passes the dialog and pressed
 * button index to SensorsDataAutoTrackHelper.trackDialog.
 */
package com.jz.jxzxzk.ui.debug

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinishActivityClickListener(private val activity: DebugActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
