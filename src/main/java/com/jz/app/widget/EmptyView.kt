/*
 * Shows a placeholder view made of an icon, a message and an optional action button, with setters
 * that restyle each part. The layout is inflated into this LinearLayout, and the child views are
 * looked up once in the constructor. Button taps go through mBtnClickListener, so
 * setOnBtnClickListener can be called at any time. Height and icon-size changes are not applied
 * during the call; they are posted as an EmptyViewTask and run later on the view's queue.
 */
package com.jz.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.jz.core.extension.onClick
import com.jz.core.extension.setMargin
import com.jz.core.extension.viewVisible
import com.jz.jxzxzk.R

/**
 * 类注释: 空布局，这是一个提示缺省的布局
 */
class EmptyView : LinearLayout {

    val rootView: ViewGroup
    val ivLogo: ImageView
    val tvMsg: TextView
    val tvBtn: TextView

    private var emptyType: EmptyType = EmptyType.EMPTY_DATA

    private var mBtnClickListener: (() -> Unit) = {}

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_empty, this)
        rootView = findViewById(R.id.ll_empty_root)
        ivLogo = findViewById(R.id.iv_empty_logo)
        tvBtn = findViewById(R.id.tv_empty_btn)
        tvMsg = findViewById(R.id.tv_empty_msg)
        // The handler reads mBtnClickListener on every tap instead of capturing it, so a listener
        // set later takes effect without rebinding.
        tvBtn.onClick {
            mBtnClickListener.invoke()
        }
        // This only records the type; no view is changed by it.
        setEmptyType(emptyType)
        mBtnClickListener = {}
    }

    fun setEmptyType(type: EmptyType) {
        emptyType = type
    }

    /**
     * 缺省布局类型
     */
    enum class EmptyType {

        //空数据
        EMPTY_DATA
    }

    fun setIcon(@DrawableRes res: Int) {
        ivLogo.setImageResource(res)
    }

    fun setMsg(msg: String) {
        tvMsg.text = msg
    }

    fun setBtnText(text: String): TextView {
        tvBtn.text = text
        // Setting text also shows the button, and the TextView is returned so the caller can style
        // it further.
        tvBtn.viewVisible()
        return tvBtn
    }

    fun setOnBtnClickListener(listener: () -> Unit) {
        mBtnClickListener = listener
    }

    /**
     * 设置容器高度
     */
    fun setRootViewHeight(rootViewHeightDp: Int) {
        // Index 0 selects the height branch in EmptyViewTask, and the value is given in dp.
        post(EmptyViewTask(this,rootViewHeightDp,0))
    }

    fun setRootViewBackgroundColor(@ColorRes colorRes: Int) {
        val color = resources.getColor(colorRes)
        rootView.setBackgroundColor(color)
    }

    fun setMsgMargin(
        left: Float,
        top: Float, right: Float, bottom: Float
    ) {
        tvMsg.setMargin(
            left = left,
            top = top,
            right = right,
            bottom = bottom
        )
    }

    fun setIconSize(logoSize: Int) {
        // Index 1 selects the icon branch, and the dp value is used for both width and height, so
        // the icon becomes square.
        ivLogo.post(EmptyViewTask(this,logoSize,1))
    }

    /**
     * 设置 rootView 的 topPadding
     */
    fun setContentPaddingTop(topPadding: Int) {
        // This replaces all four paddings, so any left, right or bottom padding is reset to zero.
        rootView.setPadding(0, topPadding, 0, 0)
    }

}
