// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup), which no registry serves: the content
// sits at the bottom of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return layoutParams(MATCH, WRAP, BOTTOM);
    }
}
