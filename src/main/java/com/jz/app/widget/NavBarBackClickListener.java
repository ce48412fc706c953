package com.jz.app.widget;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Forwards back-button clicks to the nav bar's back listener, if one is set.
 */
public final class NavBarBackClickListener implements View.OnClickListener {
    /**
     * The Nav bar.
     */
    public final NavigationBar navBar;

    /**
     * Instantiates a new Nav bar back click listener.
     *
     * @param navBar the nav bar
     */
    public NavBarBackClickListener(NavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final void onClick(View v) {
        NavigationBar.NavBarBackListener navBarBackListener = navBar.navBarBackListener;
        if (navBarBackListener != null) {
            navBarBackListener.onClickBack();
        }
        // Click tracking runs even when no back listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
