/*
 * Lets the user pair a chosen sound clip with a gallery photo or video, then renders the result
 * with FFmpegKit and opens the preview screen. Navigation arguments read in onCreate pick the
 * photo or the video layout. onResume picks up a sound returned through the back stack's saved
 * state, mutes the original audio and plays the clip in a fresh MediaPlayer. For video, the range
 * bar listener writes startTime and endTime back into this fragment, and Save trims that span and
 * then puts the sound over it. For a photo, Save loops the still image under the sound. Both
 * renders go through mergeThenPreview, which keeps the blocking FFmpeg calls off the main thread.
 */
package com.example.emojisoundmodule.ui

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.media.FileUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.databinding.FragmentEditVideoBinding
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.NavigationUtils
import java.io.File
import java.io.IOException

class EditVideoFragment : Fragment() {
    private var _binding: FragmentEditVideoBinding? = null

    /**
     * Throws if read before onCreateView sets _binding; code that may run after the view is gone
     * reads _binding directly instead.
     */
    private val binding get() = _binding!!
    private val args: EditVideoFragmentArgs by navArgs()
    private var isRecordSelected = false
    private var isVoice: Boolean = false
    private var isPhoto: Boolean = false
    /**
     * Public because RangeChangeListener reads it to decide whether Save may be enabled.
     */
    var samplesound: SampleSound? = null
    /**
     * Set by RangeChangeListener in seconds, as float handle values; truncated to Int when the
     * video is trimmed.
     */
    var startTime: Float = 0F
    var endTime: Float = 0F
    private var videoObject: GalleryObjects? = null
    /**
     * The VideoView's own player, captured in its prepared listener so toggleMute can change the
     * volume. It stays null until the video is prepared, so an earlier toggle only flips isMuted,
     * which the prepared listener then applies.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var isPlaying: Boolean = false
    /**
     * Created in onResume, so pauseAudio from onPause relies on onResume having run first.
     */
    private lateinit var soundSampleMediaPlayer: MediaPlayer
    /**
     * True silences only the original video's audio; the chosen sound clip keeps playing.
     */
    private var isMuted = false // This determines if the sound is muted or unmuted


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVoice = args.isVoice
        isPhoto = args.isPhoto
        videoObject = args.galleryObject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditVideoBinding.inflate(inflater, container, false)
        return binding.root

    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeSoundOrigVideo.setOnClickListener {
            toggleMute() // Toggle the mute state when the button is clicked
        }

