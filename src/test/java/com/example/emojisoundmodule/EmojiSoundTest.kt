package com.example.emojisoundmodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.ui.AddVoiceFragment
import com.example.emojisoundmodule.ui.CreateEmojiFragment
import com.example.emojisoundmodule.ui.EditVideoFragment
import com.example.emojisoundmodule.ui.EmojiRecordSoundFragment
import com.example.emojisoundmodule.ui.PreviewFragment
import com.example.emojisoundmodule.ui.RecordEditFragment
import com.example.emojisoundmodule.ui.RecordEditFragmentArgs
import com.example.emojisoundmodule.ui.ViewAllFragment
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.AdsConfig
import emojiserver.EmojiListServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import testsupport.settle
import testsupport.tap
import java.io.File

/** The module's home, as the home "Emoji Sound" tile opens it, with the emoji list server's answer. */
@RunWith(RobolectricTestRunner::class)
class EmojiSoundTest {
    private lateinit var server: EmojiListServer
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var activity: EmojiSoundMainActivity

    @Before
    fun start() {
        server = EmojiListServer(8765, File("stubs/emoji-server-data")).start()
        val intent = Intent(app, EmojiSoundMainActivity::class.java).putExtra("configKeys", AdsConfig.configKeys)
        activity = Robolectric.buildActivity(EmojiSoundMainActivity::class.java, intent).setup().get()
    }

    @After
    fun stopServer() = server.stop()

    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int, parent: View = screen().requireView()): T = parent.findViewById(id)

    private fun ffmpeg(args: String) = assertTrue(ReturnCode.isSuccess(FFmpegKit.execute(args).returnCode))

    private fun streams(path: String): List<String> =
        ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path)
            .start().inputStream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }.sorted()

    /** A sound recorded on an earlier visit, which the add-voice screen lists. */
    private fun recordedSound(): String {
        val sound = File(app.filesDir, "recorded_sounds/beep.m4a").apply { parentFile!!.mkdirs() }.absolutePath
        ffmpeg("-y -f lavfi -i sine=frequency=440:duration=3 \"$sound\"")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), ShadowMediaPlayer.MediaInfo(3000, 0))
        return sound
    }

    /** On the add-voice screen: plays the listed sound, then adds it. */
    private fun pickListedSound() {
        val rows = { view<RecyclerView>(R.id.sound_recycler_view) }
        settle { screen() is AddVoiceFragment && rows().childCount == 1 }
        assertEquals("beep", view<TextView>(R.id.sample_name_text, rows().getChildAt(0)).text)
        tap(view(R.id.play_sample_btn, rows().getChildAt(0)))
        settle { view<View>(R.id.add_sample_btn, rows().getChildAt(0)).isSelected }
        tap(view(R.id.add_sample_btn, rows().getChildAt(0)))
    }

    @Test
    fun aListedEmojiGetsASoundAndIsMergedPreviewedSavedAndShared() {
        recordedSound()
        val emojis = { view<RecyclerView>(R.id.home_page_recyclerview) }
        settle { emojis().childCount == 9 }
        tap(emojis().getChildAt(0))
        // The other emojis come from the list server: they are offered once they have come and are shown.
        val others = { view<RecyclerView>(R.id.tab_icons) }
        settle { screen() is CreateEmojiFragment && others().childCount > 0 }
        assertEquals(10, others().adapter!!.itemCount)

        tap(view(R.id.add_your_btn))
        settle { screen() is AddVoiceFragment }
        tap(view(R.id.add_record_btn))
        settle { screen() is EmojiRecordSoundFragment }
        tap(view(R.id.record_btn))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle { view<TextView>(R.id.status_recording).text == app.getString(R.string.emoji_sound_recording) }
        tap(view(R.id.record_btn))
        assertEquals(app.getString(R.string.emoji_sound_recorded), view<TextView>(R.id.status_recording).text)
        settle { view<View>(R.id.second_layout_buttons).height > 0 }
        // Robolectric's MediaRecorder writes no file, so saving keeps nothing new and the earlier sound is picked.
        tap(view(R.id.save_and_cont_btn))
        pickListedSound()

        settle { screen() is CreateEmojiFragment && view<View>(R.id.save_and_cont_btn).isClickable }
        tap(view(R.id.save_and_cont_btn))
        settle { screen() is PreviewFragment }
        val video = screen().requireArguments().getString("videoUri")!!
        assertEquals(listOf("audio", "video"), streams(video))
        assertEquals(video, shadowOf(view<android.widget.VideoView>(R.id.preview_video_view)).videoPath)

        tap(view(R.id.download_btn))
        assertEquals(app.getString(R.string.emoji_sound_video_downloaded), ShadowToast.getTextOfLatestToast())
        tap(view(R.id.share_btn))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun viewAllListsEveryEmojiAndOneOpensTheCreateScreen() {
        val emojis = { view<RecyclerView>(R.id.view_all_recycler) }
        tap(view(R.id.view_all_btn))
        settle { screen() is ViewAllFragment && emojis().adapter!!.itemCount == 10 && emojis().childCount > 0 }
        AdGate.lastListenerClickTime = 0 // the interstitial gate's debounce: this tap comes well within 750 ms of the last
        tap(emojis().getChildAt(emojis().childCount - 1))
        settle { screen() is CreateEmojiFragment }
    }

    @Test
    fun aPickedVideoAndASoundAreTrimmedMergedAndPreviewed() {
        val picked = File(activity.cacheDir, "picked.mp4").absolutePath
        ffmpeg("-y -f lavfi -i testsrc=duration=4:size=64x64:rate=10 -c:v libx264 -g 5 -pix_fmt yuv420p \"$picked\"")
        val sound = recordedSound()

        tap(view(R.id.creaye_your_own_btn))
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picked))))
        settle { screen() is EditVideoFragment }

        tap(view(R.id.add_your_btn))
        pickListedSound()
        settle { screen() is EditVideoFragment && (screen() as EditVideoFragment).samplesound?.soundPath == sound }

        (screen() as EditVideoFragment).apply { startTime = 1f; endTime = 3f }
        tap(view(R.id.save_and_cont_btn))
        settle { screen() is PreviewFragment }
        assertEquals(listOf("audio", "video"), streams(screen().requireArguments().getString("videoUri")!!))
    }

    @Test
    fun aSoundOverElevenSecondsCannotBeSavedUncut() {
        val long = File(app.cacheDir, "long.m4a").absolutePath
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(long), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.recordEditFragment, RecordEditFragmentArgs(SampleSound("long", long)).toBundle())
        settle { screen() is RecordEditFragment }
        assertFalse(view<View>(R.id.save_and_cont_btn).isClickable)
    }
}
