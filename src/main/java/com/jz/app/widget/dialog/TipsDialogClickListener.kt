/*
 * Shared click handler for TipsDialog. The index chooses between cancel and confirm; either way it
 * notifies the listener, dismisses the dialog, then records the click for analytics.
 */
package com.jz.app.widget.dialog

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TipsDialogClickListener(val dialog: TipsDialog, val index: Int): View.OnClickListener {
    override fun onClick(it: View) {
        // Only 0 means cancel, so every other value, 1 included, is treated as confirm.
        when (index) {
            0 -> {
                dialog.onClickListener?.onCancelClick()
                dialog.dismissDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            else -> {
                dialog.onClickListener?.onConfirmClick()
                dialog.dismissDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
