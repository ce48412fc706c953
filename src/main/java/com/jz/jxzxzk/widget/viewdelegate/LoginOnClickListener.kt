/*
 * Click listener that sends the user to login through the application instance and then reports
 * the click to the analytics auto-track helper.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.view.View
import com.jz.jxzxzk.TfApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LoginOnClickListener: View.OnClickListener {
    override fun onClick(view: View?) {
        TfApplication.instance.gotoLogin()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
