/*
 * Sets up the about screen with a white navigation bar titled 关于我们 and a fixed version label of
 * v1.0.0, and uses an empty anonymous BasePresenter.
 */
package com.jz.jxzxzk.ui.main.mine.about

import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.databinding.ActivityAboutBinding

class AboutActivity : BaseBindingActivity<ActivityAboutBinding, BasePresenter>() {

    override fun initViewAndData() {
        setNavBarTitle("关于我们",style = StyleEnum.NavBar.White)
        binding.tvAboutVersion.text = "v1.0.0"
    }

    override fun loadPresenter() = object : BasePresenter() {}
}
