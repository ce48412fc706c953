/*
 * Base fragment that inflates a view binding and wraps its root in a LoadingStateView, whose decor
 * view becomes the fragment's view and switches between loading, error, empty and content states.
 * A second, optional state view can be attached to any child view to show a skeleton or its own
 * error. In onViewCreated the subclass's presenter is created and subscribed with the host
 * activity before initViewAndData runs, and onDestroyView unsubscribes it and drops the skeleton
 * view. Toast, loading-dialog and WebView helpers round it off; the WebView helpers act on the
 * first WebView found in the fragment's view tree.
 */
package com.jz.jxzxzk.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ViewType
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.jz.jxzxzk.widget.viewdelegate.ErrorViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.FadeAnimation
import com.jz.jxzxzk.widget.viewdelegate.SkeletonLoadingViewDelegate
import com.jz.core.utils.LogUtil
import com.jz.core.utils.ToastUtils
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.base.view.BaseCView
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.exception.ResultCodeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseBindingFragment<VB : ViewBinding, BP : BasePresenter> : Fragment(),
    FragmentBinding<VB> by FragmentBindingDelegate(), BaseCView,
    OnReloadListener {

    /**
     * Assigned only in initView, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException; isInitializedPresenter guards such reads.
     */
    lateinit var mPresenter: BP

    //整个页面的状态
    var loadingHelper: LoadingStateView? = null

    //骨架屏的状态
    var skeletonLoading: LoadingStateView? = null

    private var loadingDialog: BasePopupView? = null

    companion object {
        @JvmStatic
        fun findWebView(view: View?): WebView? {
            if (view == null) return null
            if (view is WebView) return view
            // Every child is searched, depth first, so a WebView after a sibling such as a toolbar
            // is found too.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findWebView(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }

    abstract fun initViewAndData()
    abstract fun loadPresenter(): BP

    open fun onFragmentShow() {
    }

    open fun onFragmentHide() {}

    open fun initView(view: View) {
        // The presenter is created and subscribed before initViewAndData, so subclasses can use it
        // from there on.
        mPresenter = loadPresenter()
        if (mPresenter != null) {
            mPresenter.subscribe(requireActivity())
        }
        initViewAndData()
    }

    fun isInitializedPresenter(): Boolean {
        return ::mPresenter.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before binding.root is read; the decor view returned here is what
        // onViewCreated and findWebView(view) later receive, not binding.root itself.
        createViewWithBinding(inflater, container)
        loadingHelper = LoadingStateView(binding.root, this)
        return loadingHelper?.decorView
    }

    /**
     * 加载中（比如整个页面正在展示 loading）
     */
    open fun showLoadingPage() {
        loadingHelper?.showLoadingView()
    }

    /**
     * 骨架屏加载中
     */
    fun showSkeletonLoadingPage(attachView: View, layout: Int) {
        // The state view is created once per fragment view (onDestroyView drops it), so a later
        // call with a different attachView keeps the first container.
        if (skeletonLoading == null) {
            skeletonLoading = LoadingStateView(attachView, this)
        }
        // The Skeleton delegate is registered again on every call, with the layout passed this
        // time.
        skeletonLoading?.register(SkeletonLoadingViewDelegate(layout))
        skeletonLoading?.showView(StyleEnum.LoadingType.Skeleton)
    }

    /**
     * 骨架屏加载中（使用默认的加载视图）
     */
    fun showSkeletonLoadingPage(attachView: View) {
        if (skeletonLoading == null) {
            skeletonLoading = LoadingStateView(attachView, this)
        }
        skeletonLoading?.showLoadingView()
    }

    /**
     * 加载异常
     */
    open fun showErrorPage(ex: ApiException) {
        // The ERROR delegate is treated as an ErrorViewDelegate and given the exception before the
        // error view fades in.
        loadingHelper?.updateViewDelegate<ErrorViewDelegate>(ViewType.ERROR) {
            setException(ex)
        }
        loadingHelper?.showErrorView(FadeAnimation())
    }

    /**
     * 自定义一个错误信息
     * @param msg 提示信息
     */
    fun showErrorMsgPage(msg: String? = "") {
        loadingHelper?.updateViewDelegate<ErrorViewDelegate>(ViewType.ERROR) {
            // The message serves both as the Throwable's message and as the display text, with
            // ResultCodeType.ERROR; a null msg yields a Throwable with no message.
            setException(
                ApiException(
                    Throwable(msg),
                    ResultCodeType.ERROR,
                    msg
                )
            )
        }
        loadingHelper?.showErrorView(FadeAnimation())
    }

    /**
     * 骨架屏错误
     * @param msg 提示信息
     */
    fun showSkeletonErrorPage(msg: String? = "") {
        // Does nothing when no skeleton state view has been created since the last onDestroyView.
        skeletonLoading?.updateViewDelegate<ErrorViewDelegate>(ViewType.ERROR) {
            setException(
                ApiException(
                    Throwable(msg),
                    ResultCodeType.ERROR,
                    msg
                )
            )
        }
        skeletonLoading?.showErrorView(FadeAnimation())
    }

    /**
     * 空的页面
     */
    open fun showEmptyView() {
        loadingHelper?.showEmptyView()
    }



    fun showToastAndFinish(msg: String?) {
        // Runs in lifecycleScope, so if the fragment is destroyed during the one-second delay the
        // coroutine is cancelled and the activity is not finished.
        lifecycleScope.launch {
            showToast(msg)
            delay(1000L)
            activity?.finish()
        }
    }

    override fun showToast(msg: String?) {
        // The loading dialog is dismissed even for a null or empty message, so showToast(null)
        // only closes the dialog.
        dismissLoadingDialog()
        if (!msg.isNullOrEmpty()) {
            // Any exception from showing the toast is caught and printed, so a toast failure never
            // reaches the caller.
            try {
                ToastUtils.show(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // onFragmentShow and onFragmentHide are called only from here, so they fire only when the
        // host still calls setUserVisibleHint.
        if (isVisibleToUser) {
            onFragmentShow()
        } else {
            onFragmentHide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The skeleton wraps a view of this fragment view; a recreated view gets its own.
        skeletonLoading = null
        if (mPresenter != null) {
            // Pairs with the subscribe call made in initView.
            mPresenter.unsubscribe()
        }
    }

    override fun onReload() {
        // The base retry only switches back to the loading view; no data is requested here.
        showLoadingPage()
    }

    open fun dismissLoadingPage() {
        loadingHelper?.showContentView()
    }

    fun dismissSkeletonLoadingPage() {
        skeletonLoading?.showContentView()
    }

    open fun showLoadingDialog(isCancelable: Boolean = true) {
        // A dialog still showing is dismissed first, so the replaced reference leaves none behind.
        dismissLoadingDialog()
        // isCancelable only decides whether a touch outside dismisses the dialog.
        loadingDialog = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(isCancelable)
            .asLoading()
            .show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.smartDismiss()
    }

    //region jsBridge
    /**
     * 刷新当前url
     */
    fun refreshUrl() {
        // Does nothing when the fragment is detached or its view holds no WebView.
        activity?.runOnUiThread { findWebView(view)?.reload() }
    }

    /**
     * 调用js函数
     * @param jsMethod js语句 以Kotlin写语法 如已经注入方法<方法名,用来回调的类>
     * injectedName  = "AndroidWebView"
     * methodName  = "onStatus"
     * class AndroidWebView{ fun onStatus(){}}
     * toCallJsMethod("javascript:(function(){ window.AndroidWebView.onStatus();})()")
     */
    open fun toCallJsMethod(jsMethod: String?) {
        LogUtil.i("f $jsMethod")
        // Posted to the WebView's queue so it runs on the UI thread; the WebView is looked up
        // again when the task runs, and a null jsMethod does nothing.
        findWebView(view)?.post {
            jsMethod?.let { findWebView(view)?.evaluateJavascript(it, null) }
        }
    }

    /**
     * @param url 需重定向的URL
     * @param referer 自定义的referer
     */
    fun setReferer(url: String, referer: String) {
        findWebView(view)?.apply {
            post {
                // The Referer header applies only to this one loadUrl call.
                val headers = HashMap<String, String>(1)
                headers["Referer"] = referer
                loadUrl(url, headers)
            }
            // Independently of the load above, whatever WebView is found at that time is reloaded
            // 5500 ms after scheduling.
            postDelayed({
                findWebView(view)?.reload()
            }, 5500)
        }
    }

    //endregion
}
