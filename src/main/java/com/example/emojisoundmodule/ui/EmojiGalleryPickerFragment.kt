/*
 * Shows a picker where the user taps one gallery photo or video from two horizontal lists and then
 * continues to an editing screen. Each list has its own HorizontalAdapter, filled from the view
 * model's galleryPhotos or galleryVideos LiveData. Each adapter's listener saves the tapped item
 * in defaultGalleryObjects and sets isPhoto to match its list. The two view-all texts show an
 * interstitial first and navigate inside its completion callback. The continue button reads the
 * saved fields to build its navigation arguments.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.adapter.GalleryObjectListener
import com.example.emojisoundmodule.adapter.HorizontalAdapter
import com.example.emojisoundmodule.databinding.FragmentEmojiGalleryPickerBinding
import com.example.emojisoundmodule.viewmodels.EmojiSoundGalleryViewModel
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.InterstitialAds
import com.helper.ads.library.core.utils.NavigationUtils
import com.helper.ads.library.core.utils.ViewUtils

class EmojiGalleryPickerFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading binding before then makes the !! accessor throw.
     */
    private var _binding: FragmentEmojiGalleryPickerBinding? = null
    /**
     * Last item tapped in either list; stays null until the first tap, which leaves the continue
     * button inert.
     */
    private var defaultGalleryObjects: GalleryObjects? = null
    /**
     * Records which list the saved item came from and is passed as the last argument when
     * navigating to the edit screen.
     */
    private var isPhoto: Boolean = false
    private val binding get() = _binding!!
    private val viewModel: EmojiSoundGalleryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEmojiGalleryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup depends on a non-null context; without one the lists get no adapters and no
        // click listeners are attached.
        context?.let {
            val galleryPhotosAdapter =
                HorizontalAdapter(it, 2, object : GalleryObjectListener {
                    override fun returnGalleryObject(galleryObjects: GalleryObjects) {
                        this@EmojiGalleryPickerFragment.defaultGalleryObjects = galleryObjects
                        // A tap in either list overwrites the other list's selection, so only the
                        // most recent tap across both lists counts.
                        this@EmojiGalleryPickerFragment.isPhoto = true
                    }
                })
            val galleryVideosAdapter =
                HorizontalAdapter(it, 2, object : GalleryObjectListener {
                    override fun returnGalleryObject(galleryObjects: GalleryObjects) {
                        this@EmojiGalleryPickerFragment.defaultGalleryObjects = galleryObjects
                        this@EmojiGalleryPickerFragment.isPhoto = false
                    }
                })
            // Observing with viewLifecycleOwner ties updates to the view's lifetime; null
            // emissions are skipped, so the adapter keeps its previous data.
            viewModel.galleryPhotos.observe(viewLifecycleOwner) { photos ->
                photos ?: return@observe
                galleryPhotosAdapter.setData(photos)
            }
            binding.galleryPickerPhotosRecycler.layoutManager = LinearLayoutManager(
                it,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.galleryPickerPhotosRecycler.adapter = galleryPhotosAdapter
            viewModel.galleryVideos.observe(viewLifecycleOwner) { photos ->
                photos ?: return@observe
                galleryVideosAdapter.setData(photos)
            }
            binding.galleryPickerVideosRecycler.layoutManager = LinearLayoutManager(
                it,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.galleryPickerVideosRecycler.adapter = galleryVideosAdapter
            binding.viewAllPhotosText.setOnClickListener {
                val activity = activity
                // Clicks do nothing unless the activity is alive and is EmojiSoundMainActivity,
                // which is needed to read keys for the ad call.
                if (ViewUtils.isActivityAlive(activity) && activity is EmojiSoundMainActivity) {
                    // Navigation runs after the interstitial flow finishes
                    InterstitialAds.showInterstitial(
                        activity,
                        activity.keys?.interstitialEnableKey,
                        "to_view_all_photos"
                    ) {
                        // The photos path passes true only in the second position, while the
                        // videos path below passes it only in the first.
                        NavigationUtils.navigate(
                            this,
                            EmojiGalleryPickerFragmentDirections.actionToViewAllFragment(
                                false,
                                true,
                                false
                            )
                        )
                    }
                }
            }
            binding.viewAllVideosText.setOnClickListener {
                val activity = activity
                if (ViewUtils.isActivityAlive(activity) && activity is EmojiSoundMainActivity) {
                    InterstitialAds.showInterstitial(
                        activity,
                        activity.keys?.interstitialEnableKey,
                        "to_view_all_videos"
                    ) {
                        NavigationUtils.navigate(
                            this,
                            EmojiGalleryPickerFragmentDirections.actionToViewAllFragment(
                                true,
                                false,
                                false
                            )
                        )
                    }
                }
            }
            binding.galleryPickerContinueBtn.setOnClickListener {
                // A local copy is needed because the field is a mutable var, so Kotlin cannot
                // smart-cast it to non-null directly.
                val defaultGalleryObjects = defaultGalleryObjects
                if (defaultGalleryObjects != null) {
                    // With no selection yet, tapping continue does nothing and shows no message;
                    // with one, the saved item and isPhoto are passed together.
                    NavigationUtils.navigate(
                        this,
                        EmojiGalleryPickerFragmentDirections.actionToEditVideoFragment(
                            defaultGalleryObjects,
                            false,
                            null,
                            this@EmojiGalleryPickerFragment.isPhoto
                        )
                    )
                }
            }
        }
    }
}
