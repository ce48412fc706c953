package com.jz.app.widget;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Forwards right-button clicks to the nav bar's current right-button listener.
 */
public final class NavBarRightClickListener implements View.OnClickListener {
    /**
     * The Nav bar.
     */
    public final NavigationBar navBar;

    /**
     * Instantiates a new Nav bar right click listener.
     *
     * @param navBar the nav bar
     */
    public NavBarRightClickListener(NavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after this object is created still
        // receives clicks.
        NavigationBar.NavBarRightBtnListener navBarRightBtnListener = navBar.navBarRightBtnListener;
        if (navBarRightBtnListener != null) {
            navBarRightBtnListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
