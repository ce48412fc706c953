/*
 * Concrete presenter adding nothing to `BasePresenter`.
 */
package com.jz.jxzxzk.common.base.presenter

class EmptyPresenter: BasePresenter() {
}
