package com.example.emojisoundmodule.ui

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.media.FileUtils
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.databinding.FragmentEmojiRecordSoundBinding
import java.io.File

/**
 * Records a sound with the microphone into the cache; it can be played, cut (record edit) or kept
 * in the recorded sounds that the add-voice screen lists.
 */
class EmojiRecordSoundFragment : Fragment() {
    private var _binding: FragmentEmojiRecordSoundBinding? = null
    private val binding get() = _binding!!
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var recordedFile: File? = null
    private var startedAt = 0L

    private val askMicrophone =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startRecording()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmojiRecordSoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondLayoutButtons.visibility = View.GONE
        binding.recordBtn.setOnClickListener {
            if (recorder != null) {
                stopRecording()
            } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
            ) {
                startRecording()
            } else {
                askMicrophone.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        binding.playBtn.setOnClickListener {
            val file = recordedFile ?: return@setOnClickListener
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(file.absolutePath)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
        binding.editBtn.setOnClickListener {
            val file = recordedFile ?: return@setOnClickListener
            findNavController().navigate(
                EmojiRecordSoundFragmentDirections.actionToRecordEditFragment(
                    SampleSound(file.nameWithoutExtension, file.absolutePath)
                )
            )
        }
        binding.saveAndContBtn.setOnClickListener {
            val file = recordedFile ?: return@setOnClickListener
            val folder = FileUtils().getOrCreateFolder(requireContext(), AddVoiceFragment.RECORDED_SOUNDS_FOLDER)
            FileUtils().copyFile(file, File(folder, file.name))
            findNavController().popBackStack()
        }
    }

    private fun startRecording() {
        val file = File(requireContext().cacheDir, "record_${System.currentTimeMillis()}.m4a")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        recordedFile = file
        startedAt = SystemClock.elapsedRealtime()
        binding.timelapseRecording.base = startedAt
        binding.timelapseRecording.start()
        binding.statusRecording.text = getString(R.string.emoji_sound_recording)
        binding.secondLayoutButtons.visibility = View.GONE
    }

    private fun stopRecording() {
        recorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                recordedFile?.delete()
                recordedFile = null
            } finally {
                release()
            }
        }
        recorder = null
        binding.timelapseRecording.stop()
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        binding.durationOfSampleAudio.text = "$seconds${getString(R.string.emoji_sound_second_text)}"
        binding.statusRecording.text = getString(R.string.emoji_sound_recorded)
        binding.secondLayoutButtons.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (recorder != null) stopRecording()
        player?.release()
        player = null
        _binding = null
    }
}
