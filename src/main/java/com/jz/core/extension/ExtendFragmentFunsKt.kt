package com.jz.core.extension

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.Fragment

/**
 * Fragment扩展函数
 */

private var lastActTime = 0L;

/**
* 跳转页面
* @receiver Fragment
* @param clazz Class<*>
*/
fun Fragment.startAct(clazz: Class<*>) {
    startAct(clazz, null);
}

/**
* 跳转页面结果回调
* @receiver Fragment
* @param clazz Class<*>
* @param requestCode Int
*/
fun Fragment.startActForResult(clazz: Class<*>, requestCode: Int) {
    startActForResult(clazz, requestCode, null);
}

/**
* 跳转页面 携带数据
* @receiver Fragment
* @param clazz Class<*>
* @param bundle Bundle?
*/
fun Fragment.startAct(clazz: Class<*>, bundle: Bundle?) {
    // Nothing happens when the fragment is not attached to an activity.
    activity?.let {
        it.startAct(clazz, bundle);
    }
}

/**
* 跳转页面结果回调 携带数据
* @receiver Fragment
* @param clazz Class<*>
* @param requestCode Int
* @param bundle Bundle?
*/
fun Fragment.startActForResult(clazz: Class<*>, requestCode: Int, bundle: Bundle?) {
    val curTime = SystemClock.uptimeMillis();
    // 500毫秒内的重复跳转忽略
    if (lastActTime < curTime - CoreConfig.buttonFastClickInterval()) {
        // The time is recorded even when no activity is attached, so the next call within 500 ms
        // is still ignored.
        lastActTime = curTime
        activity?.let {
            val intent = Intent(it, clazz)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // Started from the fragment so the result comes back to this fragment.
            startActivityForResult(intent, requestCode)
        }
    }
}
