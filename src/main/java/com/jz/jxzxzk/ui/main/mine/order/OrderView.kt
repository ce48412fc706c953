/*
 * Links the order screen to the BaseInitView callbacks, typed with OrderBean.
 */
package com.jz.jxzxzk.ui.main.mine.order

import com.jz.jxzxzk.common.base.view.BaseInitView
import com.jz.jxzxzk.model.OrderBean

interface OrderView : BaseInitView<OrderBean>
