/*
 * Builds the empty-state view for a LoadingStateView: a message and an optional button. The
 * setters only store the text and listener, and onCreateView reads them when it inflates, so they
 * must be called before the view is created to take effect. A blank message falls back to a
 * default text, and a blank button text hides the button.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.hjq.shape.view.ShapeButton
import com.jz.core.extension.onClick
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewVisible
import com.jz.jxzxzk.R

/**
 * @ Description: 空页面
 */
class EmptyViewDelegate(private val mHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT) : LoadingStateView.ViewDelegate(ViewType.EMPTY) {
    private lateinit var tvMsg:TextView
    private var message:String?=null
    /**
     * The empty default keeps the button hidden until a button text is given through the
     * three-argument setMessage.
     */
    private var buttonText:String=""
    private lateinit var btnEmpty:ShapeButton
    var clickListener:OnEmptyBtnClickListener?=null
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val  view = inflater.inflate(R.layout.viewgroup_empty_page, parent, false)
        tvMsg = view.findViewById(R.id.tv_empty_msg)
        btnEmpty = view.findViewById(R.id.btn_empty)
        // Only the height is overridden, with mHeight, which defaults to MATCH_PARENT; the width
        // keeps the layout's own value.
        val layoutParams = view.layoutParams
        layoutParams.height = mHeight
        view.layoutParams = layoutParams
        if(TextUtils.isEmpty(message)){
            tvMsg.text = "这里空空如也～"
        }else{
            tvMsg.text = message
        }
        if(TextUtils.isEmpty(buttonText)){
            btnEmpty.viewGone()
        }else{
            btnEmpty.viewVisible()
            btnEmpty.text = buttonText
            // clickListener is read at click time, so assigning a new listener later still takes
            // effect for this button.
            btnEmpty.onClick { clickListener?.onClick() }
        }
        return view
    }

    fun setMessage(message:String?){
        this.message = message
    }

    fun setMessage(message:String?,btnText:String?,listener:OnEmptyBtnClickListener?){
        this.message = message
        // A null btnText throws a NullPointerException here; passing an empty string is what hides
        // the button.
        this.buttonText = btnText!!
        this.clickListener = listener
    }

    interface OnEmptyBtnClickListener{
        fun onClick()
    }
}
