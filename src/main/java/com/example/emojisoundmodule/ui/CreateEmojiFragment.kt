package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.FileUtils
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.R
import com.example.emojisoundmodule.adapter.EmojiAdapter
import com.example.emojisoundmodule.adapter.EmojiClickListener
import com.example.emojisoundmodule.api.ResponseViewModel
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.databinding.FragmentCreateEmojiBinding
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Makes a video of the emoji picked in a list (ActivityScopeViewModel) with a sound chosen on the
 * add-voice screen, then opens the preview. The other emojis are offered in tab_icons.
 */
class CreateEmojiFragment : Fragment(), EmojiClickListener {
    private var _binding: FragmentCreateEmojiBinding? = null
    private val binding get() = _binding!!
    private val activityScopeViewModel: ActivityScopeViewModel by activityViewModels()
    private val viewModelEmoji: ResponseViewModel by viewModels()
    private var sampleSound: SampleSound? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateEmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmoji(activityScopeViewModel.currentGalleryObjects)

        val adapter = EmojiAdapter(requireContext(), this)
        binding.tabIcons.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tabIcons.adapter = adapter
        viewModelEmoji.retrofitElementList.observe(viewLifecycleOwner) { adapter.setData(it) }

        binding.addYourBtn.setOnClickListener {
            findNavController().navigate(CreateEmojiFragmentDirections.actionToAddVoiceFragment())
        }
        binding.saveAndContBtn.setOnClickListener { makeVideo() }
    }

    override fun onResume() {
        super.onResume()
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.get<Bundle>("resultSelectedKey")?.let {
                sampleSound = it.getSerializable("selectedSound") as SampleSound
            }
        val ready = sampleSound != null
        binding.saveAndContBtn.alpha = if (ready) 1F else 0.5F
        binding.saveAndContBtn.isClickable = ready
    }

    override fun onClickEmoji(galleryObjects: GalleryObjects) {
        activityScopeViewModel.currentGalleryObjects = galleryObjects
        showEmoji(galleryObjects)
    }

    private fun showEmoji(galleryObjects: GalleryObjects?) {
        galleryObjects ?: return
        Glide.with(this).load(galleryObjects.main_path).into(binding.homeImage)
    }

    private fun makeVideo() {
        val emoji = activityScopeViewModel.currentGalleryObjects ?: return
        val sound = sampleSound ?: return
        val context = requireContext().applicationContext
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingLootie.playAnimation()
        Toast.makeText(context, R.string.emoji_sound_please_wait, Toast.LENGTH_LONG).show()
        viewLifecycleOwner.lifecycleScope.launch {
            val output = withContext(Dispatchers.IO) {
                val folder = FileUtils().getOrCreateFolder(context, "merged_videos")
                val image = File(context.filesDir, "emoji_image.png")
                // The emoji is a server URL or a local file; ffmpeg loops a local still image.
                try {
                    if (emoji.main_path.startsWith("http")) {
                        URL(emoji.main_path).openStream().use { input ->
                            image.outputStream().use { input.copyTo(it) }
                        }
                    } else {
                        FileUtils().copyFile(File(emoji.main_path), image)
                    }
                } catch (e: IOException) {
                    return@withContext null
                }
                val merged = File(folder, "merged_emoji_and_sound.mp4").absolutePath
                val session = FFmpegKit.execute(
                    "-y -loop 1 -i \"${image.absolutePath}\" -i \"${sound.soundPath}\" -c:v libx264 -tune stillimage -c:a aac -strict experimental -pix_fmt yuv420p -shortest \"$merged\""
                )
                if (ReturnCode.isSuccess(session.returnCode)) merged else null
            }
            val currentBinding = _binding ?: return@launch
            currentBinding.loadingView.visibility = View.GONE
            if (output != null) {
                findNavController().navigate(CreateEmojiFragmentDirections.actionToPreviewFragment(output))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
