/*
 * Builds the screen for withdrawing consent to the privacy policy: a white nav bar, a withdraw
 * button wired to ClickListener, a checkbox wired to CheckChangeDispatcher, and two description
 * TextViews whose 《隐私政策》 text becomes a tappable link to the H5 privacy agreement. All setup runs
 * once in initViewAndData. The second description's text is built in code with the app name
 * inserted twice, then styled like the first.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.databinding.ActivityPrivacyWithdrawBinding
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.ui.login.CheckChangeDispatcher
import com.jz.jxzxzk.utils.TextUtils
import app.listeners.ClickListener

/**
 * 撤回同意隐私政策
 */
class PrivacyWithdrawActivity : BaseBindingActivity<ActivityPrivacyWithdrawBinding, BasePresenter>() {

    override fun initViewAndData() {
        setNavBarTitle("撤回同意隐私政策",style = StyleEnum.NavBar.White)
        // Kind 2 of ClickListener withdraws the consent: it clears the agreement
        // flag, logs out and restarts the app.
        binding.tvActivityPrivacyWithdrawAllow.setOnClickListener(
            ClickListener(
                this,
                2
            )
        )
        // CheckChangeDispatcher index 1 enables the withdraw button while the box is checked.
        binding.cbActivityPrivacyWithdrawPermission.setOnCheckedChangeListener(CheckChangeDispatcher(this,1))
        // Restyles the layout's existing text: TextUtils gets the whole string plus a style param
        // naming 《隐私政策》 with a click span and a color span, and the returned text replaces the
        // original.
        binding.tvActivityPrivacyWithdrawDesc.text =
            TextUtils.getMultiSpannableText(binding.tvActivityPrivacyWithdrawDesc.text.toString(),
                TextUtils.StrStyleParam(
                    "《隐私政策》",
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Tapping opens RunEnvironmentConfig.h5PrivacyAgreement, not the
                            // config-driven link that PrivacyPolicyClick uses.
                            this@PrivacyWithdrawActivity.startH5Act("《隐私政策》", RunEnvironmentConfig.h5PrivacyAgreement)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Runs super first, then clears the underline and linear-text flags
                            // and sets the background to the transparent color resource.
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.isLinearText = false
                            ds.bgColor = this@PrivacyWithdrawActivity.resources.getColor(R.color.transparent)
                        }
                    },
                    ForegroundColorSpan(Color.parseColor("#4174D9"))
                ))
        // A transparent highlight keeps a tapped link from showing a press background; the
        // LinkMovementMethod set next is what lets the ClickableSpan receive taps.
        binding.tvActivityPrivacyWithdrawDesc.highlightColor = resources.getColor(R.color.transparent)
        binding.tvActivityPrivacyWithdrawDesc.movementMethod = LinkMovementMethod.getInstance()
        // This text must be set before the next statement, which reads it back with toString() to
        // build the styled version.
        binding.tvActivityPrivacyWithdrawDesc2.text=
            "      如果您选择撤回同意《隐私政策》，您的当前账号将会自动退出，"+getString(R.string.app_name)+"APP进入基础功能模式，仅有部分基础功能可以使用，您需要再次同意隐私政策并登录后可以使用"+getString(R.string.app_name)+"APP的全部功能。"
        binding.tvActivityPrivacyWithdrawDesc2.text =
            TextUtils.getMultiSpannableText(binding.tvActivityPrivacyWithdrawDesc2.text.toString(),
                TextUtils.StrStyleParam(
                    "《隐私政策》",
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            this@PrivacyWithdrawActivity.startH5Act("《隐私政策》", RunEnvironmentConfig.h5PrivacyAgreement)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.isLinearText = false
                            ds.bgColor = this@PrivacyWithdrawActivity.resources.getColor(R.color.transparent)
                        }
                    },
                    ForegroundColorSpan(Color.parseColor("#4174D9"))
                ))
        // Same highlight and movement setup as the first description, so this link is also
        // tappable without a visible press highlight.
        binding.tvActivityPrivacyWithdrawDesc2.highlightColor = resources.getColor(R.color.transparent)
        binding.tvActivityPrivacyWithdrawDesc2.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun loadPresenter(): BasePresenter {
        // An anonymous BasePresenter with no overrides meets the base class requirement, as this
        // screen has no presenter work.
        return object : BasePresenter() {}
    }
}
