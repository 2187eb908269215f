/*
 * Checks the wallpaper engine of VideoWallpaperService under Robolectric. A video downloaded
 * through VideoRepository is registered with ShadowMediaPlayer. When the engine becomes visible it
 * must create one MediaPlayer on that file and start it looping. When the engine is hidden it must
 * release the player.
 */
package video

import android.media.MediaPlayer
import com.prisanex.rn.data.repository.VideoRepository
import com.prisanex.rn.service.VideoWallpaperService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoWallpaperEngineTest {
    @Test
    fun theEnginePlaysTheDownloadedVideoWhileVisible() {
        val service = Robolectric.setupService(VideoWallpaperService::class.java)
        // the video wallpaper of the first category, downloaded from the stand-in's media host
        val path = runBlocking { VideoRepository(service).download(6, "/videos/6.mp4") }.getOrThrow()
        // ShadowMediaPlayer rejects a data source it has no media info for; this registers 1000 ms
        // of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = mutableListOf<MediaPlayer>()
        // Records every player created from here on, so the test can require exactly one.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }

        val engine = service.onCreateEngine()
        engine.onVisibilityChanged(true)

        val shadow = shadowOf(players.single())
        assertEquals(DataSource.toDataSource(path), shadow.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.state)
        assertTrue(players.single().isLooping)

        engine.onVisibilityChanged(false)
        // END is the shadow's state after release(), so hiding the wallpaper frees the player
        // rather than pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadow.state)
    }
}
