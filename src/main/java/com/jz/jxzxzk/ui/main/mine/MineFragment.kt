/*
 * Builds the "mine" page: a grid of four function entries, the user's avatar, nickname and course
 * poster, and a filing-number label. MinePresenter fetches data and hands it back through the
 * MineView callbacks, which write it into the binding. initViewAndData wires every click handler
 * and asks for the filing number once. onResume fetches user info again on each resume. The
 * course-poster click reads the user info that the presenter caches, not anything stored here, so
 * it can only jump after a successful fetch.
 */
package com.jz.jxzxzk.ui.main.mine

import android.text.TextUtils
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewShow
import com.jz.imageloader.extension.load
import com.jz.imageloader.extension.loadCircle
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.base.BaseBindingFragment
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.FragmentMineBinding
import com.jz.jxzxzk.extension.openMimi
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.model.AppCaseNumberBean
import com.jz.jxzxzk.model.MineFunctionItemBean
import com.jz.jxzxzk.model.UserInfoBean
import com.jz.jxzxzk.ui.main.mine.about.AboutActivity
import com.jz.jxzxzk.ui.main.mine.order.OrderActivity
import com.jz.jxzxzk.ui.main.mine.profile.UserProfileActivity
import com.jz.jxzxzk.ui.main.mine.service.ServiceActivity
import com.jz.jxzxzk.ui.setting.SettingActivity

class MineFragment : BaseBindingFragment<FragmentMineBinding, MinePresenter>(), MineView {

    /**
     * These titles are both the labels shown and the keys that the item-click `when` matches on.
     * Renaming one changes both, and two equal titles would always take the first matching branch.
     */
    private val orderTitle = "我的订单"
    private val serviceTitle = "联系客服"
    private val settingTitle = "系统设置"
    private val aboutTitle = "关于我们"

    /**
     * List order is display order. The click listener reads `functionItems[position]`, so it
     * relies on the adapter being built from this same list.
     */
    private val functionItems = mutableListOf(
        MineFunctionItemBean(R.mipmap.icon_mine_order, orderTitle),
        MineFunctionItemBean(R.mipmap.icon_new_mine_service, serviceTitle),
        MineFunctionItemBean(R.mipmap.icon_mine_setting, settingTitle),
        MineFunctionItemBean(R.mipmap.icon_mine_about, aboutTitle)
    )

    /**
     * Stays null until the first onAppCaseNumberSuccess, so a tap on the label before then does
     * nothing.
     */
    private var caseNumberBean: AppCaseNumberBean? = null
    private lateinit var functionAdapter: MineFunctionAdapter

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun loadPresenter(): MinePresenter {
        return MinePresenter(this)
    }

    /**
     * On a failed request the presenter passes null. The avatar then falls back to the default
     * icon, the nickname text is set to null, and a null config goes to LocalBeanInfo.
     */
    override fun getUserInfoCallback(userInfo: UserInfoBean?) {
        binding.apply {
            val avatarUrl = userInfo?.user_info?.avatar.orEmpty()
            if (TextUtils.isEmpty(avatarUrl)) {
                ivMineAvatar.setImageResource(R.mipmap.icon_def_avatar)
            } else {
                ivMineAvatar.loadCircle(avatarUrl, R.mipmap.icon_def_avatar)
            }
            tvMineNickname.text = userInfo?.user_info?.nickname
            ivMineCoursePoster.load(userInfo?.my_course?.background_image)
        }
        LocalBeanInfo.refreshUserInfoConfig(userInfo?.config)
    }

    override fun initViewAndData() {
        functionAdapter = MineFunctionAdapter(functionItems)
        binding.rvMineFunction.adapter = functionAdapter
        // The handler dispatches on the item's title, not its position, so reordering
        // functionItems needs no change here.
        functionAdapter.setOnItemClickListener { _, _, position ->
            mPresenter.trackClick(functionItems[position].title)
            when (functionItems[position].title) {
                orderTitle -> startAct(OrderActivity::class.java)
                serviceTitle -> startAct(ServiceActivity::class.java)
                settingTitle -> startAct(SettingActivity::class.java)
                aboutTitle -> startAct(AboutActivity::class.java)
            }
        }

        binding.tvMineUserId.onClick {
            mPresenter.trackClick("我的资料")
            startAct(UserProfileActivity::class.java)
        }

        binding.ivMineCoursePoster.onClick {
            mPresenter.trackClick("我的课程")
            // A logged-out user is sent to login and never reaches the course jump.
            if (!LocalRemark.isLogin()) {
                TfApplication.getInstance().gotoLogin()
                return@onClick
            }
            // Null until getUserInfo has succeeded, and then the `when` falls to its else branch.
            val myCourse =
                mPresenter.userInfoBean?.my_course
            // Type 1 opens the URL as an H5 page with an empty title. Type 2 opens the mini
            // program with origin_id and path. Any other or null type does nothing.
            when (myCourse?.jump_info?.jump_type) {
                1 -> activity?.startH5Act(
                    "",
                    myCourse.jump_info.jump_url.orEmpty()
                )
                2 -> activity?.openMimi(
                    myCourse.jump_info.origin_id,
                    myCourse.jump_info.path
                )
                else -> return@onClick
            }
        }

        binding.tvMineCaseNumber.onClick {
            caseNumberBean?.link?.let {
                activity?.startH5Act(url = it)
            }
        }
        // Fetched once per view setup, while user info is fetched again on every resume.
        mPresenter.getAppCaseNumber()
    }

    override fun onAppCaseNumberSuccess(appCaseNumberBean: AppCaseNumberBean) {
        caseNumberBean = appCaseNumberBean
        // With an empty title the label is hidden, so its link cannot be tapped even though the
        // bean has been stored.
        if (!TextUtils.isEmpty(appCaseNumberBean.title)) {
            binding.tvMineCaseNumber.viewShow()
            binding.tvMineCaseNumber.text = "备案号：${appCaseNumberBean.title}"
        } else {
            binding.tvMineCaseNumber.viewGone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on each resume lets profile or course changes made in other screens show
        // when the user returns.
        mPresenter.getUserInfo()
    }

    fun trackPageView() {
        // Guarded because this can be called before the presenter has been created.
        if (isInitializedPresenter()) {
            mPresenter.trackView()
        }
    }
}
