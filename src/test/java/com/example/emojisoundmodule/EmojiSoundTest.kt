package com.example.emojisoundmodule

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.emojisoundmodule.api.ResponseViewModel
import com.example.emojisoundmodule.ui.AddVoiceFragment
import com.example.emojisoundmodule.ui.EditVideoFragment
import com.example.emojisoundmodule.ui.PreviewFragment
import com.helper.ads.library.core.utils.AdsConfig
import emojiserver.EmojiListServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** From the activity the home tile starts: the server's emoji list, then a picked video + a sample sound -> preview -> share. */
@RunWith(RobolectricTestRunner::class)
class EmojiSoundTest {
    private lateinit var server: EmojiListServer

    @Before
    fun startServer() {
        server = EmojiListServer(8765, File("stubs/emoji-server-data")).start()
    }

    @After
    fun stopServer() = server.stop()

    private fun ffmpeg(args: String) = assertTrue(ReturnCode.isSuccess(FFmpegKit.execute(args).returnCode))

    private fun streams(path: String): List<String> =
        ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path)
            .start().inputStream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }.sorted()

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    @Test
    fun aPickedVideoAndASampleSoundMakeAVideoThatIsPreviewedAndShared() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, EmojiSoundMainActivity::class.java).putExtra("configKeys", AdsConfig.configKeys)
        val activity = Robolectric.buildActivity(EmojiSoundMainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!
        fun click(id: Int) = screen().requireView().findViewById<View>(id).performClick()

        val list = ViewModelProvider(screen())[ResponseViewModel::class.java].retrofitElementList
        waitFor(10) { list.value != null }
        assertEquals(10, list.value!!.size)
        assertTrue(list.value!![0].main_path.startsWith("http://127.0.0.1:8765/images/"))

        val picked = File(activity.cacheDir, "picked.mp4").absolutePath
        ffmpeg("-y -f lavfi -i testsrc=duration=4:size=64x64:rate=10 -c:v libx264 -g 5 -pix_fmt yuv420p \"$picked\"")
        val sound = File(activity.filesDir, "recorded_sounds/beep.m4a").apply { parentFile!!.mkdirs() }.absolutePath
        ffmpeg("-y -f lavfi -i sine=frequency=440:duration=3 \"$sound\"")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), ShadowMediaPlayer.MediaInfo(3000, 0))

        click(R.id.creaye_your_own_btn)
        waitFor(10) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picked))))
        waitFor(5) { screen() is EditVideoFragment }

        click(R.id.add_your_btn)
        val rows = { screen().requireView().findViewById<RecyclerView>(R.id.sound_recycler_view) }
        waitFor(5) { screen() is AddVoiceFragment && rows().childCount == 1 }
        rows().getChildAt(0).findViewById<View>(R.id.play_sample_btn).performClick()
        waitFor(5) { rows().getChildAt(0).findViewById<View>(R.id.add_sample_btn).isSelected }
        rows().getChildAt(0).findViewById<View>(R.id.add_sample_btn).performClick()
        waitFor(5) { screen() is EditVideoFragment && (screen() as EditVideoFragment).samplesound?.soundPath == sound }

        (screen() as EditVideoFragment).apply { startTime = 1f; endTime = 3f }
        click(R.id.save_and_cont_btn)
        waitFor(60) { screen() is PreviewFragment }
        val video = screen().requireArguments().getString("videoUri")!!
        assertEquals(listOf("audio", "video"), streams(video))
        assertEquals(video, shadowOf(screen().requireView().findViewById<android.widget.VideoView>(R.id.preview_video_view)).videoPath)

        click(R.id.share_btn)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