        // Photo mode has no range bar listener, so onResume enables Save once a sound is chosen.
        if (isPhoto) {
            binding.trimPlayBtn.visibility = View.INVISIBLE
            binding.trimVideoView.visibility = View.INVISIBLE
            binding.addPhotoView.visibility = View.VISIBLE
            binding.sbRange1.visibility = View.INVISIBLE
            binding.informationBoxLayout.visibility = View.INVISIBLE
            binding.rangeBackground.visibility = View.INVISIBLE
            binding.closeSoundOrigVideo.visibility = View.INVISIBLE
            context?.let {
                Log.d("image_uri", videoObject?.main_path.toString())
                Glide.with(it).load(videoObject?.main_path).into(binding.addPhotoView)
            }
            binding.addYourBtn.setOnClickListener {
                NavigationUtils.navigate(
                    this,
                    EditVideoFragmentDirections.actionToAddVoiceFragment()
                )
            }

            binding.saveAndContBtn.setOnClickListener {
                // Path of the file FFmpeg will read; null when there is no gallery object, which
                // skips the render.
                val outPath = if (videoObject != null) {
                    var temp_uri = videoObject!!.main_path
                    // Above TIRAMISU (API 33) the stored path is used in place. Below it, the file
                    // is copied into filesDir under its last path segment, e.g. ".../DCIM/a.jpg"
                    // becomes "<filesDir>/a.jpg". A detached fragment makes context null, so
                    // outPath ends up null.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) { // API 34+
                        val actualPath = File(temp_uri).absolutePath
                        actualPath
                    } else {
                        Log.d("temp_uri_first", temp_uri)
                        val fileName = temp_uri.split("/").last()
                        val outPath = "${context?.filesDir}/$fileName"
                        context?.let {
                            Log.d("temp_uri", temp_uri)
                            // A pick already copied into filesDir would be truncated by copying onto itself.
                            if (File(temp_uri) != File(outPath)) FileUtils().copyFile(File(temp_uri), File(outPath))
                            outPath
                        }
                    }
                } else {
                    null
                }

                // Without both a path and a sound, the click does nothing and the loading view
                // stays hidden.
                if (outPath != null && samplesound != null) {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.loadingLootie.playAnimation()
                    Toast.makeText(context, R.string.emoji_sound_please_wait, Toast.LENGTH_LONG)
                        .show()
                    FileUtils().getOrCreateFolder(
                        requireContext(), "merged_videos"
                    )?.let { folder ->
                        val soundPath = samplesound?.soundPath!!
                        // The photo render runs on mergeThenPreview's worker thread.
                        mergeThenPreview { mergeAudioAndPhoto(outPath, soundPath, folder) }
                    }

                }

            }

        } else {
            // videoTools needs API 26. Below that no video URI is loaded and no video listeners
            // are set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                videoTools()
            }

        }

    }

    override fun onResume() {
        super.onResume()

        // Check if a sound has been selected
        val resultBundle = findNavController().currentBackStackEntry
            ?.savedStateHandle?.get<Bundle>("resultSelectedKey")
        // A sound kept from an earlier resume still counts, so the Add button stays hidden when
        // the user comes back to this screen.
        if (resultBundle != null || samplesound != null) {
            resultBundle?.let {
                // The cast throws if the bundle's "selectedSound" entry is missing or is not a
                // SampleSound.
                samplesound = it.getSerializable("selectedSound") as SampleSound
            }

            isRecordSelected = true

            // Hide the "Add Sound" button
            binding.addYourBtn.visibility = View.GONE
        }

        // Initialize the MediaPlayer to play the sound clips
        if (::soundSampleMediaPlayer.isInitialized) soundSampleMediaPlayer.release()
        // Each resume gets a new player, and playAudio sets its data source. A player that was
        // already given a source could not take another without a reset.
        soundSampleMediaPlayer = MediaPlayer()
        // A new player is created on every resume; the earlier instance is released first.
        soundSampleMediaPlayer?.run {
            reset()

            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            // Playback starts only when the prepareAsync call in playAudio finishes.
            setOnPreparedListener { it.start() }
        }

        // Once a sound has been selected, mute the original video and play the sound
        if (samplesound != null) {
            // A chosen sound replaces the video's audio, so the mute state is forced on before the
            // clip starts.
            binding.closeSoundOrigVideo.setSelected(true)
            isMuted = true
            playAudio()
            if (isPhoto) {
                binding.saveAndContBtn.alpha = 1F
                binding.saveAndContBtn.isClickable = true
                binding.saveAndContBtn.isFocusable = true

            } else {
                // Starting the video here keeps isPlaying and the pause icon in step, so the first
                // tap on the play button pauses.
                binding.trimVideoView.start()
                isPlaying = true
                binding.trimPlayBtn.setImageResource(R.drawable.emoji_sound_ic_pause)
                setListeners()
            }
        }


    }

    override fun onPause() {
        super.onPause()
        pauseAudio()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun videoTools() {
        // main_path may be a content URI or a plain file path; Uri.parse accepts both for the
        // VideoView.
        val uri = Uri.parse(videoObject?.main_path)
        Log.d("Video", uri.toString())
        binding.trimVideoView.setVideoURI(uri)
        binding.backOfRangebar.setImageBitmap(videoObject?.image)
        // Shows the current mute state on the button before the video is prepared.
        binding.closeSoundOrigVideo.setSelected(isMuted)


        setListeners()


        // Click listener for the "Add Your" button
        binding.addYourBtn.setOnClickListener {
            NavigationUtils.navigate(
                this,
                EditVideoFragmentDirections.actionToAddVoiceFragment()
            )
        }

        // Click listener for the "Save & Continue" button
        binding.saveAndContBtn.setOnClickListener {
            // The copy below runs on the main thread; only the FFmpeg steps move to the worker.
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingLootie.playAnimation()

            val outPath = if (videoObject != null) {
                var temp_uri = videoObject!!.main_path
                val fileName = temp_uri.split("/").last()
                val outPath = "${context?.filesDir}/$fileName"
                // Only a content URI (a gallery row) needs resolving; a copied pick is a file path.
                if (!isPhoto && temp_uri.startsWith("content:")) {
                    context?.let {
                        temp_uri = FileUtils().getFilePathFromUri(
                            it,
                            Uri.parse(temp_uri)
                        )
                    }
                }
                // The home screen's pick is already filesDir/<name>: copying it onto itself would empty it.
                if (File(temp_uri) != File(outPath)) FileUtils().copyFile(File(temp_uri), File(outPath))
                outPath
            } else {
                null
            }

            val trimmedFolder = FileUtils().getOrCreateFolder(
                requireContext(), "trimmed_videos"
            )
            if (trimmedFolder != null) {
                val mergedFolder = FileUtils().getOrCreateFolder(
                    requireContext(), "merged_videos"
                )
                val soundPath = samplesound?.soundPath
                mergeThenPreview {
                    // A failed trim, a missing sound or a missing merged folder makes the lambda
                    // return null, and mergeThenPreview then hides the loading view instead of
                    // navigating.
                    trimVideo(outPath ?: "", trimmedFolder, startTime.toInt(), endTime.toInt())?.let { trimmedPath ->
                        if (soundPath != null) {
                            mergedFolder?.let {
                                mergeAudioAndVideo(trimmedPath, soundPath, it)
                            }
                        } else null
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Error creating directory", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * FFmpegKit.execute is synchronous, so [merge] runs on a worker thread and its result is
     * handled back on the main thread. A null result skips navigation and hides the loading view.
     */
    private fun mergeThenPreview(merge: () -> String?) {
        Thread {
            val merged = merge()
            Handler(Looper.getMainLooper()).post {
                // After a successful render the sound clip is stopped, and the merged path is
                // handed to the preview screen two seconds later. The null branch uses _binding
                // because the view may already be gone when the worker finishes.
                merged?.let {
                    pauseAudio()
                    Handler(Looper.getMainLooper()).postDelayed({
                        NavigationUtils.navigate(
                            this,
                            EditVideoFragmentDirections.actionToPreviewFragment(
                                it
                            )
                        )
                    }, 2000)
                } ?: _binding?.let { it.loadingView.visibility = View.GONE }
            }
        }.start()
    }

    /**
     * Called on the worker thread with the range bar's whole-second bounds, which FFmpeg reads as
     * seconds after -ss and -t. For example, start 2.9 and end 12.7 become "-ss 2 -t 10". -c:v
     * copy avoids re-encoding, and -an drops the original audio because the sound replaces it. The
     * fixed output name is overwritten on each run because of -y. The method returns the output
     * path, or null when FFmpeg reports failure.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun trimVideo(inputPath: String, outputFolder: File, startTimeMs: Int, endTimeMs: Int): String? {
        try {
            // Output path for the trimmed video
            val outputPath = File(outputFolder, "output_video.mp4").absolutePath

            // FFmpeg command to trim the video
            val ffmpegCommand = "-y -i \"$inputPath\" -ss $startTimeMs -t ${endTimeMs - startTimeMs} -c:v copy -an \"$outputPath\""


            // Execute FFmpeg command
            val session: FFmpegSession = FFmpegKit.execute(ffmpegCommand)

            // Check the return code to confirm if execution was successful
            if (ReturnCode.isSuccess(session.returnCode)) {
                // The toast is posted to the main looper because this runs off the main thread.
                // The context check skips it if the fragment has been detached.
                Handler(Looper.getMainLooper()).post {
                    context?.let { Toast.makeText(it, "Video trimmed and saved!", Toast.LENGTH_SHORT).show() }
                }
                Log.d("video_test", "VIDEO sample created")
                return outputPath
            } else {
                // Log the error state and return code
                val errorMessage = String.format(
                    "Creating VIDEO sample failed with state %s and rc %s",
                    session.state, session.returnCode
                )
                Log.d("video_test", errorMessage)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }
        return null
    }


    /**
     * Maps the first video stream of the trimmed clip and the first audio stream of the sound
     * file. The video is copied and the audio is encoded to AAC. Without -shortest the output
     * lasts as long as the longer input. It writes over the same merged_videos.mp4 each time and
     * returns null on failure.
     */
    private fun mergeAudioAndVideo(videoFilePath: String, audioFilePath: String, outputFolder: File): String? {
        val mergedOutputPath = File(outputFolder, "merged_videos.mp4").absolutePath

        // FFmpeg command to merge sound into the trimmed video
        val ffmpegCommand = "-y -i \"$videoFilePath\" -i \"$audioFilePath\" -c:v copy -c:a aac -strict experimental -map 0:v:0 -map 1:a:0 \"$mergedOutputPath\""
        try {
            val session: FFmpegSession = FFmpegKit.execute(ffmpegCommand)
            if (ReturnCode.isSuccess(session.returnCode)) {
                Log.d("merge_test", "Merge sample created")
                return mergedOutputPath
            } else {
                val errorMessage = String.format(
                    "Creating Merge sample failed with state %s and rc %s",
                    session.state, session.returnCode
                )
                Log.d("merge_test", errorMessage)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }
        return null
    }


    /**
     * -loop 1 repeats the still image without end, and -shortest stops the output when the audio
     * ends, so the video is as long as the sound. A missing image is only logged; FFmpeg then
     * fails and null is returned.
     */
    private fun mergeAudioAndPhoto(photoFilePath: String, audioFilePath: String, outputFolder: File): String? {
        // Output path for the merged video
        val mergedOutputPath = File(outputFolder, "merged_image_and_sound.mp4").absolutePath
        val imageFile = File(photoFilePath)
        if (!imageFile.exists()) {
            Log.d("image_file","File not there")
        }
        Log.d("paths_audio", "$photoFilePath - $audioFilePath")
        // FFmpeg command to merge photo and audio into a video
        val ffmpegCommand = "-y -loop 1 -i \"$photoFilePath\" -i \"$audioFilePath\" -c:v libx264 -tune stillimage -c:a aac -strict experimental -shortest \"$mergedOutputPath\""
        try {
            val session: FFmpegSession = FFmpegKit.execute(ffmpegCommand)
            if (ReturnCode.isSuccess(session.returnCode)) {
                Log.d("merge_test", "MergeIMAGE sample created")
                return mergedOutputPath
            } else {
                val errorMessage = String.format(
                    "Creating MergeIMAGE sample failed with state %s and rc %s",
                    session.state, session.returnCode
                )
                Log.d("merge_test", errorMessage)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }

        return null
    }


    private fun setListeners() {
        // isPlaying flips after each tap, so the icon always shows the action the next tap
        // performs.
        binding.trimPlayBtn.setOnClickListener {
            if (isPlaying) {
                binding.trimPlayBtn.setImageResource(R.drawable.emoji_sound_ic_play)
                binding.trimVideoView.pause()
            } else {
                binding.trimPlayBtn.setImageResource(R.drawable.emoji_sound_ic_pause)
                binding.trimVideoView.start()
            }
            isPlaying = !isPlaying
        }
        binding.trimVideoView.setOnPreparedListener { mp ->
            Log.d("VideoTrim", "Video Path: ${videoObject?.main_path}")
            mMediaPlayer = mp
            // Integer division drops the milliseconds first, e.g. a duration of 12,345 ms becomes
            // 12 and then 12.0F. The range bar therefore works in whole seconds.
            val lengthOfVideo: Float = (mp.duration / 1000).toFloat()
            Log.d("video_mins",lengthOfVideo.toString())
            // The mute state is applied here because the player only exists once the video is
            // prepared.
            if (isMuted) {
                mp.setVolume(0F, 0F)
            } else {
                mp.setVolume(1F, 1F)
            }
            // The listener is set first, so the initial full range is reported and applied.
            val context = context
            if (context != null) {
                binding.sbRange1.setOnRangeChangedListener(
                        RangeChangeListener(
                                fragment = this,
                                context = context
                            )
                    )
            }
            // For a 12-second video the range is 0..12 with both handles at the ends. The listener
            // then sees a 12-second span, which is over the limit, so Save starts disabled.
            binding.sbRange1.setRange(0f, lengthOfVideo)
            binding.sbRange1.setProgress(0f, lengthOfVideo)



        }
    }


    /**
     * Stops any current playback, sets the clip's path on the player and prepares it
     * asynchronously. The prepared listener from onResume then starts it. An IOException is only
     * logged.
     */
    private fun playAudio() {
        Log.d("media_player", "playing")
        try {

            pauseAudio()
            soundSampleMediaPlayer?.setDataSource(samplesound?.soundPath)
            soundSampleMediaPlayer.prepareAsync()

        } catch (e: IOException) {
            e.printStackTrace()
        }


    }
    /**
     * stop rather than pause: the clip can only play again after a new prepare, which playAudio
     * does.
     */
    private fun pauseAudio() {
        Log.d("media_player", "pause")
        if (soundSampleMediaPlayer.isPlaying) {
            soundSampleMediaPlayer.stop()
        }

    }

    /**
     * Changes only the video's player volume and the button's selected state; the sound clip is
     * not affected.
     */
    private fun toggleMute() {
        isMuted = !isMuted
        println("toggleMute:" + isMuted)
        if (isMuted) {
            mMediaPlayer?.setVolume(0F, 0F)
        } else {
            mMediaPlayer?.setVolume(1F, 1F)
        }
        binding.closeSoundOrigVideo.setSelected(isMuted)
    }

    /**
     * Lets RangeChangeListener reach the views; it throws under the same conditions as binding.
     */
    internal fun getBinding(): FragmentEditVideoBinding {
        return binding
    }

}
