package com.jz.app.widget;

import android.view.View;

/**
 * Forwards right-button long presses to the nav bar's long-click listener.
 */
public final class NavBarRightLongClickListener implements View.OnLongClickListener {
    /**
     * The Nav bar.
     */
    public final NavigationBar navBar;

    /**
     * Instantiates a new Nav bar right long click listener.
     *
     * @param navBar the nav bar
     */
    public NavBarRightLongClickListener(final NavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public final boolean onLongClick(View v) {
        NavigationBar.NavBarRightBtnLongClickListener navBarRightBtnLongClickListener = navBar.navBarRightBtnLongClickListener;
        if (navBarRightBtnLongClickListener != null) {
            navBarRightBtnLongClickListener.onLongClick();
        }
        // Always reports the long press as consumed, even without a listener, so no normal click
        // follows it.
        return true;
    }

}
