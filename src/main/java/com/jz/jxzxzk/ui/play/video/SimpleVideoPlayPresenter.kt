/*
 * Presenter with no behaviour beyond BasePresenter; it only keeps the view.
 */
package com.jz.jxzxzk.ui.play.video

import com.jz.jxzxzk.common.base.presenter.BasePresenter

class SimpleVideoPlayPresenter(private val view: SimpleVideoPlayView): BasePresenter()
