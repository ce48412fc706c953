// Stand-in for XPopup's FullScreenPopupView (com.github.li-xiaojun:XPopup), which no registry serves: the
// content fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return layoutParams(MATCH, MATCH, CENTER);
    }
}
