/*
 * View contract whose initSuccess and initFailure receive the presenter's UInfoSkBean lookup
 * results.
 */
package com.jz.jxzxzk.ui.debug

import com.jz.jxzxzk.common.base.view.BaseInitView
import com.jz.jxzxzk.model.UInfoSkBean

interface DebugView : BaseInitView<UInfoSkBean>
