/*
 * Hosts the bottom-tab main screen and decides, from the device config fetched at startup, where
 * to send the user next. initViewAndData builds a fragment list and a matching nav-item list whose
 * indexes must stay in step, subscribes MainEventBusCallback and fires the presenter's startup
 * requests, whose results come back through the MainView overrides. initSuccess keeps the config
 * in deviceInfo, which the event callback reads later. handleJump routes on path, login state and
 * the stored questionnaire flag to an H5 page, LoginActivity or getLoginJumpInfo. The RxBus
 * subscription lasts until onDestroy unregisters it.
 */
package com.jz.jxzxzk.ui.main

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.helper.SdkInitHelper
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.databinding.ActivityMainBinding
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.model.DeviceConfigBean
import com.jz.jxzxzk.model.LoginJumpInfoBean
import com.jz.jxzxzk.model.PrivacyListBean
import com.jz.jxzxzk.ui.empty.EmptyFragment
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.main.home.HomeFragment
import com.jz.jxzxzk.ui.main.mine.MineFragment
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.utils.update.JcOptionUpdateManagerImpl
import com.jz.app.widget.dialog.PermissionUpdateDialog
import com.jz.jxzxzk.widget.nav.NavView
import com.jz.log_lib.XLogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import kotlinx.coroutines.launch

class MainActivity : BaseBindingActivity<ActivityMainBinding, MainPresenter>(), MainView {

    /**
     * Internal so MainEventBusCallback can prefix its own log lines with the same tag.
     */
    internal val logTag = "MainActivity"

    //升级管理器
    private var updateManager: JcOptionUpdateManagerImpl? = null

    //当前显示的tab
    private var currentTab = 0

    /**
     * Assigned only in initSuccess and null until then; MainEventBusCallback reads its path and
     * url when a LOGIN event arrives.
     */
    internal var deviceInfo: DeviceConfigBean.InfoBean? = null

    /**
     * Internal so MainEventBusCallback can call refreshData on it; showFragment also reads the AI
     * tab link from it.
     */
    internal var homeFragment: HomeFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * fragments and navBeans must line up index by index, because the nav callback's position is
     * used directly as an index into fragments.
     */
    private val fragments = arrayListOf<Fragment>()
    private val navBeans = arrayListOf<NavView.NavBean>()

    override fun loadPresenter() = MainPresenter(this)

    override fun initViewAndData() {

        //设置沉浸式
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        //事件订阅
        RxBus.getDefault().subscribe(this, MainEventBusCallback(this))
        //初始化首页与我的
        homeFragment = HomeFragment.newInstance()
        mineFragment = MineFragment.newInstance()
        //默认添加到集合里面共用，其他的根据情况添加
        fragments.apply {
            // Cleared first so that a repeated call does not stack duplicate entries.
            clear()
            add(homeFragment!!)
            // EmptyFragment holds the middle slot but is never shown, because showFragment opens
            // the AI link or login instead. When Constants.isReviewMode is true it is left out,
            // leaving two entries with Mine at index 1.
            if (!Constants.isReviewMode) add(EmptyFragment())
            add(mineFragment!!)
        }

        navBeans.clear()
        //首页
        val homeBean = NavView.NavBean()
        homeBean.run {
            defaultImageRes = R.mipmap.icon_tab_home_nor
            selectedImageRes = R.mipmap.icon_tab_home_selected
            name = "首页"
            // Home uses black for both states, so its label keeps its colour when selected; the
            // other tabs use grey when not selected.
            selectedTxtColor = Color.parseColor("#000000")
            defaultTxtColor = Color.parseColor("#000000")
        }
        navBeans.add(homeBean)
        //AI测字
        if (!Constants.isReviewMode) {
            val aiBean = NavView.NavBean()
            aiBean.run {
                defaultImageRes = R.mipmap.icon_tab_ai_nor
                selectedImageRes = R.mipmap.icon_tab_ai_selected
                name = "AI测字"
                selectedTxtColor = Color.parseColor("#000000")
                defaultTxtColor = Color.parseColor("#7b807c")
            }
            navBeans.add(aiBean)
        }
        //我的
        val mineBean = NavView.NavBean()
        mineBean.run {
            defaultImageRes = R.mipmap.icon_tab_mine_nor
            selectedImageRes = R.mipmap.icon_tab_mine_selected
            name = "我的"
            selectedTxtColor = Color.parseColor("#000000")
            defaultTxtColor = Color.parseColor("#7b807c")
        }
        navBeans.add(mineBean)
        // Marks tab 0 as selected; every later tap goes through showFragment with the tapped
        // position.
        binding.tabMain.setNavDatas(navBeans, 0)
        binding.tabMain.setCallBack { position -> showFragment(position) }

        //显示首页Fragment
        showFragment(0)

        //设置精确seek
        val list = ArrayList<VideoOptionModel>()
        //准确的视频位置
        val videoOptionModel = VideoOptionModel(4, "enable-accurate-seek", 1)
        list.add(videoOptionModel)
        // Assigns a fresh list on the shared GSYVideoManager instance, which replaces any options
        // set earlier instead of adding to them.
        GSYVideoManager.instance().optionModelList = list

        //初始化更新管理器
        updateManager = JcOptionUpdateManagerImpl(this)

        // The startup requests are started one after another here; their results return through
        // the MainView overrides in this class.
        mPresenter.getDnsDomainList()
        mPresenter.getDeviceConfig()
        mPresenter.getPrivacyList()
        mPresenter.checkUpdate()
        mPresenter.getAppConfig()

        //初始化SDK
        if (LocalRemark.isLogin()) SdkInitHelper.login() else SdkInitHelper.logout()
    }

