// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup), which no registry serves: the content
// sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return layoutParams(WRAP, WRAP, CENTER);
    }
}
