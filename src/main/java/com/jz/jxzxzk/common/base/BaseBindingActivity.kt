/*
 * Base activity for screens built on a ViewBinding layout and a presenter. onCreate inflates the
 * binding, gets the presenter from the subclass, subscribes it and only then calls
 * initViewAndData; onDestroy unsubscribes it. The empty, error and loading page methods all work
 * on the shared loadingHelper, which exists only after setLoadingHelper or one of the title setup
 * methods has run. A single loading-dialog reference is shared by the dialog, toast and finish
 * paths, and ImmersionBar handles the status bar and keyboard reactions.
 */
package com.jz.jxzxzk.common.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ViewType
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.R
import com.jz.core.utils.ToastUtils
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.base.view.BaseCView
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.utils.ToolbarUtils
import com.jz.app.widget.NavigationBar
import com.jz.app.widget.dialog.PermissionDialog
import com.jz.jxzxzk.widget.viewdelegate.EmptyViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.FadeAnimation
import com.jz.jxzxzk.widget.viewdelegate.SkeletonLoadingViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.ToolbarViewDelegate
import com.jz.log_lib.XLogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch

/**
 * Implements OnReloadListener so that a LoadingStateView created with this activity as listener
 * routes its reload events to onReload.
 */
abstract class BaseBindingActivity<VB : ViewBinding, BP : BasePresenter> : AppCompatActivity(),
    ActivityBinding<VB>, BaseCView,
    OnReloadListener {
    /**
     * Stays null until setLoadingHelper or a title setup assigns it. Each later setup replaces the
     * earlier one, and the page methods call it with ?., so they do nothing before it exists.
     */
    var loadingHelper: LoadingStateView? = null
    /**
     * Holds only the most recent popup, and dismissing it does not clear this field.
     */
    private var loadingDialog: BasePopupView? = null
    /**
     * Replaced by a new instance on every showSkeletonLoadingPage call.
     */
    var skeletonLoading: LoadingStateView? = null

    /**
     * Assigned in onCreate before initViewAndData runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: BP
    /**
     * Assigned only by setNavBarTitle; reading it on screens that used another title setup throws.
     */
    lateinit var toolbar: ToolbarViewDelegate
    private val bindingDelegate = ActivityBindingDelegate<VB>()
    /**
     * Simple name of the concrete subclass, not of this base class, and used in log lines.
     */
    private val className: String = this.javaClass.simpleName

    /**
     * peekDecorView returns null while the decor view is not yet created, so in that case the call
     * does nothing. Failures are printed and swallowed.
     */
    fun closeKeyboard() {
        try {
            val view = window.peekDecorView()
            if (view != null) {
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.smartDismiss()
        }
    }

    fun dismissLoadingPage() {
        loadingHelper?.showContentView()
    }

    fun dismissSkeletonLoadingPage() {
        skeletonLoading?.showContentView(FadeAnimation())
    }

    /**
     * Calls overridePendingTransition right after super.finish(), which is where Android applies
     * it to the closing transition. The loading dialog and keyboard are also cleared here so
     * neither outlives the screen.
     */
    override fun finish() {
        super.finish()
        dismissLoadingDialog()
        closeKeyboard()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    /**
     * bgColor is passed to statusBarColor as a color resource id (callers pass R.color values).
     * None of the settings take effect until init() runs. When a view is given, it is hidden while
     * the soft keyboard is up and shown again when it closes.
     */
    fun initStatusBar(
        hideableBottomView: View? = null,
        bgColor: Int
    ) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(true)
        bar.statusBarColor(bgColor)
        if (hideableBottomView != null) bar.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup) {
                hideableBottomView.visibility = View.GONE
            } else {
                hideableBottomView.visibility = View.VISIBLE
            }
        }
        bar.init()
    }

    /**
     * 隐私弹框
     */
    fun isShowVisitorDialog(): Boolean {
        // Returns true when the agreement dialog was shown, so the caller can hold back its own
        // start-up. The return inside apply leaves the whole function once showDialog has been
        // called, and it returns false once the setting is stored.
        if (!LocalSetting.isSetting(LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)) {
            XLogUtils.d("$className --> initViewAndData -- 展示AgreementDialog")
            // Global flag that other code can read to know the agreement dialog went up.
            Constants.showAgreementDialog = true
            PermissionDialog(this).apply {
                isVisitor = true
                allowCallback = AgreeAndInitSdkAction(this@BaseBindingActivity)
                cancelCallback = {}
                showDialog(false)
                return true
            }

        }

        return false
    }

    /**
     * requestFeature must run before any content is added to the window, which is why it comes
     * before setContentViewWithBinding. The presenter is created and subscribed only after the
     * binding exists, so both subscribe and initViewAndData can use views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentViewWithBinding()
        window.decorView.setBackgroundColor(resources.getColor(com.jz.jxzxzk.R.color.bg_main))
        mPresenter = loadPresenter()
        if (mPresenter != null) {
            mPresenter.subscribe(this)
        }
        initViewAndData()
    }

    /**
     * Called once per onCreate; the result becomes mPresenter.
     */
    abstract fun loadPresenter(): BP
    abstract fun initViewAndData()

    /**
     * The dialog is dismissed before super.onDestroy so the popup does not outlive the window.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        if (mPresenter != null) {
            mPresenter.unsubscribe()
        }
        super.onDestroy()
    }

    override fun onPause() {

        super.onPause()
    }

    /**
     * Only switches to the loading view; no data request is started here.
     */
    override fun onReload() {
        showLoadingPage()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The EMPTY delegate is updated before showEmptyView so the new message is already set when
     * the view appears.
     */
    fun showEmptyView(msg: String? = "这里空空如也～") {
        loadingHelper?.run {
            updateViewDelegate(
                ViewType.EMPTY,
                SetMessageCallback(msg)
            )
            showEmptyView()
        }
    }

    /**
     * Same pattern as showErrorPage, but the error view gets a plain message instead of an
     * ApiException.
     */
    fun showErrorMsgPage(msg: String? = "") {
        loadingHelper?.updateViewDelegate(
            ViewType.ERROR,
            ErrorMessageDelegateCallback(msg)
        )
        loadingHelper?.showErrorView(FadeAnimation())
    }

    /** 展示错误页面 */
    fun showErrorPage(ex: ApiException) {
        loadingHelper?.updateViewDelegate(
            ViewType.ERROR,
            SetExceptionCallback(ex)
        )
        loadingHelper?.showErrorView(FadeAnimation())
    }

    open fun showLoadingDialog(isCancelable: Boolean = true) {
        // A dialog still showing is dismissed before the new popup overwrites the field, so none is
        // left on screen without a reference.
        dismissLoadingDialog()
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(isCancelable).asLoading().show()
        closeKeyboard()
    }

    fun showLoadingPage() {
        loadingHelper?.showLoadingView()
    }

    /**
     * Wraps attachView in a new LoadingStateView that has only the skeleton delegate for layoutId,
     * then shows it by the Skeleton key. dismissSkeletonLoadingPage fades only the latest one back
     * to content.
     */
    fun showSkeletonLoadingPage(attachView: View, layoutId: Int) {
        skeletonLoading = LoadingStateView(attachView).apply {
            register(SkeletonLoadingViewDelegate(layoutId))
        }
        skeletonLoading?.showView(StyleEnum.LoadingType.Skeleton)
    }

    /**
     * The keyboard and loading dialog are cleared even when msg is null or empty; only the toast
     * itself is skipped.
     */
    override fun showToast(msg: String?) {
        closeKeyboard()
        dismissLoadingDialog()
        if (!msg.isNullOrEmpty()) {
            try {
                ToastUtils.show(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showToastAndFinish(msg: String?) {
        // lifecycleScope runs the body on the main thread and drops it if the activity has already
        // been destroyed.
        lifecycleScope.launch {
            showToast(msg)
            finish()
        }
    }

    fun showToastInCenter(msg: String?, showDuration: Int = Toast.LENGTH_LONG) {
        closeKeyboard()
        dismissLoadingDialog()
        if (!msg.isNullOrEmpty()) {
            try {
                // Inflated with a null parent because a toast view has no container. The layout
                // must contain tv_message, or the text assignment throws and is caught below.
                val toastView =
                    LayoutInflater.from(this).inflate(com.jz.jxzxzk.R.layout.custom_center_toast, null)
                val textView = toastView.findViewById<TextView>(com.jz.jxzxzk.R.id.tv_message)
                textView.text = msg
                val toast = Toast(this)
                toast.view = toastView
                toast.duration = showDuration
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示空页面 同时设置按钮名字 和 事件
     * @param msg 空页面提示信息
     * @param btnText 按钮名字
     * @param onBtnClickListener 按钮事件
     */
    fun showEmptyView(
        msg: String? = "这里空空如也～",
        btnText: String? = "",
        onBtnClickListener: EmptyViewDelegate.OnEmptyBtnClickListener
    ) {
        loadingHelper?.run {
            updateViewDelegate(
                ViewType.EMPTY,
                SetMessageWithButtonCallback(
                    msg,
                    btnText,
                    onBtnClickListener
                )
            )
            showEmptyView()
        }

    }

    /** 设置当前页面的布局 */
    fun setLoadingHelper(activity: Activity) {
        // Passing this as the listener is what links the retry action of this LoadingStateView to
        // onReload.
        loadingHelper = LoadingStateView(activity, this)
    }

    @JvmOverloads
    fun setImmerseNavBarTitle(
        title: String? = "",
        isShowBack: Boolean = true,
        hideableBottomView: View? = null
    ) {
        // Unlike initStatusBar, this sets no status bar color and no fitsSystemWindows, which
        // leaves layout under the status bar to the immersive toolbar.
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        if (hideableBottomView != null) bar.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup) {
                hideableBottomView.visibility = View.GONE
            } else {
                hideableBottomView.visibility = View.VISIBLE
            }
        }
        bar.init()
        loadingHelper = ToolbarUtils.setImmerseToolbar(this, this, title ?: "", isShowBack)
    }

    //显示标准式NavigationBar
    @JvmOverloads
    fun setNavigationBarTitle(title: String, hideableBottomView: View? = null) {
        // If the layout has no navbar id, findViewById yields null and the first call on it
        // throws, which the catch absorbs. initStatusBar runs before that call, so the status bar
        // is still set up. loadingHelper is not touched here.
        try {
            findViewById<NavigationBar>(com.jz.jxzxzk.R.id.navbar).apply {
                initStatusBar(hideableBottomView, R.color.white)
                setTitile(title)
                setTitileColor(com.jz.jxzxzk.R.color.color_333333)
                setBackIcon(com.jz.jxzxzk.R.mipmap.icon_nav_back)
                setBackIconPadding(4f)
                setBackColor(R.color.black_40a)
                setNavBarBg(R.color.white)
                setNavBarBackListener {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun setImmerseCollapsNavBarTitle(
        title: String? = "",
        collapsView: View? = null,
        bottomView: View? = null,
        hideableBottomView: View? = null,
        overlayTopDp: Int = 0
    ) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        if (hideableBottomView != null) bar.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup) {
                hideableBottomView.visibility = View.GONE
            } else {
                hideableBottomView.visibility = View.VISIBLE
            }
        }
        bar.init()
        // overlayTopDp is passed through in dp; with the default 0 no overlap offset is asked
        // for.
        loadingHelper = ToolbarUtils.setImmerseCollapsToolbar(
            this,
            this,
            title ?: "",
            collapsView,
            bottomView,
            overlayTopDp
        )
    }

    @JvmOverloads
    fun setNavBarTitle(
        title: String? = "",
        hideableBottomView: View? = null,
        style: StyleEnum.NavBar? = StyleEnum.NavBar.Default,
        listener: (() -> Unit)? = null
    ) {
        // The cast throws if the TITLE delegate registered by ToolbarUtils.setToolbar is not a
        // ToolbarViewDelegate.
        loadingHelper = ToolbarUtils.setToolbar(this, this)
        toolbar = (loadingHelper!!.getViewDelegate<ToolbarViewDelegate>(ViewType.TITLE) as ToolbarViewDelegate)
        // Only White gives a white background, black title and white status bar. Default and a
        // null style both take the bg_main branch.
        if (style == StyleEnum.NavBar.White) {
            this.toolbar.viewHolder.bgRoot.setBackgroundColor(resources.getColor(R.color.white))
            this.toolbar.viewHolder.tvTitle.setTextColor(resources.getColor(R.color.black))
            initStatusBar(hideableBottomView, R.color.white)
        } else {
            this.toolbar.viewHolder.bgRoot.setBackgroundColor(resources.getColor(com.jz.jxzxzk.R.color.bg_main))
            this.toolbar.viewHolder.tvTitle.setTextColor(resources.getColor(com.jz.jxzxzk.R.color.color_242925))
            initStatusBar(hideableBottomView, com.jz.jxzxzk.R.color.bg_main)
        }
        toolbar.viewHolder.tvTitle.text = title
        // A supplied listener replaces the default back action entirely, so finish() runs only
        // when no callback is given.
        toolbar.viewHolder.tvToolbarLeft.setOnClickListener { view: View? ->
            if (listener != null) {
                listener()
            } else {
                finish()
            }
        }
    }

    /**
     * Valid only after setContentViewWithBinding has run in onCreate.
     */
    override val binding: VB
        get() = bindingDelegate.binding

    /**
     * Forwards to bindingDelegate, which builds VB and sets it as this activity's content; binding
     * reads the result from there.
     */
    override fun Activity.setContentViewWithBinding() {
        with(bindingDelegate) { this@setContentViewWithBinding.setContentViewWithBinding() }
    }


}
