/*
 * Click listener built for one tab and holding that tab's index. A click passes the index to the
 * NavView's callBack, and does nothing while callBack is null.
 */
package com.jz.jxzxzk.widget.nav;

import android.view.View;

/**
 * NavView 的 tab 点击：把该 tab 的下标交给 callBack；选中状态由回调方处理。
 */
public class TabClickListener implements View.OnClickListener {
    private final NavView navView;
    private final int index;

    public TabClickListener(NavView navView, int index) {
        this.navView = navView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (navView.callBack != null) {
            navView.callBack.onSelected(index);
        }
    }
}
