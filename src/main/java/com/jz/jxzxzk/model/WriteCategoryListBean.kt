/*
 * Pairs a nullable mutable list of WriteCategoryBean entries with one link string.
 */
package com.jz.jxzxzk.model

class WriteCategoryListBean(val list: MutableList<WriteCategoryBean>?,val product_h5_link:String?)
