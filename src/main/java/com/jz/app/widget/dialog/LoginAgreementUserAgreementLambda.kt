/*
 * User agreement link handler for the login agreement dialog; it opens the agreement page in a web
 * screen, runs the privacy callback, and leaves the dialog open.
 */
package com.jz.app.widget.dialog

import android.app.Activity
import android.widget.TextView

import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.extension.startH5Act

class LoginAgreementUserAgreementLambda(private val dialog: LoginAgreementTipsDialog) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.context.run {
            // The page only opens when the dialog's context is an Activity; otherwise only the
            // callback runs.
            if (this is Activity) {
                startH5Act(
                    "《用户协议》",
                    RunEnvironmentConfig.h5UserAgreement
                )
            }
        }
        dialog.onPrivacyEventCallback?.invoke()
    }
}
