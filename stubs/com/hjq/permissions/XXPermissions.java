// Stand-in for XXPermissions 18.x (com.github.getActivity:XXPermissions), which no registry serves: checks and
// requests permissions through Android's own calls; the two special permissions through their settings screens.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {};

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String[] permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Granted already: onGranted at once; otherwise the interceptor launches the request. */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Context c = context;
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        interceptor.launchPermissionRequest((Activity) c, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) return false;
        }
        return true;
    }

    static boolean granted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return granted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted only from a settings screen, not through the system dialog. */
    static boolean isSpecial(String permission) {
        // Only these two permissions count as special in this stub. XXPermissions itself also
        // grants others from settings screens, such as the overlay and write-settings permissions.
        return Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The settings screen of this app where the first special permission, or else any permission, is granted. */
    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        if (permissions.contains(Permission.REQUEST_INSTALL_PACKAGES) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
