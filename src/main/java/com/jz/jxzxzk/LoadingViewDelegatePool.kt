package com.jz.jxzxzk

import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.widget.viewdelegate.EmptyViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.ErrorViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.LoadingViewDelegate

/**
 * The loading, error and empty pages every LoadingStateView of the app starts with.
 */
object LoadingViewDelegatePool {
    /**
     * Each run of the callback registers new delegate instances, so pools never share delegate
     * objects.
     */
    val defaultDelegatePool = LoadingStateView.Callback<LoadingStateView.PoolInitializer> {
        register(LoadingViewDelegate(), ErrorViewDelegate(), EmptyViewDelegate())
    }
}
