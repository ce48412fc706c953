/*
 * Picks one of two RxJava mapping steps by the kind value given at construction. Any kind other
 * than 0 takes the error path.
 */
package com.jz.jxzxzk.common.http.rx;

import com.jz.jxzxzk.common.http.exception.ExceptionEngine;
import com.jz.jxzxzk.common.http.exception.ResultCodeType;
import com.jz.jxzxzk.common.http.exception.ServerException;
import com.jz.jxzxzk.model.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * CommonTransformer 的两个处理函数：
 * 0 取出成功结果（code 为 1000）里的 data，其他 code 抛出 ServerException(code, msg)；
 * 1 把失败经 ExceptionEngine.handleException 转成 ApiException，以 Flowable.error 交给订阅者。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ResponseHandler implements Function {

    private final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        if (kind == 0) {
            // The cast is unchecked, so in kind 0 the input must be a BaseResult.
            BaseResult result = (BaseResult) o;
            if (result.getCode() != ResultCodeType.SUCCESS) {
                // A null message becomes an empty string, so the exception always carries text.
                throw new ServerException(result.getCode(), result.getMsg() == null ? "" : result.getMsg());
            }
            return result.getData();
        }
        // Returns an error Flowable instead of throwing, which fits a Throwable-to-Publisher step
        // such as onErrorResumeNext; the input must be a Throwable.
        return Flowable.error(ExceptionEngine.INSTANCE.handleException((Throwable) o));
    }
}
