// Stand-in for XXPermissions' IPermissionInterceptor (com.github.getActivity:XXPermissions), which no registry
// serves: decides how the request is launched; by default straight away.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
    }
}
