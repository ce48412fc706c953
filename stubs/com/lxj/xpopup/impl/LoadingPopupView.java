// Stand-in for XPopup's LoadingPopupView (com.github.li-xiaojun:XPopup), which no registry serves: a spinning
// progress indicator in the middle of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        ((FrameLayout) getPopupContentView()).addView(new ProgressBar(getContext()));
    }
}
