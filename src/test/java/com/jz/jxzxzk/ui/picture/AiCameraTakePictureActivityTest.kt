/*
 * Drives the AI camera screen under Robolectric, both as opened by the H5 page's bridge and on its
 * own. The first test starts it from CommonH5Activity's bridge and waits for the camera error that
 * a device without a camera produces. It then pushes a JPEG into the CameraView through the view's
 * internal callbacks and follows the saved file back through the page's result handling into the
 * base64 the bridge returns. The second test covers the gallery path through the picture
 * selector's result callback and the back button's cancelled result.
 */
package com.jz.jxzxzk.ui.picture

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.Process
import android.util.Base64
import com.jz.jxzxzk.TestBackend
import com.jz.jxzxzk.ui.main.MainTests.toast
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.ui.web.H5
import com.jz.jxzxzk.ui.web.H5.allowStart
import com.jz.jxzxzk.ui.web.H5.app
import com.jz.jxzxzk.ui.web.H5.bridge
import com.jz.jxzxzk.ui.web.H5.idle
import com.jz.jxzxzk.ui.web.H5.open
import com.jz.jxzxzk.ui.web.H5.web
import com.jz.jxzxzk.utils.picselector.GlideEngine
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AiCameraTakePictureActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Called once before the class's tests, so the backend that the pages talk to is set
            // up before any activity is built.
            TestBackend.get()
        }

        /**
         * What the camera engine hands the view once a snapshot is taken (its stub's constructor is
         * package-private); the start's `picture` step plays it too.
         */
        @JvmStatic
        fun CameraView.deliverPicture(jpeg: ByteArray) {
            // With inJustDecodeBounds only the JPEG's width and height are read into outWidth and
            // outHeight, without allocating a bitmap, so the stub's size matches the real image.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, bounds)
            // The Stub's constructor is made accessible and called by reflection. The new stub is
            // then filled with the fields a back-facing JPEG snapshot carries.
            val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                .apply { data = jpeg; format = PictureFormat.JPEG; size = Size(bounds.outWidth, bounds.outHeight); facing = Facing.BACK; isSnapshot = true }
            // mCameraCallbacks is the view's private dispatcher. Invoking its
            // dispatchOnPictureTaken with the stub reaches the same listeners a real capture
            // reaches, so the activity's picture handling runs as it does in the app.
            val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(this)
            callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java)
                .apply { isAccessible = true }.invoke(callbacks, stub)
        }
    }

    /** The page's bridge opens the camera screen for request 10003. */
    private fun camera(page: CommonH5Activity): Pair<ShadowActivity.IntentForResult, AiCameraTakePictureActivity> {
        // allowStart() comes before the bridge call so the page may start the camera screen, and
        // the request is then read from the page's shadow.
        allowStart()
        page.bridge.startCameraCapture()
        // Reading nextStartedActivityForResult removes the recorded request, so a second read
        // would see the next request or null.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(CommonH5Activity.REQUEST_CODE_OPEN_CAMERA, request.requestCode)
        // The camera activity is built from the very intent the page sent, so whatever it carries
        // reaches the screen under test.
        return request to buildActivity(AiCameraTakePictureActivity::class.java, request.intent).setup().get()
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls up to 100 times, sleeping 50 ms and calling H5's idle() between tries, which gives
        // work on other threads about 5 s of wall time. The final assert fails the test if done()
        // is still false.
        for (i in 0 until 100) if (done()) return else Thread.sleep(50).also { idle() }
        assertTrue(done())
    }

    @Test
    fun shutterPictureReachesThePageAsBase64() {
        // Camera and audio are granted up front so the screen goes on to open the camera and
        // reaches the error path below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val reports = mutableListOf<String?>()
        // The beforeSend hook records each event's message and returns null, so no event is sent
        // on and reports holds what the screen reported.
        Sentry.init { it.dsn = "https://key@sentry.example/1"; it.setBeforeSend { e, _ -> reports.add(e.message?.message); null } }
        val page = open()
        val (request, camera) = camera(page)
        // Robolectric's device has no camera: the error path
        waitUntil { toast() == "摄像头打开错误~,请重试" }
        // Closing here keeps events from later code out of reports.
        Sentry.close()
        // single() also requires that exactly one event was reported for the camera error.
        assertTrue(reports.single()!!.contains("onCameraError:reason=6"))

        camera.binding.ivCameraAiTake.performClick()
        // The PNG fixture's bytes serve as the picture data, and the saved file must equal them
        // byte for byte.
        val jpeg = Base64.decode(H5.pngBase64(), Base64.NO_WRAP)
        camera.binding.cameraAiView.deliverPicture(jpeg)
        // Finishing does not happen within deliverPicture itself, so the result is read only after
        // waitUntil sees the activity finishing.
        waitUntil { camera.isFinishing }
        val result = shadowOf(camera)
        val path = result.resultIntent.getStringExtra("picture_path")!!
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(File(path).readBytes().contentEquals(jpeg))

        // Hands the camera's result back to the page under the original request's intent, the way
        // a real return reaches the page.
        shadowOf(page).receiveResult(request.intent, result.resultCode, result.resultIntent)
        idle()
        // The page is told through onImageCaptured(), and the bridge then serves the same JPEG as
        // NO_WRAP base64.
        assertEquals("onImageCaptured()", page.web.lastEvaluatedJavascript)
        assertEquals(Base64.encodeToString(jpeg, Base64.NO_WRAP), page.bridge.getImageCaptureBase64())
    }

    @Test
    fun galleryReturnsThePickedImagesPathAndBackReturnsNothing() {
        // all-files access granted (Environment reads it for the first external volume, which Robolectric lacks)
        ShadowEnvironment.addExternalDir("sdcard")
        // Marks all-files access as allowed through AppOpsManager so that the gallery button goes
        // on into the selector.
        app.getSystemService(AppOpsManager::class.java)!!.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val camera = buildActivity(AiCameraTakePictureActivity::class.java).setup().get()
        // the selector ignores a start within 600 ms of the device's boot clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        camera.binding.tvCameraAiOpenPicture.performClick()
        idle()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
        // The selector's configuration is read from its singleton provider to check the Glide
        // engine and the one-picture limit.
        val selector = SelectorProviders.getInstance().selectorConfig
        assertSame(GlideEngine.createGlideEngine(), selector.imageEngine)
        assertEquals(1, selector.maxSelectNum)
        // The result listener is called directly, as the selector would call it after a pick.
        selector.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = "/sdcard/DCIM/a.jpg" }))
        // One picked image finishes the screen at once, with RESULT_OK and the image's path under
        // picture_path.
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        assertEquals("/sdcard/DCIM/a.jpg", shadowOf(camera).resultIntent.getStringExtra("picture_path"))

        // A fresh screen is used, so the back button's result is not mixed with the first screen's
        // result.
        val other = buildActivity(AiCameraTakePictureActivity::class.java).setup().get()
        other.binding.ivAiCameraBack.performClick()
        assertTrue(other.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
        // Back leaves RESULT_CANCELED and no result intent.
        assertNull(shadowOf(other).resultIntent)
    }
}
