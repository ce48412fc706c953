/*
 * Routes one checkbox's checked-state change to a UI reaction chosen by the constructor index, so
 * one listener class serves the login screen, two activities and two permission dialogs. The index
 * decides which concrete type the untyped target is cast to. A target of the wrong type for its
 * index throws a ClassCastException the first time the box changes, not at construction. Every
 * branch reports the change to the Sensors Data auto-tracker as a click on the button.
 */
package com.jz.jxzxzk.ui.login

import android.widget.CompoundButton
import com.jz.jxzxzk.databinding.DialogPermissionBinding
import com.jz.jxzxzk.databinding.DialogUpdatePermissionBinding
import com.jz.jxzxzk.ui.main.mine.privacy.PrivacyWithdrawActivity
import com.jz.jxzxzk.ui.setting.cancellation.AccountCancellationConfirmActivity
import com.jz.log_lib.XLogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CheckChangeDispatcher(
    private val target: Any,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Pairing rule: 0 needs LoginActivity, 1 PrivacyWithdrawActivity, 2
        // AccountCancellationConfirmActivity, 3 DialogPermissionBinding, and any other value
        // DialogUpdatePermissionBinding.
        when (index) {
            0 -> {
                // Index 0 only logs the new state; nothing on screen is enabled or disabled here.
                val t = (target as LoginActivity)
                XLogUtils.d(t.logTag + " --> 监听同意协议checkbox:" + isChecked)
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }

            // Indexes 1 and 2 take an activity and use its binding. Indexes 3 and above take a
            // binding directly.
            1 -> {
                val t = (target as PrivacyWithdrawActivity)
                // The enabled state follows the box both ways, so unticking disables the button
                // again.
                t.binding.tvActivityPrivacyWithdrawAllow.isEnabled =
                    isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }

            2 -> {
                val t = (target as AccountCancellationConfirmActivity)
                t.binding.bottomTelCardView.isEnabled =
                    isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }

            3 -> {
                val t = target as DialogPermissionBinding
                t.tvDialogPermissionAllow.isEnabled = isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }

            else -> {
                // Every index other than 0 to 3, including negative values, lands here.
                val t = target as DialogUpdatePermissionBinding
                t.tvDialogPermissionAllow.isEnabled = isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }
}
