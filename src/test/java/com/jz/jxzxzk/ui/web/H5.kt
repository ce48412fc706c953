package com.jz.jxzxzk.ui.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import com.jz.app.widget.NavigationBar
import com.jz.core.extension.lastClickTime
import com.jz.jxzxzk.R
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Shared plumbing of the H5 tests: open pages through the app's own starters, idle, reach the bridge. */
object H5 {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** startAct drops a start within 500 ms of the last one, a static clock that outlives each test's clock. */
    fun allowStart() {
        // now minus this is always far past 500 ms; halving Long.MIN_VALUE keeps that subtraction
        // from overflowing (now + 2^62 still fits in a Long).
        lastClickTime = Long.MIN_VALUE / 2
    }

    fun launch(intent: Intent): CommonH5Activity =
        buildActivity(CommonH5Activity::class.java, intent).setup().get().also { idle() }

    /** Opened by CommonH5Activity.start from another screen, as its callers do. */
    fun open(title: String? = "", url: String? = "https://h5.example.com/p", h5Text: String? = null, flag: Int? = 0): CommonH5Activity {
        allowStart()
        // A plain Activity as host, so the started intent is exactly what start builds.
        val host = buildActivity(Activity::class.java).setup().get()
        CommonH5Activity.start(host, title, url, h5Text, flag)
        return launch(shadowOf(host).nextStartedActivity)
    }

    /** A small PNG, base64 as a page sends it after "data:image/png;base64,". */
    fun pngBase64(): String = ByteArrayOutputStream().also {
        // A 4x4 ARGB bitmap is enough for a valid PNG; NO_WRAP keeps the text on one line inside
        // the JSON strings.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray().let { Base64.encodeToString(it, Base64.NO_WRAP) }

    val CommonH5Activity.web get() = shadowOf(binding.webview)
    val CommonH5Activity.nav get() = findViewById<NavigationBar>(R.id.navbar)
    val CommonH5Activity.bridge get() = web.getJavascriptInterface("Android") as JavaScriptInterface
}