    /**
     * deviceInfo is assigned before handleDeviceInfo is called with this activity, and the same
     * bean is also stored in Constants.deviceConfigBean. The coroutine runs in lifecycleScope, so
     * it is cancelled if the activity is destroyed first.
     */
    override fun initSuccess(bean: DeviceConfigBean.InfoBean) {

        XLogUtils.d("${logTag} --> initSuccess:$bean")

        deviceInfo = bean
        mPresenter.handleDeviceInfo(this)
        Constants.deviceConfigBean = bean

        lifecycleScope.launch { handleJumpCoroutine(this@MainActivity, bean) }
    }

    /**
     * Path 1 checks the questionnaire first, path 2 checks login first and path 3 ignores the
     * questionnaire; any other path does nothing. Example: logged out with the questionnaire
     * unfinished, path 1 opens the H5 url while path 2 opens LoginActivity. Exceptions are caught
     * and logged, so a failure ends routing inside this method.
     */
    internal fun handleJump(bean: DeviceConfigBean.InfoBean) {
        try {

            XLogUtils.d("$logTag --> handleJump:$bean")

            val path = bean.path
            val h5Url = bean.url
            // Set to true by MainEventBusCallback on FINISH_QUESTIONNAIRE; read once here so that
            // every branch sees the same value.
            val isOpenQuestionnaire = LocalSetting.isSetting("jxzxzk_key_is_finish_questionnaire")
            val isLogin = LocalRemark.isLogin()

            when (path) {
                1 -> {//默认的问卷页面
                    XLogUtils.d("$logTag --> handleJump -- path = 1, isOpenQuestionnaire:$isOpenQuestionnaire,isLogin:$isLogin")
                    if (!isOpenQuestionnaire) {
                        //调用后台给的h5链接
                        CommonH5Activity.start(
                            this,
                            url = h5Url,
                            reviewModeFlag = getHideNavBarAndDisableGestureBack()
                        )
                    } else {
                        if (!isLogin) {
                            LoginActivity.start(this)
                        } else {
                            mPresenter.getLoginJumpInfo()
                        }
                    }
                }
                2 -> {
                    XLogUtils.d("$logTag --> handleJump -- path=2, isLogin:${LocalRemark.isLogin()},isOpenQuestionnaire:$isOpenQuestionnaire,isLogin:$isLogin")
                    if (!isLogin) {
                        LoginActivity.start(this)
                    } else {
                        if (!isOpenQuestionnaire) {
                            //调用后台给的h5链接
                            CommonH5Activity.start(
                                this,
                                url = h5Url,
                                reviewModeFlag = getHideNavBarAndDisableGestureBack()
                            )
                        } else {
                            mPresenter.getLoginJumpInfo()
                        }
                    }
                }
                3 -> {//直接跳转登录页面
                    XLogUtils.d("$logTag --> handleJump -- path=3, isLogin:$isLogin")
                    if (!isLogin) {
                        LoginActivity.start(this)
                    } else {
                        mPresenter.getLoginJumpInfo()
                    }
                }
                else -> {}
            }

        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("${logTag} --> handleJump -- 发生异常: ${e.message}")
        }
    }

