/*
 * Activity and Context extensions that open screens with a slide transition, plus a ViewStub
 * inflater. Each launcher builds an Intent for the target class, copies a non-null Bundle into its
 * extras, starts it and then applies the slide animation. Launches pass through isFastDoubleClick
 * unless the caller opts out or uses startActNoCheck, and that check reads and updates the
 * file-level lastClickTime.
 */
package com.jz.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.jz.core.R

/**
 * Holds the uptime of the last accepted click. Every launcher shares it, so a launch from any
 * screen blocks the next one within the interval.
 */
internal var lastClickTime: Long = 0L

/**
 * 防止按钮快速点击
 */
fun isFastDoubleClick(): Boolean {
    val currentTime = SystemClock.uptimeMillis()
    // With an interval of 500, a last click at 1000 and a current time of 1300, the check is 1000
    // >= 800, so the call is rejected. lastClickTime stays at 1000, so the window counts from the
    // last accepted click.
    if (lastClickTime >= currentTime - CoreConfig.buttonFastClickInterval()) {
        return true
    }
    lastClickTime = currentTime
    return false
}

/**
 * 当[viewStubId]能找到['ViewStub'], [viewStubId]对应的在xml布局中要设置成['ViewStub']类型
 * <code>
 *     findViewById<ViewStub>(viewStubId)?.let{
 *       return it.inflate() as T
 *    }
 * </code>
 *  当不能找到['ViewStub']时，就要用[inflateId]找['View']， [viewStubId]对应的['ViewStub']，要跟[inflateId]对应的['View']对应，即:
 *  one of them should be inflated or visible
 * <code>
 *     return findViewById<T>(inflateId)
 * </code>
 */
fun <T : View> AppCompatActivity.inflateViewStubById(
    @IdRes viewStubId: Int,
    @IdRes inflateId: Int, clazz: Class<T>
): T? {
    val stub = findViewById<ViewStub>(viewStubId)
    // Once inflated, the stub is detached from its parent, so a second call takes the else branch.
    // The inflated view is cast to T without a check.
    return if (stub?.parent != null) {
        // 当找到不为空的['ViewStub'], 并且能找到对应[viewStubId]对应的父布局,意味着该view要么还未被inflate，要么是'gone'的
        stub.inflate() as T
    } else {
        // 当找不到[viewStubId]对应的['ViewStub']
        // 要不就是用[inflateId]找出来的View，已经inflate或是显示正常的， 要不就是没有parent的view
        findViewById<T>(inflateId)
    }
}

fun Activity.startAct(clazz: Class<*>, isCheckDoubleClick: Boolean = true) {
    startAct(clazz, null, isCheckDoubleClick)
}

fun Activity.startActForResult(clazz: Class<*>, requestCode: Int) {
    startActForResult(clazz, requestCode, null)
}

fun Activity.startActNoCheck(clazz: Class<*>, bundle: Bundle?) {
    val intent = Intent(this, clazz)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
}

/**
 * 这个方法是判空了
 */
fun Activity.startAct(clazz: Class<*>, bundle: Bundle?, isCheckDoubleClick: Boolean = true) {
    // A rejected click does nothing at all: no Intent is built and no animation runs.
    if (isCheckDoubleClick) {
        if (!isFastDoubleClick()) {
            val intent = Intent(this, clazz)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    } else {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}

fun Activity.startActForResult(clazz: Class<*>, requestCode: Int, bundle: Bundle?) {
    // This overload always debounces, with no way to opt out.
    if (!isFastDoubleClick()) {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}

fun Context.startAct(clazz: Class<*>, bundle: Bundle?, isCheckDoubleClick: Boolean = true) {
    if (isCheckDoubleClick) {
        if (!isFastDoubleClick()) {
            val intent = Intent(this, clazz)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            // overridePendingTransition exists only on Activity, so any other Context starts the
            // screen without the slide.
            if (this is Activity) {
                this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        }
    } else {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (this is Activity) {
            this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }
}
