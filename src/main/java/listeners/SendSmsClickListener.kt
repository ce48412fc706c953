/*
 * Dispatches clicks for several screens by an integer type, and each branch casts primary and
 * secondary to the objects it expects. Type 0 forwards a list-row click to its item binder, and
 * type 3 debounces clicks through the shared lastClickTime and pendingId. Type 4 runs a callback
 * or closes the activity, and types 5 to 7 request an SMS code for the number typed on the login,
 * phone-bind or phone-operate screen. Each handled branch reports the click to analytics, even on
 * early returns, while unhandled types do nothing.
 */
package listeners

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.core.extension.CoreConfig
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

class SendSmsClickListener(val type: Int, val primary: Any?, val secondary: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val holder = primary as BaseViewHolder
                val adapter = secondary as BaseBinderAdapter
                holder.bindingAdapterPosition.let { bindingPosition ->
                    if (bindingPosition != RecyclerView.NO_POSITION) {
                        // Header rows are subtracted so the index fits adapter.data. For example,
                        // binding position 4 with two headers gives index 2.
                        val position = bindingPosition - adapter.headerLayoutCount
                        adapter.getItemBinder(holder.itemViewType).onClick(holder, view!!, adapter.data[position], position)
                    }
                }
                // Tracking runs even when the row had no position and no binder was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            3 -> {
                val v = primary as View
                val listener = secondary as View.OnClickListener
                val currentTime = SystemClock.uptimeMillis()
                // Repeated clicks on the same view within 500 ms are ignored
                var isFastClick = true
                // The window comes from CoreConfig, and lastClickTime moves only when a click
                // falls outside it, so a burst is measured from its first accepted click.
                if (lastClickTime < currentTime - CoreConfig.buttonFastClickInterval()) {
                    lastClickTime = currentTime
                    isFastClick = false
                }
                // Example with a 500 window: tap A at 0 fires and tap A at 100 is dropped. Tap B
                // at 150 still fires because the id differs, and lastClickTime stays 0.
                if (!isFastClick || pendingId != v.id) {
                    listener.onClick(v)
                }
                // pendingId and lastClickTime are top-level values, so taps handled by different
                // listener instances affect each other.
                pendingId = v.id
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            4 -> {
                // A null callback falls back to finishing the activity.
                val click = primary as (() -> Unit)?
                val activity = secondary as BaseBindingActivity<*, *>
                if (click != null) {
                    click()
                } else {
                    activity.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            5 -> {
                val binding = primary as ActivityLoginBinding
                val activity = secondary as LoginActivity
                val phoneNum = binding.edtBindTelTel.text.toString()
                when {
                    // An empty number shows the field's hint as the toast and stops before any SMS
                    // request.
                    phoneNum.isEmpty() -> {
                        activity.showToast(binding.edtBindTelTel.hint.toString())
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                activity.mPresenter.sendSms(phoneNum)
                // The send button is disabled and deactivated before a countdown of 60 starts with
                // a listener holding the same binding.
                binding.tvBindTelSendMsg.isEnabled = false
                binding.tvBindTelSendMsg.isActivated = false
                activity.countDownUtils.countdown(60, SmsCountdownListener(binding))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Same flow as type 5 for the phone-bind screen, with its own binding, presenter and
            // countdown listener.
            6 -> {
                val binding = primary as ActivityPhoneBindBinding
                val activity = secondary as PhoneBindActivity
                val phoneNum = binding.edtBindTelTel.text.toString()
                when {
                    phoneNum.isEmpty() -> {
                        activity.showToast(binding.edtBindTelTel.hint.toString())
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                activity.mPresenter.sendSms(phoneNum)
                binding.tvBindTelSendMsg.isEnabled = false
                binding.tvBindTelSendMsg.isActivated = false
                activity.countDownUtils.countdown(60, PhoneBindCountdownListener(binding))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Same flow for the phone-operate screen, except that its countdown comes from
            // countDownTimer.
            7 -> {
                val binding = primary as ActivityPhoneOperateBinding
                val activity = secondary as PhoneOperateActivity
                val phoneNum = binding.edtBindTelTel.text.toString()
                when {
                    phoneNum.isEmpty() -> {
                        activity.showToast(binding.edtBindTelTel.hint.toString())
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                activity.mPresenter.sendSms(phoneNum)
                binding.tvBindTelSendMsg.isEnabled = false
                binding.tvBindTelSendMsg.isActivated = false
                activity.countDownTimer.countdown(60, PhoneOperateCountdownListener(binding))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
