package com.jz.jxzxzk.common.base.view;

/**
 * 定义提交数据的基础接口
 * @param <T> 指定泛型
 */
public interface BaseSubmitView<T> extends BaseCView {
    /**
     * Called with the parsed result when a submit request completes.
     */
    void submitSuccess(T t);
    void submitFailure(String msg);
}
