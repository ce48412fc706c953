package com.jz.jxzxzk.ui.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.core.extension.lastClickTime
import com.jz.core.extension.pendingId
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.http.rx.CommonTransformer
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.model.BaseResult
import io.reactivex.Flowable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps shared by the mine, setting, write and page-state tests (the stand-in is TestBackend's). */
object Steps {
    /** Lets the main looper's clock pass (also past the app's 500 ms double-click guards). */
    fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The app's double-click guards keep the last click in statics, while Robolectric's clock restarts in each test. */
    fun forgetClicks() {
        // Half of Long.MIN_VALUE keeps now minus the last click time from overflowing while still
        // exceeding any guard interval.
        lastClickTime = Long.MIN_VALUE / 2
        pendingId = -1
    }

    /**
     * This runs the request through the app's transformer and blocks for the first value; an error
     * surfaces from blockingFirst.
     */
    fun <T> call(f: Flowable<BaseResult<T>>): T = f.compose(CommonTransformer.getInstance<T>()).blockingFirst()

    /** A stand-in session for [uid] (the debug page's route), stored as a login stores it. */
    fun login(uid: Int) {
        // The !! fails the step at once if no session key comes back.
        LocalRemark.setToken(call(Http.httpBaseToolService.getUInfoSk(hashMapOf("uid" to uid))).sk!!)
        LocalBeanInfo.refreshUserInfo(call(Http.httpMainService.getUserInfo(hashMapOf())))
    }

    /** The next screen the app started, or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Like started(), this consumes the next started intent.
     */
    fun startedName(): String? = started()?.component?.className

    /**
     * The intent must name its component; the activity class is loaded from that name.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The row's view, once the list is laid out. */
    fun row(list: RecyclerView, position: Int): View {
        idle()
        // A fixed 1080 x 4000 layout makes the list bind enough rows; an unlaid list has no view
        // holders to find.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        idle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
