/*
 * Minimal view contract; `showToast` accepts a null message.
 */
package com.jz.jxzxzk.common.base.view

interface BaseCView {

    fun showToast(msg: String?)


}
