/*
 * Shows up to nine shuffled items from a fragment-scoped view model in a grid and turns taps into
 * navigation. Every action first checks that the host is a live EmojiSoundMainActivity, then runs
 * its navigation or launch inside showInterstitial's callback, tagged with a placement string. A
 * tapped item is stored in the activity-scoped view model before moving on. A picked video is
 * copied into the app's files directory, and that local path is handed to the edit screen.
 */
package com.example.emojisoundmodule.ui

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.adapter.EmojiAdapter
import com.example.emojisoundmodule.adapter.EmojiClickListener
import com.example.emojisoundmodule.api.ResponseViewModel
import com.example.emojisoundmodule.databinding.EmojiSoundFragmentHomeBinding
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.isActivityAlive
import com.helper.ads.library.core.utils.navigate
import com.helper.ads.library.core.utils.showInterstitial
import java.io.File
import java.io.FileOutputStream

class EmojiSoundHomeFragment : Fragment(), EmojiClickListener {
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and the chosen item.
     */
    private val activityScopeViewModel: ActivityScopeViewModel by activityViewModels()
    private val viewModelEmoji: ResponseViewModel by viewModels()
    private lateinit var adapter : EmojiAdapter


    private var _binding: EmojiSoundFragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = EmojiSoundFragmentHomeBinding
            .inflate(inflater, container, false)

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        context?.let {
            // Passing this fragment as the listener routes item taps to onClickEmoji.
            adapter = EmojiAdapter(it, this)
        }

        // Tied to the view lifecycle, and every emission reshuffles, so the same list can appear
        // in a new order each time it is delivered again.
        viewModelEmoji.retrofitElementList.observe(viewLifecycleOwner) {
            // Up to nine items are taken. With fewer than nine elements, all of them are
            // shown.
            adapter.setData(it.shuffled().take(9))
        }

        binding.apply {

            // Set the adapter to the RecyclerView
            homePageRecyclerview.adapter = adapter

            creayeYourOwnBtn.setOnClickListener {
                // If the activity is gone or of another type, the tap does nothing; the nullable
                // keys value is passed through unchanged.
                activity.takeIf { isActivityAlive(it) }?.let { act ->
                    val mainActivity = act as? EmojiSoundMainActivity ?: return@let
                    showInterstitial(
                        mainActivity,
                        mainActivity.keys?.interstitialEnableKey,
                        "to_gallery_picker"
                    ) {
                        pickImageGallery.launch("video/*")
                    }
                }
            }

            viewAllBtn.setOnClickListener {
                activity.takeIf { isActivityAlive(it) }?.let { act ->
                    val mainActivity = act as? EmojiSoundMainActivity ?: return@let
                    showInterstitial(
                        mainActivity,
                        mainActivity.keys?.interstitialEnableKey,
                        "to_view_all"
                    ) {
                        // Flags mark the home screen as the origin, with neither video nor photo
                        // mode set.
                        val action =
                            HomeNavDirections.toViewAllFragmentAction(
                                isVideo = false,
                                isPhoto = false,
                                isHome = true
                            )
                        navigate(
                            this@EmojiSoundHomeFragment, action
                        )
                    }
                }
            }
        }

    }

    override fun onClickEmoji(galleryObjects: GalleryObjects) {
        activity.takeIf { isActivityAlive(it) }?.let { act ->
            val mainActivity = act as? EmojiSoundMainActivity ?: return@let
            // The selection is saved only inside the callback, right before navigating, so nothing
            // is stored unless navigation follows.
            showInterstitial(mainActivity, mainActivity.keys?.interstitialEnableKey, "to_create_emoji") {
                activityScopeViewModel.setCurrentGalleryObjects(galleryObjects)
                navigate(
                    this@EmojiSoundHomeFragment,
                    HomeNavDirections.toCreateEmojiFragmentAction()
                )
            }
        }
    }

    /**
     * Registered as a property initializer, during construction, as the Activity Result API
     * requires before the fragment reaches STARTED.
     */
    private val pickImageGallery =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onPickImageResult(uri)
        }

    private fun onPickImageResult(uri: Uri?) {
        // A null URI means the chooser was cancelled, so nothing is copied.
        uri ?: return

        val imageName = "image_file_name.jpg"
        // The name is fixed, so each pick overwrites the previous copy.
        val externalFilePath = "${context?.filesDir}/$imageName"
        val inputStream = context?.contentResolver?.openInputStream(uri)

        if (inputStream != null) {
            FileOutputStream(File(externalFilePath)).use { outputStream ->
                val buffer = ByteArray(4 * 1024) // 4 KB buffer
                var bytesRead: Int

                // read returns -1 at end of stream, and only the bytes actually read are written;
                // a final read of 1000 bytes writes 1000, not 4096.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
            }

            Log.d("temp_uri", externalFilePath)
            inputStream.close()

            // The object carries the local copy's path, not the original content URI.
            val galleryObjects = GalleryObjects("", externalFilePath, null)

            // Photo mode depends only on whether the URI text contains "image"; any other URI
            // opens the editor in video mode.
            if (uri.toString().contains("image")) {
                navigate(
                    this,
                    HomeNavDirections.toEditVideoFragmentAction(
                        galleryObject = galleryObjects,
                        isVoice = false,
                        sampleSound = null,
                        isPhoto = true
                    )
                )
            } else {
                navigate(
                    this,
                    HomeNavDirections.toEditVideoFragmentAction(
                        galleryObject = galleryObjects,
                        isVoice = false,
                        sampleSound = null,
                        isPhoto = false
                    )
                )
            }
        } else {
            // Handle the case where the input stream is null (error handling)
            android.util.Log.e("FileCopy", "Failed to open input stream")
        }
    }

}
