/*
 * Defers a permission request: invoking it launches PermissionFragment for the activity with a new
 * ArrayList copy of the permission list, the interceptor and the optional callback, so
 * constructing it requests nothing.
 */
package com.jz.jxzxzk.utils

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment

class PermissionLaunchAction(
    private val activity: Activity,
    private val allPermissions: List<String>,
    private val request: IPermissionInterceptor,
    private val callback: OnPermissionCallback?
) : () -> Unit {
    override fun invoke() {
        PermissionFragment.launch(activity, ArrayList(allPermissions), request, callback)
    }
}
