/*
 * Callbacks the splash presenter uses to return advertising-start results and review-mode config
 * outcomes to the screen.
 */
package com.jz.jxzxzk.ui.splash

import com.jz.jxzxzk.common.base.view.BaseInitView
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.model.AdvertisingStartBean
import com.jz.jxzxzk.model.ReviewModeConfigBean

interface SplashView : BaseInitView<AdvertisingStartBean>  {

    fun onReviewModeConfigSuccess(bean: ReviewModeConfigBean)

    fun onReviewModeConfigFailure(e: ApiException)

}
