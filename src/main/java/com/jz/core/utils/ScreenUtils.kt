/*
 * Provides screen queries: the width is delegated to an Activity extension, and landscape is read
 * from the current resource configuration at call time.
 */
package com.jz.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.jz.core.extension.getScreenWidth

/**
 * 屏幕相关工具
 */
object ScreenUtils {

    /**
     * 屏幕宽度(px)
     */
    fun getScreenWidth(activity: Activity): Int = activity.getScreenWidth()

    /**
     * 是否横屏
     */
    fun isLand(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
