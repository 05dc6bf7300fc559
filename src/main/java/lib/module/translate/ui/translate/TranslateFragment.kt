/*
 * Hosts a three-page, non-swipeable ViewPager2 holding the text, voice and camera translation
 * screens, switched either by the three tab buttons or by titles arriving on the activity-scoped
 * ModuleBridge menuItem LiveData. onCreate must set up firebaseAnalytics before any tab click,
 * because onClick logs an event for each page switch. onCreateView builds the binding, pager and
 * adapter, and onViewCreated then starts observing menuItem. All page changes are posted to the
 * pager, so they queue behind the posted adapter assignment.
 */
package lib.module.translate.ui.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import lib.module.core.R
import lib.module.translate.databinding.FragmentTranslateBinding
import lib.module.translate.ui.adapters.ViewPagerAdapter
import lib.module.translate.ui.models.ModuleBridge

@AndroidEntryPoint
class TranslateFragment : Hilt_TranslateFragment(), View.OnClickListener {

    private val moduleBridge : ModuleBridge by activityViewModels()

    private var _binding: FragmentTranslateBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var viewPager: ViewPager2? = null

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = view?.id
        val textId = binding.btnText.tabButton.id
        val voiceId = binding.btnVoice.tabButton.id
        val cameraId = binding.btnCamera.tabButton.id
        when (id) {
            textId -> {
                // Posting queues this behind the adapter assignment posted in onCreateView, so the
                // page index is set only once the adapter exists.
                viewPager?.post {
                    viewPager?.setCurrentItem(0)
                }
                firebaseAnalytics.logEvent("text_translate_pager", null)
            }
            voiceId -> {
                viewPager?.post {
                    viewPager?.setCurrentItem(1)
                }
                firebaseAnalytics.logEvent("voice_translate_pager", null)
            }
            cameraId -> {
                viewPager?.post {
                    viewPager?.setCurrentItem(2)
                }
                firebaseAnalytics.logEvent("camera_translate_pager", null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
    }

    override fun onCreateView(
        inflater: LayoutInflater, parentR: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTranslateBinding.inflate(inflater, parentR, false)
        val root: View = binding.root

        binding.btnText.tabTitle.text = getString(R.string.btn_text)
        binding.btnCamera.tabTitle.text = getString(R.string.btn_camera)
        binding.btnVoice.tabTitle.text = getString(R.string.btn_voice)

        // Each inner button takes its include's id, so onClick can tell the three buttons apart by
        // comparing against these ids.
        binding.btnText.tabButton.id = binding.btnText.id
        binding.btnCamera.tabButton.id = binding.btnCamera.id
        binding.btnVoice.tabButton.id = binding.btnVoice.id

        // Marks the text tab as selected at startup, matching page 0 set in the posted block
        // below.
        binding.btnText.tabTitle.isSelected = true
        binding.btnText.tabButton.isSelected = true

        binding.btnText.tabButton.setOnClickListener(this)
        binding.btnCamera.tabButton.setOnClickListener(this)
        binding.btnVoice.tabButton.setOnClickListener(this)

        viewPager = binding.viewpager
        // With state saving off, a recreated pager does not restore its last page and starts again
        // at page 0.
        viewPager?.isSaveEnabled = false
        // A limit of 3 keeps all three pages, indexes 0 to 2, alive once created, so switching
        // tabs does not rebuild them.
        viewPager?.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the tab buttons or the menuItem observer.
        viewPager?.isUserInputEnabled = false

        val adapter = ViewPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        )

        // The order of adding sets the page indexes: text is 0, voice is 1, camera is 2, as used
        // in onClick and the observer.
        with(adapter) {
            add(TextPageFactory)
            add(VoicePageFactory)
            add(CameraPageFactory)
        }

        viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager?.post {
            viewPager?.adapter = adapter
            viewPager?.setCurrentItem(0)
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Values are compared against the localized menu titles; any other value leaves the
        // current page unchanged.
        moduleBridge.menuItem.observe(viewLifecycleOwner) {

            when (it) {

                getString(R.string.title_menu_text_translate) -> {
                    viewPager?.post {
                        viewPager?.currentItem = 0
                    }
                }
                getString(R.string.title_menu_voice_translate) -> {
                    viewPager?.post {
                        viewPager?.currentItem = 1
                    }
                }
                getString(R.string.title_menu_camera_translate) -> {
                    viewPager?.post {
                        viewPager?.currentItem = 2
                    }
                }
            }
        }

    }
}
