/*
 * Privacy policy link handler for the login agreement dialog; it opens the privacy page in a web
 * screen and then runs the privacy callback, without dismissing the dialog.
 */
package com.jz.app.widget.dialog

import android.app.Activity
import android.widget.TextView

import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.extension.startH5Act

class LoginAgreementPrivacyLambda(private val dialog: LoginAgreementTipsDialog) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.context.run {
            // startH5Act is called on the Activity. With a non-Activity context no page opens, but
            // the callback below still runs.
            if (this is Activity) {
                startH5Act(
                    "《隐私政策》",
                    RunEnvironmentConfig.h5PrivacyAgreement
                )
            }
        }
        dialog.onPrivacyEventCallback?.invoke()
    }
}
