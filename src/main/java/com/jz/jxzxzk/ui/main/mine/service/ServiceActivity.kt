/*
 * Customer service screen that only sets its nav bar title in the white style; its presenter is an
 * empty anonymous one, as the screen loads no data.
 */
package com.jz.jxzxzk.ui.main.mine.service

import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.databinding.ActivityServiceBinding

/**
 *className ServiceActivity
 *description: 客服中心
 */
class ServiceActivity :BaseBindingActivity<ActivityServiceBinding,BasePresenter>() {
    override fun loadPresenter(): BasePresenter {
        return object : BasePresenter() {}
    }

    override fun initViewAndData() {
        setNavBarTitle(
            "客服中心",
            null,
            StyleEnum.NavBar.White
        )
    }

}
