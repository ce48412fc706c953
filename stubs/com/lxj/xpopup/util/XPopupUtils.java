// Stand-in for XPopup's XPopupUtils (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
