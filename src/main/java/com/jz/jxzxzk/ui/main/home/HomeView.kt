/*
 * Home screen view contract, whose initSuccess and initFailure receive the outcome of the home
 * data request.
 */
package com.jz.jxzxzk.ui.main.home

import com.jz.jxzxzk.common.base.view.BaseInitView
import com.jz.jxzxzk.model.AppHomeBean

interface HomeView:BaseInitView<AppHomeBean> {
}
