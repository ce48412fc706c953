package com.jz.jxzxzk.utils

import android.app.Activity
import android.view.View

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.OnReloadListener
import com.jz.jxzxzk.widget.viewdelegate.ToolbarImmerseCollapsingViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.ToolbarImmerseViewDelegate
import com.jz.jxzxzk.widget.viewdelegate.ToolbarViewDelegate

object ToolbarUtils {

    /**
     * 统一的沉浸式的toolbar,支持回退
     *
     * @param activity
     * @param title
     * @param onReloadListener
     */
    fun setImmerseToolbar(activity:Activity,onReloadListener: OnReloadListener,title:String,isShowBack:Boolean=true):LoadingStateView{
        // The delegate is set as the decor view, so the toolbar wraps the content and is not added
        // as a header. isShowBack defaults to true.
        return LoadingStateView(activity, onReloadListener).apply { setDecorView(ToolbarImmerseViewDelegate(title,isShowBack)) }
    }

    /**
     * 统一的toolbar
     *
     * @param activity
     * @param onReloadListener
     */
    fun setToolbar(activity:Activity,onReloadListener: OnReloadListener):LoadingStateView{
        // This variant adds a plain toolbar as a header with no title argument.
        return LoadingStateView(activity, onReloadListener).apply { setHeaders(ToolbarViewDelegate()) }
    }

    /**
     * 统一的沉浸式折叠的toolbar
     *
     * @param activity
     * @param title
     * @param onReloadListener
     */
    fun setImmerseCollapsToolbar(activity:Activity,onReloadListener: OnReloadListener,title:String,collapsView: View?=null,bottomView:View?=null,overlayTopDp: Int=0):LoadingStateView{
        // collapsView, bottomView and overlayTopDp are passed straight to the collapsing
        // delegate. The defaults of null and 0 mean no extra views and no overlap.
        return LoadingStateView(activity, onReloadListener).apply { setDecorView(ToolbarImmerseCollapsingViewDelegate(title,collapsView,bottomView,overlayTopDp)) }
    }
}
