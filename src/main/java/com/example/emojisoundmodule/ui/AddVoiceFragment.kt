package com.example.emojisoundmodule.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.FileUtils
import com.example.emojisoundmodule.adapter.SampleSoundAdapter
import com.example.emojisoundmodule.adapter.SampleSoundListener
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.databinding.FragmentAddVoiceBinding

/**
 * Lists the recorded sounds (filesDir/recorded_sounds): play one, pick one, or record a new one.
 * The picked sound goes back to the screen before under "resultSelectedKey" -> "selectedSound".
 */
class AddVoiceFragment : Fragment(), SampleSoundListener {
    private var _binding: FragmentAddVoiceBinding? = null
    private val binding get() = _binding!!
    private val adapter = SampleSoundAdapter(this)
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.soundRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.soundRecyclerView.adapter = adapter
        binding.addRecordBtn.setOnClickListener {
            findNavController().navigate(
                AddVoiceFragmentDirections.actionAddVoiceFragmentToEmojiRecordSoundFragment()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val sounds = recordedSounds()
        adapter.setData(sounds)
        binding.noSoundLayout.visibility = if (sounds.isEmpty()) View.VISIBLE else View.GONE
        binding.soundRecyclerView.visibility = if (sounds.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun recordedSounds(): List<SampleSound> =
        FileUtils().getOrCreateFolder(requireContext(), RECORDED_SOUNDS_FOLDER)
            .listFiles()?.filter { it.isFile }?.sortedBy { it.name }
            ?.map { SampleSound(it.nameWithoutExtension, it.absolutePath) } ?: emptyList()

    override fun onSampleSelected(sampleSound: SampleSound) {
        stopPlaying()
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle
            ?.set("resultSelectedKey", bundleOf("selectedSound" to sampleSound))
        navController.popBackStack()
    }

    override fun onItemClick(view: View, position: Int) {
        stopPlaying()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(adapter.getItem(position).soundPath)
            setOnCompletionListener { adapter.releasePlayingIndex() }
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
        adapter.setPlayingIndex(position)
    }

    private fun stopPlaying() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopPlaying()
        _binding = null
    }

    companion object {
        const val RECORDED_SOUNDS_FOLDER = "recorded_sounds"
    }
}
