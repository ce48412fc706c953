/*
 * Button action that starts an APK update with the download link from the locally held app config.
 * Any exception is printed and swallowed.
 */
package com.jz.jxzxzk.widget.viewdelegate

import com.hjq.shape.view.ShapeButton
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.utils.update.UpgradeManager

object UpgradeOnClickAction: Function1<ShapeButton, Unit> {

    override fun invoke(view: ShapeButton) {
        try {
            // Nothing happens when no config is loaded. A missing common section or link is passed
            // on as an empty string rather than skipping the update.
            LocalBeanInfo.appConfigBean?.let {
                UpgradeManager.newInstance().updateApk(view.context, it.common?.app_download_link ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
