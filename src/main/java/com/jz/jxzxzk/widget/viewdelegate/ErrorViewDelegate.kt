/*
 * Builds the error-state view for a LoadingStateView from the stored ApiException, whose code
 * decides what the retry button does. setException and setBgColor only store values that
 * onCreateView reads during inflation, so they must be set before the view is created. With no
 * exception set, the view is returned as inflated, with no message, no background colour and no
 * click action.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.hjq.shape.view.ShapeButton
import com.jz.core.extension.onClick
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.exception.ResultCodeType

/**
 * @ Description: 错误页面
 */
class ErrorViewDelegate : LoadingStateView.ViewDelegate(ViewType.ERROR) {
    private var exception: ApiException? = null
    fun setException(exception: ApiException?) { this.exception = exception }
    private lateinit var tvMsg:TextView
    private lateinit var btnReload:ShapeButton
    /**
     * 0 means no colour was chosen, and the layout's own background is kept.
     */
    private var bgColor = 0
    private lateinit var llyBg:LinearLayout

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val  view = inflater.inflate(R.layout.viewgroup_error_page, parent, false)
        llyBg = view.findViewById(R.id.lly_error_bg)
        btnReload = view.findViewById(R.id.btn_error_retry)
        tvMsg = view.findViewById(R.id.tv_error_msg)
        exception?.let {
            if(bgColor != 0){
                llyBg.setBackgroundColor(bgColor)
            }
            tvMsg.text = it.msg
            // The login and update codes relabel the button and give it their own actions; any
            // other code keeps the layout's button text and reloads through
            // ErrorReloadClickAction, which is handed this delegate.
            when(it.code){
                ResultCodeType.ERROR_GOTO_LOGIN -> {
                    btnReload.text = "重新登录"
                    btnReload.setOnClickListener(LoginOnClickListener())
                }
                ResultCodeType.ERROR_GOTO_UPDATE_APP -> {
                    btnReload.text = "点我更新"
                    btnReload.onClick(UpgradeOnClickAction)
                }
                else -> {
                    btnReload.onClick(ErrorReloadClickAction(this))
                }
            }
        }
        return view
    }

    fun setBgColor(color: Int) {
        bgColor = color
    }

}