    /**
     * Launched in lifecycleScope, so the jump coroutine is cancelled together with the activity.
     */
    override fun onLoginJumpInfoSuccess(bean: LoginJumpInfoBean.JumpInfoBean) {
        lifecycleScope.launch { loginJumpCoroutine(bean, this@MainActivity) }
    }

    /**
     * When Constants.showAgreementDialog is true, this only records bean.version under the
     * privacy-version key, using an empty string if version is null. Otherwise it shows
     * PermissionUpdateDialog with the list, with SaveRemarkAction built from this bean on allow
     * and LogoutAction on cancel.
     */
    override fun onPrivacyListSuccess(bean: PrivacyListBean) {
        if (Constants.showAgreementDialog) {
            LocalRemark.remark(bean.version ?: "", "jxzxzk_key_privacy_version")
        } else {
            PermissionUpdateDialog(this).apply {
                privacyList = bean.list
                allowCallback = SaveRemarkAction(bean)
                cancelCallback = LogoutAction
            }.showDialog(false)
        }
    }

    override fun checkUpdateSuccess(bean: UpdateOptionBean) {
        updateManager?.checkVersion(bean, false)
    }

    /**
     * Only logs; e may be null, which is why code and msg are read with safe calls.
     */
    override fun initFailure(e: ApiException?) {

        XLogUtils.d("${logTag} --> initFailure -- code:${e?.code},msg:${e?.msg}")

    }

    /**
     * Negative positions are ignored. Example with three tabs: position 1 hits EmptyFragment, so a
     * logged-in user gets the home fragment's AI link in an H5 page and a logged-out user gets
     * LoginActivity. No transaction runs and currentTab is unchanged.
     */
    fun showFragment(position: Int) {
        if (position >= 0) {
            if (fragments[position] is EmptyFragment) {
                if (LocalRemark.isLogin()) startH5Act(url = homeFragment?.getAiTabLink()) else LoginActivity.start(
                    context = this@MainActivity
                )
            } else {
                val ft = supportFragmentManager.beginTransaction()
                // Runs pending transactions before isAdded is read, so a fragment added by a
                // commit that is still pending counts as added and is not added a second time.
                supportFragmentManager.executePendingTransactions()
                fragments.apply {
                    // Every other added fragment is hidden rather than removed, so each one keeps
                    // its state between tab switches.
                    forEachIndexed { index, fragment ->
                        if (index != position && fragment.isAdded) ft.hide(fragment)
                    }
                    // On the first visit the fragment is added to fl_main; later visits only show
                    // it.
                    if (fragments[position].isAdded) ft.show(fragments[position])
                    else ft.add(R.id.fl_main, fragments[position])

                    // Lets the switch commit even after the activity's state has been saved, at
                    // the cost that this switch may be lost on restore.
                    ft.commitAllowingStateLoss()

                    LogUtil.d("${logTag} -- > showFragment: $position")
                    // trackPageView is called on every switch to the Mine tab, including the first
                    // one, which adds it.
                    if (fragments[position] is MineFragment) {
                        mineFragment?.trackPageView()
                    }

                    // currentTab and the nav's selected tab are updated only when a real fragment
                    // switch happens.
                    currentTab = position
                    binding.tabMain.setCurTab(currentTab)
                }
            }
        }
    }


    override fun onDestroy() {
        XLogUtils.d("${logTag} --> onDestroy")
        // Unregisters before super.onDestroy. This pairs with the subscribe in initViewAndData so
        // the bus stops calling into this activity.
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Returns 0 when Constants.isReviewMode is true and 1 otherwise; passed as reviewModeFlag
         * to each CommonH5Activity.start here and in MainEventBusCallback.
         */
        internal fun getHideNavBarAndDisableGestureBack(): Int = if (Constants.isReviewMode) 0 else 1
    }
}
