/*
 * Countdown helper built on an RxJava interval. Each tick is delivered on the main thread, and
 * only one subscription is kept at a time so it can be replaced or cancelled.
 */
package com.jz.jxzxzk.utils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 倒计时：每秒回调一次已走过的秒数（0 到 seconds），结束时回调 onFinished
 */
class RxCountDownUtils {
    private var disposable: Disposable? = null

    fun countdown(seconds: Long, listener: RxCountdownFinishedListener) {
        // A new countdown replaces a running one.
        cancel()
        // The first tick fires at once, and take(seconds + 1) counts both ends. For seconds = 3
        // this gives ticks 0, 1, 2 and 3, then onFinished about three seconds after the start.
        disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onExecute(it) }, { it.printStackTrace() }, { listener.onFinished() })
    }

    /**
     * Stops the countdown without calling onFinished.
     */
    fun cancel() {
        disposable?.dispose()
    }

    interface RxCountdownFinishedListener {
        fun onExecute(aLong: Long)
        fun onFinished()
    }
}
