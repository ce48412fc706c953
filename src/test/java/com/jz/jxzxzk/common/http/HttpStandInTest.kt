/*
 * Calls the app's HTTP services directly and through a presenter against the shared test backend.
 * The first test logs in with the SMS code the backend recorded for the phone. It then stores the
 * returned security key as the token and fetches the order list with it. The second test sets an
 * unknown token and checks two things: the presenter's failure carries code 1003, and the app no
 * longer counts as logged in.
 */
package com.jz.jxzxzk.common.http

import android.os.Looper
import com.jz.backend.Backend
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.rx.CommonTransformer
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.model.OrderBean
import com.jz.jxzxzk.model.UserMainInfoBean
import com.jz.jxzxzk.ui.main.mine.order.OrderPresenter
import com.jz.jxzxzk.ui.main.mine.order.OrderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in (stubs/com/jz/backend) joined to the app's own HTTP layer: Http's services
 * with RequestInterceptor, CommonTransformer, a presenter's load and CommonSubscriber.
 */
@RunWith(RobolectricTestRunner::class)
class HttpStandInTest {

    companion object {
        private lateinit var backend: Backend

        /** Before Robolectric creates TfApplication, whose onCreate builds the OkHttp clients. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = TestBackend.get()
        }
    }

    @Test
    fun serviceCallsReachTheStandIn() {
        // blockingFirst waits for the reply, so the backend has recorded the code before lastCode
        // reads it.
        Http.httpMainService.sendSms(hashMapOf("phone" to "13800000001"))
            .compose(CommonTransformer.getInstance<Any>()).blockingFirst()
        val params = hashMapOf<String, Any>("phone" to "13800000001", "code" to backend.lastCode("13800000001"),
            "original_id" to "", "not_force_binding" to 0)
        val info = Http.httpUserService.loginByPhone(params)
            .compose(CommonTransformer.getInstance<UserMainInfoBean>()).blockingFirst()
        assertEquals(10001, info.user_info.user_id)

        // RequestInterceptor sends the stored token; the orders route needs it
        LocalRemark.setToken(info.security_key)
        val orders = Http.httpGatewayHostService.getUserOrderList(hashMapOf())
            .compose(CommonTransformer.getInstance<OrderBean>()).blockingFirst()
        assertEquals("同步练字月卡", orders.list!![0].product_name)
    }

    @Test
    fun loginExpiredReachesThePresenterFailureAndClearsTheToken() {
        LocalRemark.setToken("unknown-token")
        var failure: ApiException? = null
        // The view only records the failure; success and toasts are ignored.
        OrderPresenter(object : OrderView {
            override fun initSuccess(bean: OrderBean) {}
            override fun initFailure(e: ApiException?) { failure = e }
            override fun showToast(msg: String?) {}
        }).getUserOrderList()
        // Sleeps 20 ms at a time for the network and idles the main looper so posted callbacks
        // run, giving up after 10 seconds; failure then stays null and the assert fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (failure == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1003, failure?.code)
        // The 1003 failure must also clear the stored login, so isLogin becomes false.
        assertFalse(LocalRemark.isLogin())
    }
}
