/*
 * Shows a grid of emoji or gallery items and sends a tapped item to the next screen once an
 * interstitial ad step finishes. Navigation arguments set the home, video and photo flags in
 * onCreate. onViewCreated uses those flags to pick which LiveData feeds the adapter, and
 * onClickEmoji uses them again to pick where a tap leads. The binding lives only from onCreateView
 * to onDestroyView.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.adapter.EmojiAdapter
import com.example.emojisoundmodule.adapter.EmojiClickListener
import com.example.emojisoundmodule.api.ResponseViewModel
import com.example.emojisoundmodule.databinding.EmojiSoundFragmentViewallBinding
import com.example.emojisoundmodule.viewmodels.EmojiSoundGalleryViewModel
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.NavigationUtils
import com.helper.ads.library.core.utils.ViewUtils

class ViewAllFragment: Fragment(), EmojiClickListener {

    private var _binding: EmojiSoundFragmentViewallBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: EmojiAdapter
    private var isVideo = false
    private var isPhoto = false
    private var isHome = false

    private val viewModelEmoji: ResponseViewModel by viewModels()
    private val viewModelGallery: EmojiSoundGalleryViewModel by viewModels()
    private val activityScopeViewModel: ActivityScopeViewModel by activityViewModels()
    private val args: ViewAllFragmentArgs by navArgs()


    /**
     * The flags are copied here so that both the list choice and the click routing read the same
     * values for the fragment's lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVideo = args.isVideo
        isPhoto = args.isPhoto
        isHome = args.isHome
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = EmojiSoundFragmentViewallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment passes itself as the click listener, so every tap on an item returns to
        // onClickEmoji.
        context?.let { adapter = EmojiAdapter(it,this) }
        when {
            isHome -> {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so a stale binding never receives updates.
                viewModelEmoji.getRetrofitElementList().observe(viewLifecycleOwner) { list ->
                    list.let {
                        adapter.setData(it!!)
                    }
                }
            }
            isVideo -> {
                viewModelGallery.galleryVideos.observe(viewLifecycleOwner) { list ->
                    list?.let {
                        adapter.setData(it)
                    }
                }
            }
            else -> {
                viewModelGallery.galleryPhotos.observe(viewLifecycleOwner) { list ->
                    list?.let {
                        adapter.setData(it)
                    }
                }

            }
        }
        // The adapter is attached after the observers are registered, and setData on it feeds
        // whatever list arrives.
        binding.viewAllRecycler.adapter = adapter
    }

    /**
     * Each branch acts only when the host is a live EmojiSoundMainActivity; otherwise the tap does
     * nothing. Navigation runs inside the showInterstitial callback, so it waits for the ad step.
     */
    override fun onClickEmoji(galleryObjects: GalleryObjects) {
        if (isHome) {
            val currentActivity = activity
            if (ViewUtils.isActivityAlive(currentActivity) && currentActivity is EmojiSoundMainActivity) {
                AdUtils.showInterstitial(
                    currentActivity,
                    currentActivity.keys?.interstitialEnableKey,
                    "on_click_emoji"
                ) {
                    // The item goes into the activity-scoped view model rather than into
                    // navigation arguments, so it outlives this fragment.
                    activityScopeViewModel.currentGalleryObjects = galleryObjects
                    NavigationUtils.safeNavigate(
                        this, ViewAllFragmentDirections.toCreateEmojiFragmentAction()
                    )
                }
            }
        } else if (isVideo) {
            val currentActivity = activity
            if (ViewUtils.isActivityAlive(currentActivity) && currentActivity is EmojiSoundMainActivity) {
                AdUtils.showInterstitial(
                    currentActivity,
                    currentActivity.keys?.interstitialEnableKey,
                    "to_edit_video"
                ) {
                    // Here the item goes to the edit screen as a navigation argument instead of
                    // through the shared view model.
                    NavigationUtils.safeNavigate(
                        this, ViewAllFragmentDirections.toEditVideoFragmentAction(galleryObjects, false, null, false)
                    )
                }
            }
        } else {
            val currentActivity = activity
            if (ViewUtils.isActivityAlive(currentActivity) && currentActivity is EmojiSoundMainActivity) {
                AdUtils.showInterstitial(
                    currentActivity,
                    currentActivity.keys?.interstitialEnableKey,
                    "to_edit_video"
                ) {
                    // Only the last flag differs from the video branch.
                    NavigationUtils.safeNavigate(
                        this, ViewAllFragmentDirections.toEditVideoFragmentAction(galleryObjects, false, null, true)
                    )
                }
            }
        }
    }
}
