/*
 * Routes a view click to one of several owners, chosen by the integer kind given at construction.
 * The owner is stored untyped and cast in onClick to the type its kind expects, so a mismatched
 * pair only fails, with ClassCastException, on the first click. Each branch performs its action
 * and then reports the click to SensorsDataAutoTrackHelper. Kinds 0 to 5 have their own branches,
 * and any other value falls through to the LayoutInflater branch.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.hjq.permissions.XXPermissions
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.ui.main.mine.privacy.BooleanIgnoreLambda
import com.jz.jxzxzk.ui.main.mine.privacy.PermissionWithdrawActivity
import com.jz.jxzxzk.ui.main.mine.privacy.PrivacyWithdrawActivity
import com.jz.jxzxzk.ui.main.mine.privacy.StoragePermissionCheck
import com.jz.jxzxzk.ui.play.video.SimpleVideoPlayActivity
import com.jz.app.widget.dialog.BottomListDialog2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClickListener : View.OnClickListener {

    val owner: Any
    // Selects which owner type the click is handled for.
    val kind: Int

    /**
     * Neither argument is checked here, so the caller must pair kind and owner correctly.
     */
    constructor(owner: Any, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val owner = owner as BaseLoadMoreModule
                // Fail and Complete both restart loading, while End does so only when
                // enableLoadMoreEndClick is set; any other status, such as Loading, leaves the
                // module untouched.
                if (owner.loadMoreStatus == LoadMoreStatus.Fail) {
                    owner.loadMoreToLoading()
                } else if (owner.loadMoreStatus == LoadMoreStatus.Complete) {
                    owner.loadMoreToLoading()
                } else if (owner.enableLoadMoreEndClick && owner.loadMoreStatus == LoadMoreStatus.End) {
                    owner.loadMoreToLoading()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val owner = owner as PermissionWithdrawActivity
                // When MANAGE_EXTERNAL_STORAGE is already granted, the click opens the permission
                // screen instead of requesting the permission again.
                if (XXPermissions.isGranted(owner, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    XXPermissions.startPermissionActivity(owner, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                } else {
                    // Otherwise the permission is requested through the activity's
                    // permissionUtils, passing a StoragePermissionCheck bound to the same
                    // activity.
                    owner.permissionUtils.value.requestPermission(
                        owner,
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        "",
                        StoragePermissionCheck(owner),
                        BooleanIgnoreLambda
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val owner = owner as PrivacyWithdrawActivity
                // The agreement flag is cleared and the user is logged out before the loading
                // dialog appears, so the restart below starts without agreement.
                LocalSetting.setting(false, LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)
                TfApplication.instance.logout()
                owner.showLoadingDialog()
                // The 500 ms delay on the main looper keeps the loading dialog visible briefly,
                // and the dialog is dismissed before restartApp runs with the activity.
                Handler(Looper.getMainLooper()).postDelayed(
                    { owner.dismissLoadingDialog(); TfApplication.instance.restartApp(owner) },
                    500
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> {
                val owner = owner as SimpleVideoPlayActivity
                owner.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            4 -> {
                val owner = owner as BottomListDialog2
                owner.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            5 -> {
                val owner = owner as Activity
                owner.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // This is the fallback for any kind other than 0 to 5, and the inflater's context
                // must be an Activity or the cast throws.
                val owner = owner as LayoutInflater
                (owner.context as Activity).finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
