// Stand-in for ToastUtils (com.github.getActivity:ToastUtils 10.x-11.x), which no registry serves: shows the text
// in an android.widget.Toast whose view the style set at init builds, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static IToastStyle<?> style;

    public static void init(Application application, IToastStyle<?> style) {
        ToastUtils.application = application;
        ToastUtils.style = style;
    }

    public static void show(CharSequence text) {
        // Here empty text still shows a toast; ToastUtils skips empty or null text.
        delayedShow(text, 0);
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        HANDLER.postDelayed(() -> {
            View view = style.createView(application);
            ((TextView) view.findViewById(android.R.id.message)).setText(text);
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        }, delayMillis);
    }
}
