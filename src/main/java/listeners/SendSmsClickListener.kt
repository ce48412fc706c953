package listeners

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.core.extension.lastClickTime
import com.jz.core.extension.pendingId
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.databinding.ActivityLoginBinding
import com.jz.jxzxzk.databinding.ActivityPhoneBindBinding
import com.jz.jxzxzk.databinding.ActivityPhoneOperateBinding
import com.jz.jxzxzk.ui.login.LoginActivity
import com.jz.jxzxzk.ui.login.SmsCountdownListener
import com.jz.jxzxzk.ui.login.phone.PhoneBindActivity
import com.jz.jxzxzk.ui.login.phone.PhoneBindCountdownListener
import com.jz.jxzxzk.ui.login.phone.PhoneOperateActivity
import com.jz.jxzxzk.ui.login.phone.PhoneOperateCountdownListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The type picks how primary and secondary are cast. A pair that does not match the type throws
 * ClassCastException.
 */
class SendSmsClickListener(val type: Int, val primary: Any?, val secondary: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val vh = primary as BaseViewHolder
                val o = secondary as BaseBinderAdapter
                // NO_POSITION means the holder is not bound to an item, so the click is dropped.
                // Header rows are subtracted to index into data.
                vh.bindingAdapterPosition.let { vp ->
                    if (vp != RecyclerView.NO_POSITION) {
                        val position = vp - o.headerLayoutCount
                        o.getItemBinder(vh.itemViewType).onClick(vh, view!!, o.data[position], position)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            3 -> {
                val v = primary as View
                val listener = secondary as View.OnClickListener
                val currentTime = SystemClock.uptimeMillis()
                // Repeated clicks on the same view within 500 ms are ignored
                var isFastClick = true
                // lastClickTime moves only when a click passes the time check. pendingId is set on
                // every click, ignored ones too. Example: clicks on the same id at 0 ms and 300 ms
                // drop the second. A click at 300 ms on another id passes.
                if (lastClickTime < currentTime - 500) {
                    lastClickTime = currentTime
                    isFastClick = false
                }
                if (!isFastClick || pendingId != v.id) {
                    listener.onClick(v)
                }
                pendingId = v.id
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            4 -> {
                val click = primary as (() -> Unit)?
                val o = secondary as BaseBindingActivity<*, *>
                // With no callback supplied, the click finishes the activity.
                if (click != null) {
                    click()
                } else {
                    o.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            5 -> {
                val vb = primary as ActivityLoginBinding
                val o = secondary as LoginActivity
                val phoneNum = vb.edtBindTelTel.text.toString()
                when {
                    // An empty number shows the field hint as a toast and returns before any SMS.
                    // The tracking call still runs on this path.
                    phoneNum.isEmpty() -> {
                        o.showToast(vb.edtBindTelTel.hint.toString())
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                o.mPresenter.sendSms(phoneNum)
                // The send button is disabled and deactivated before the 60 countdown starts.
                vb.tvBindTelSendMsg.isEnabled = false
                vb.tvBindTelSendMsg.isActivated = false
                o.countDownUtils.countdown(60,SmsCountdownListener(vb))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            6 -> {
                val vb = primary as ActivityPhoneBindBinding
                val o = secondary as PhoneBindActivity
                val phoneNum = vb.edtBindTelTel.text.toString()
                when {
                    phoneNum.isEmpty() -> {
                        o.showToast(vb.edtBindTelTel.hint.toString())
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                o.mPresenter.sendSms(phoneNum)
                vb.tvBindTelSendMsg.isEnabled = false
                vb.tvBindTelSendMsg.isActivated = false
                o.countDownUtils.countdown(60,PhoneBindCountdownListener(vb))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            7 -> {
                val vb = primary as ActivityPhoneOperateBinding
                val o = secondary as PhoneOperateActivity
                val phoneNum = vb.edtBindTelTel.text.toString()
                when {
                    phoneNum.isEmpty() -> {
                        o.showToast(vb.edtBindTelTel.hint.toString())
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                o.mPresenter.sendSms(phoneNum)
                vb.tvBindTelSendMsg.isEnabled = false
                vb.tvBindTelSendMsg.isActivated = false
                o.countDownTimer.countdown(60,PhoneOperateCountdownListener(vb))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
