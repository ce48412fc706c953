/*
 * Presenter for the privacy screen that keeps the PrivacyView passed to it.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import com.jz.jxzxzk.common.base.presenter.BasePresenter

class PrivacyPresenter(private val privacyView: PrivacyView) : BasePresenter()
