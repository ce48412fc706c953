/*
 * Converts a Flowable of BaseResult into a Flowable of the bare payload, subscribed on an IO
 * thread and delivered on the Android main thread.
 */
package com.jz.jxzxzk.common.http.rx

import com.jz.jxzxzk.model.BaseResult
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * RXJava线程调度器
 */
class RxAsyncTransformer<T> : FlowableTransformer<BaseResult<T>, T>{

    override fun apply(upstream: Flowable<BaseResult<T>>): Publisher<T> {
        // The shared CommonTransformer instance maps BaseResult<T> to T before both thread
        // switches are added.
        return upstream
            .compose(CommonTransformer.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
