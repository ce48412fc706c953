/*
 * Holds one category's nullable id and name, and extends BaseModeBean.
 */
package com.jz.jxzxzk.model

class WriteCategoryBean(val category_id: Int?, val category_name: String?):BaseModeBean()
