/*
 * Turns a stream of BaseResult wrappers into a stream of their payloads: each item passes through
 * ResponseHandler(0), any error is routed to ResponseHandler(1) for a replacement stream, and
 * items are buffered when downstream requests lag.
 */
package com.jz.jxzxzk.common.http.rx;

import com.jz.jxzxzk.model.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

/**
 * 转换请求结果的类，对获取的数据进行基本的拦截处理
 */
public class CommonTransformer<T> implements FlowableTransformer<BaseResult<T>, T> {

    @Override
    public Publisher<T> apply(Flowable<BaseResult<T>> upstream) {
        return upstream.map(new ResponseHandler(0))
                .onErrorResumeNext(new ResponseHandler(1))
                .onBackpressureBuffer();
    }

    public static CommonTransformer instance;

    /**
     * One shared raw instance serves every T, so callers receive it through an unchecked
     * conversion.
     */
    public static <T> CommonTransformer<T> getInstance(){
        if(instance == null){
            synchronized (CommonTransformer.class){
                if(instance == null){
                    instance = new CommonTransformer();
                }
            }
        }
        return instance;
    }
}
