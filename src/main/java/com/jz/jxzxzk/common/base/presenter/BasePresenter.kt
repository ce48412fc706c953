/*
 * Base for presenters that run RxJava requests. `load` applies `RxAsyncTransformer` to a
 * `BaseResult` flowable, subscribes with a `CommonSubscriber` that forwards to optional callbacks,
 * and files the subscription in one shared `CompositeDisposable`, which `unsubscribe` clears.
 */
package com.jz.jxzxzk.common.base.presenter

import android.content.Context

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.rx.CommonSubscriber
import com.jz.jxzxzk.common.http.rx.RxAsyncTransformer
import com.jz.jxzxzk.model.BaseResult

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter : BaseCPresenter {

    val disposables = CompositeDisposable()

    /**
     * 添加订阅的任务
     */
    fun addCompositeDisposable(disposable: Disposable?) {
        // A null disposable is skipped rather than added.
        if (null != disposable) {
            disposables.add(disposable)
        }
    }

    fun <T> load(
        flowable: Flowable<BaseResult<T>>,
        onSuccess: ((result: T) -> Unit)? = null,
        onFailure: ((error: ApiException) -> Unit)? = null
    ) {
        // Either callback may be null; the request still runs and its outcome is then ignored.
        addCompositeDisposable(
            (flowable.compose(RxAsyncTransformer()) as Flowable<T>).subscribeWith(object : CommonSubscriber<T>() {
                // RxJava emits no nulls, so onSuccess never receives a null result.
                override fun onSuccess(t: T) {
                    onSuccess?.invoke(t)
                }

                override fun onError(e: ApiException) {
                    onFailure?.invoke(e)
                }
            })
        )
    }


    override fun unsubscribe() {
        // `clear` disposes every tracked request but, unlike `dispose`, leaves the container
        // usable for later `load` calls.
        disposables.clear()
    }

    override fun subscribe(context: Context) {

    }

}
