/*
 * Pairs a nullable mutable list of WriteContentBean items with a page value.
 */
package com.jz.jxzxzk.model

class WriteListBean(val list: MutableList<WriteContentBean>?,val page: Int?)
