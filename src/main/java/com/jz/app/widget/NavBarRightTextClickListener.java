package com.jz.app.widget;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Same behaviour as NavBarRightClickListener: calls the right-button listener if present, then
 * tracks the click.
 */
public final class NavBarRightTextClickListener implements View.OnClickListener {
    /**
     * The Nav bar.
     */
    public final NavigationBar navBar;

    /**
     * Instantiates a new Nav bar right text click listener.
     *
     * @param navBar the nav bar
     */
    public NavBarRightTextClickListener(final NavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final void onClick(View v) {
        // Read on each click so a listener replaced later is the one called.
        NavigationBar.NavBarRightBtnListener navBarRightBtnListener = navBar.navBarRightBtnListener;
        // With no listener set, the tap does nothing beyond tracking.
        if (navBarRightBtnListener != null) {
            navBarRightBtnListener.onClick();
        }
        // Runs after the listener, and also when none is set, so every tap is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
