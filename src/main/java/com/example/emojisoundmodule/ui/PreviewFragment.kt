package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.media.VideoHelper
import com.example.emojisoundmodule.databinding.FragmentPreviewBinding

/**
 * Plays the made emoji video (argument "videoUri", a file path) and saves or shares it.
 */
class PreviewFragment : Fragment() {
    private var _binding: FragmentPreviewBinding? = null
    private val binding get() = _binding!!
    private val videoHelper = VideoHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoPath = requireArguments().getString("videoUri") ?: return

        binding.previewVideoView.setVideoPath(videoPath)
        binding.previewVideoView.setOnPreparedListener { it.isLooping = true }
        binding.previewVideoView.start()

        binding.downloadBtn.setOnClickListener {
            videoHelper.saveVideoToGallery(requireContext(), videoPath)
        }
        binding.shareBtn.setOnClickListener {
            videoHelper.shareVideo(requireContext(), videoPath)
        }
        binding.shareOnWpBtn.setOnClickListener {
            // Only offered when WhatsApp is there; otherwise the general share sheet opens.
            if (videoHelper.isPackageInstalled(requireContext(), "com.whatsapp")) {
                videoHelper.shareVideoToWhatsApp(requireContext(), videoPath)
            } else {
                videoHelper.shareVideo(requireContext(), videoPath)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
