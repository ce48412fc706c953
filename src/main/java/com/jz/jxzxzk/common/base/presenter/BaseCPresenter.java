package com.jz.jxzxzk.common.base.presenter;

import android.content.Context;

/**
 * 定义presenter基础接口
 */
public interface BaseCPresenter {
    // 绑定view
    void subscribe(Context context);

    // 取消绑定
    void unsubscribe();
}
