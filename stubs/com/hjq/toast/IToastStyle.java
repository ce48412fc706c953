// Stand-in for ToastUtils' IToastStyle (com.github.getActivity:ToastUtils 10.x-11.x), which no registry serves:
// builds the view a toast shows.
package com.hjq.toast;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
