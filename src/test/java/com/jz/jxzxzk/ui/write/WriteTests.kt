package com.jz.jxzxzk.ui.write

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzxzk.R
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.ui.mine.Steps
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Test plumbing of the writing-practice tests: the backend stand-in seen and steered, a session, waiting. */
object WriteTests {
    /** The purchase page the stand-in's seed names (product_h5_link). */
    const val H5_LINK = "https://h5-dsh.apphost-three.example/page/product/index.html"

    /** The stand-in's routes as before, with the requests they saw and one route that can be made to fail. */
    class Watch(private val inner: Dispatcher) : Dispatcher() {
        val urls = CopyOnWriteArrayList<String>()
        @Volatile var failing: String? = null

        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.requestUrl?.encodedPath ?: ""
            // CONNECT requests only open a tunnel and match no route, so they are not recorded.
            if (request.method != "CONNECT") urls.add(request.requestUrl.toString())
            // Match on the path suffix, so a route fails whatever its query; the 500 drives the
            // app's error path.
            if (failing != null && path.endsWith(failing!!)) return MockResponse().setResponseCode(500)
            return inner.dispatch(request)
        }

        /**
         * Delegate peek, so the wrapped dispatcher keeps its own behaviour.
         */
        override fun peek() = inner.peek()
    }

    /** Call from @BeforeClass: before the app builds its clients. */
    fun watch(): Watch {
        // The system properties must be set before the app builds its clients, or they would point
        // elsewhere.
        val server = TestBackend.get().apply { applySystemProperties() }.server
        // Reuse an existing Watch when another class installed one, so wrappers do not stack and
        // every class records through one list.
        return server.dispatcher as? Watch ?: Watch(server.dispatcher).also { server.dispatcher = it }
    }

    /** Logs the phone's user in through the stand-in and stores the token as LoginActivity.submitSuccess does. */
    fun login(phone: String) {
        Steps.call(Http.httpMainService.sendSms(hashMapOf("phone" to phone)))
        val info = Steps.call(Http.httpUserService.loginByPhone(hashMapOf("phone" to phone,
            "code" to TestBackend.get().lastCode(phone), "original_id" to "", "not_force_binding" to 0)))
        LocalRemark.setToken(info.security_key)
        // A fresh process: no tap yet inside the double-tap windows (the test clock starts near 0).
        Steps.forgetClicks()
    }

    /** Lets the app's network threads work, 50 ms of real time and [clock] ms of main-looper time a turn, until [done]. */
    fun waitFor(clock: Long = 50, done: () -> Boolean) {
        // Give up after 10 s of real time; the assert below then fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Sleeping gives the network threads real time, and idleFor then delivers their
            // results on the main looper.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock))
        }
        assertTrue("timed out", done())
    }

    /** The video names the list shows. */
    fun names(list: RecyclerView): List<String> = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_write_name)?.text?.toString() }

    fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Run what the click posted, such as the start it makes.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun shown(view: View?) = view != null && view.isShown
}
