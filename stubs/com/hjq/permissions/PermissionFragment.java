// Stand-in for XXPermissions' PermissionFragment (com.github.getActivity:XXPermissions), which no registry
// serves: a headless fragment that asks for the special permissions on their settings screens, then for the
// others through the system dialog, and reports the outcome to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private ArrayList<String> permissions;
    private OnPermissionCallback callback;
    private final List<String> pendingSpecial = new ArrayList<>();
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> next());
    private final ActivityResultLauncher<String[]> systemLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

    /**
     * The interceptor is ignored and results go straight to the callback; XXPermissions passes
     * them through the interceptor's granted and denied hooks.
     */
    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) { // re-created by the system without its request
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.granted(requireContext(), permission)) {
                pendingSpecial.add(permission);
            }
        }
        next();
    }

    /** The next special permission's settings screen, then the system dialog for the rest. */
    private void next() {
        if (!pendingSpecial.isEmpty()) {
            List<String> one = new ArrayList<>();
            one.add(pendingSpecial.remove(0));
            settingsLauncher.launch(XXPermissions.settingsIntent(requireContext(), one));
            return;
        }
        List<String> normal = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.granted(requireContext(), permission)) normal.add(permission);
        }
        if (normal.isEmpty()) finish();
        else systemLauncher.launch(normal.toArray(new String[0]));
    }

    private void finish() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (XXPermissions.granted(requireContext(), permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= !XXPermissions.isSpecial(permission) && !shouldShowRequestPermissionRationale(permission);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }
}
