package com.example.emojisoundmodule.ui

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.media.FileUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.databinding.FragmentRecordEditBinding
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import java.io.File

/**
 * Cuts a recorded sound to a range of at most 11 seconds (the same limit as the video) with ffmpeg
 * and keeps the cut in the recorded sounds.
 */
class RecordEditFragment : Fragment() {
    private var _binding: FragmentRecordEditBinding? = null
    private val binding get() = _binding!!
    private val args: RecordEditFragmentArgs by navArgs()
    private var player: MediaPlayer? = null
    private var startTime = 0F
    private var endTime = 0F

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecordEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sound = args.sampleSound
        binding.sbRange1.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                val time = rightValue - leftValue
                binding.secondShowText.text = "${time.toInt()}${getString(R.string.emoji_sound_second_text)}"
                val valid = time <= 11F
                binding.secondShowText.setTextColor(
                    ContextCompat.getColor(requireContext(), if (valid) R.color.green_text else R.color.red_text)
                )
                if (valid) {
                    startTime = leftValue
                    endTime = rightValue
                }
                binding.saveAndContBtn.alpha = if (valid) 1F else 0.5F
                binding.saveAndContBtn.isClickable = valid
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
        })
        binding.playSoundBtn.setOnClickListener {
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(sound.soundPath)
                setOnPreparedListener {
                    it.seekTo((startTime * 1000).toInt())
                    it.start()
                }
                prepareAsync()
            }
        }
        binding.saveAndContBtn.setOnClickListener {
            val folder = FileUtils().getOrCreateFolder(requireContext(), AddVoiceFragment.RECORDED_SOUNDS_FOLDER)
            val output = File(folder, "${sound.soundName}_cut.m4a").absolutePath
            val start = startTime.toInt()
            FFmpegKit.executeAsync(
                "-y -i \"${sound.soundPath}\" -ss $start -t ${endTime.toInt() - start} -c:a aac \"$output\""
            ) { session ->
                if (ReturnCode.isSuccess(session.returnCode)) {
                    activity?.runOnUiThread {
                        if (_binding != null) {
                            findNavController().popBackStack(R.id.addVoiceFragment, false)
                        }
                    }
                }
            }
        }
        val length = durationSeconds(sound.soundPath)
        binding.sbRange1.setRange(0f, length)
        binding.sbRange1.setProgress(0f, length)
    }

    private fun durationSeconds(path: String): Float {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) / 1000F
        } catch (e: RuntimeException) {
            0F
        } finally {
            retriever.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        _binding = null
    }
}
