/*
 * Checks that SimpleVideoPlayActivity's player shows the title and url extras, and follows it
 * through pause, resume and back. One Robolectric controller drives the activity, and
 * GSYVideoManager's shared instance is checked alongside the view, since playback state is read
 * from both.
 */
package com.jz.jxzxzk.ui.play.video

import android.content.Intent
import com.jz.jxzxzk.TestBackend
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleVideoPlayActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.get()
        }
    }

    @Test
    fun playsTheUrlPausesWhenLeftResumesOnReturnAndBackLeavesReleasingAll() {
        val url = "https://api-dsh.apphost-one.example/media/video1.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleVideoPlayActivity::class.java)
            .putExtra("title", "横的写法").putExtra("url", url)
        val controller = Robolectric.buildActivity(SimpleVideoPlayActivity::class.java, intent).setup()
        val player = controller.get().binding.videoPlay
        assertEquals("横的写法", player.titleTextView.text.toString())
        // mUrl is private in StandardGSYVideoPlayer, so it is read by reflection to confirm that
        // the url extra reached the player.
        assertEquals(url, StandardGSYVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player))
        assertTrue(player.isPlaying)

        controller.pause()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        controller.resume()
        // After resume, playback is read from the shared manager rather than from the view.
        assertTrue(GSYVideoManager.instance().isPlaying)

        player.backButton.performClick()
        assertTrue(controller.get().isFinishing)
        // The controller does not run the remaining lifecycle on its own after back, so pause,
        // stop and destroy are driven by hand. The asserts then check that the manager holds no
        // player.
        controller.pause().stop().destroy()
        assertNull(GSYVideoManager.instance().currentPlayer)
        assertFalse(player.isPlaying)
    }
}
