package com.jz.jxzxzk.ui.web

import com.jz.jxzxzk.common.base.view.BaseCView

/**
 * View of CommonH5Presenter, implemented by CommonH5Activity and CommonH5Fragment.
 */
interface CommonH5View : BaseCView
