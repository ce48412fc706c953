/*
 * Swallows long presses: returning true marks them handled, so View fires no click afterwards.
 */
package com.jz.jxzxzk.extension;

import android.view.View;

/**
 * 长按屏蔽点击事件监听器
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
