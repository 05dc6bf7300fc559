package com.example.emojisoundmodule

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.emojisoundmodule.api.ResponseViewModel
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.ui.ActivityScopeViewModel
import com.example.emojisoundmodule.ui.AddVoiceFragment
import com.example.emojisoundmodule.ui.CreateEmojiFragment
import com.example.emojisoundmodule.ui.PreviewFragment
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EmojiSoundTest {
    class HostActivity : AppCompatActivity() {
        lateinit var navHost: NavHostFragment
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_EmojiSound)
            super.onCreate(savedInstanceState)
            setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment_content_main })
            navHost = NavHostFragment()
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment_content_main, navHost).setPrimaryNavigationFragment(navHost).commitNow()
            // The graph's start screen (home) is left out of the build for now: start at the creator.
            navHost.navController.graph = navHost.navController.navInflater.inflate(R.xml.emoji_sound_nav_graph)
                .apply { setStartDestination(R.id.createEmojiFragment) }
        }
    }

    private lateinit var server: EmojiListServer
    private val work = File("target/emoji-test").apply { mkdirs() }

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

    private fun idleUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    @Test
    fun emojiFromTheServerAndAPickedSoundMakeAVideoThatIsPreviewedAndShared() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val nav = activity.navHost.navController
        val list = ViewModelProvider(activity)[ResponseViewModel::class.java].retrofitElementList
        idleUntil(10) { list.value != null }
        assertEquals(10, list.value!!.size)
        assertTrue(list.value!![0].main_path.startsWith("http://127.0.0.1:8765/images/"))
        ViewModelProvider(activity)[ActivityScopeViewModel::class.java].currentGalleryObjects = list.value!![0]

        val sound = File(activity.filesDir, "recorded_sounds/beep.m4a").apply { parentFile!!.mkdirs() }
        ffmpeg("-y -f lavfi -i sine=frequency=440:duration=2 \"${sound.absolutePath}\"")
        val creator = activity.navHost.childFragmentManager.primaryNavigationFragment as CreateEmojiFragment
        creator.requireView().findViewById<android.view.View>(R.id.add_your_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val addVoice = activity.navHost.childFragmentManager.primaryNavigationFragment as AddVoiceFragment
        addVoice.onSampleSelected(SampleSound("beep", sound.absolutePath))
        shadowOf(Looper.getMainLooper()).idle()

        activity.navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<android.view.View>(R.id.save_and_cont_btn).performClick()
        idleUntil(60) { nav.currentDestination?.id == R.id.previewFragment }
        val preview = activity.navHost.childFragmentManager.primaryNavigationFragment as PreviewFragment
        val video = preview.requireArguments().getString("videoUri")!!
        assertEquals(listOf("audio", "video"), streams(video))

        preview.requireView().findViewById<android.view.View>(R.id.share_btn).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }

    @Test
    fun aVideoIsTrimmedAndMergedWithASampleSound() {
        // The commands EditVideoFragment builds (trimVideo, mergeAudioAndVideo), run through FFmpegKit.
        val input = File(work, "input.mp4").absolutePath
        val sound = File(work, "sound.m4a").absolutePath
        val trimmed = File(work, "output_video.mp4").absolutePath
        val merged = File(work, "merged_videos.mp4").absolutePath
        ffmpeg("-y -f lavfi -i testsrc=duration=4:size=64x64:rate=10 -f lavfi -i sine=duration=4 -c:v libx264 -g 5 -pix_fmt yuv420p -c:a aac -shortest \"$input\"")
        ffmpeg("-y -f lavfi -i sine=frequency=660:duration=3 \"$sound\"")
        ffmpeg("-y -i \"$input\" -ss 1 -t 2 -c:v copy -an \"$trimmed\"")
        assertEquals(listOf("video"), streams(trimmed))
        ffmpeg("-y -i \"$trimmed\" -i \"$sound\" -c:v copy -c:a aac -strict experimental -map 0:v:0 -map 1:a:0 \"$merged\"")
        assertEquals(listOf("audio", "video"), streams(merged))
    }
}
