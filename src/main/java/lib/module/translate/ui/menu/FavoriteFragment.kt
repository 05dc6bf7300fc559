/*
 * Shows favorite translated words in a list filtered by three tabs (Text, Voice and Camera). A tab
 * click marks that tab selected and asks translatedWordViewModel for favorites with a matching
 * number. Each emission of allFavWords builds a new adapter, which is attached a short time later.
 * Row icon clicks come back through the adapter callback and are matched by view id. Delete does
 * not remove the row at once: it stores the word and position and opens a dialog, and only the
 * dialog's Delete button removes the row. The empty view is shown whenever the adapter has no
 * items.
 */
package lib.module.translate.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import data.TranslatedWord
import lib.module.core.R.string
import lib.module.translate.R
import lib.module.translate.databinding.FragmentHistoryBinding
import lib.module.translate.ui.adapters.TranslatedWordListAdapter

@Suppress("DEPRECATION")
@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment(), OnClickListener {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var recyclerView: RecyclerView
    /**
     * Assigned only in the allFavWords observer, so checkEmptyData before the first emission
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TranslatedWordListAdapter
    /**
     * Set together with position by the delete icon and read by the dialog's Delete button;
     * position stays -1 until a row is chosen.
     */
    lateinit var deleteWord: TranslatedWord
    private var position: Int = -1

    private fun checkEmptyData() {
        binding.customEmptyView.root.visibility = if (adapter.itemCount == 0) VISIBLE else GONE
    }

    /**
     * Both the button and its title are flagged, so their selector-based states change together.
     */
    private fun setSelectionState(selectedText: Boolean, selectedVoice: Boolean, selectedCamera: Boolean) {
        binding.apply {
            btnText.tabButton.isSelected = selectedText
            btnVoice.tabButton.isSelected = selectedVoice
            btnCamera.tabButton.isSelected = selectedCamera
            btnText.tabTitle.isSelected = selectedText
            btnVoice.tabTitle.isSelected = selectedVoice
            btnCamera.tabTitle.isSelected = selectedCamera
        }
    }

    override fun onClick(v: View?) {
        // Tab ids are compared when the click happens, after onCreateView has reassigned them.
        when (v?.id) {
            // Button Text
            binding.btnText.tabButton.id -> {
                setSelectionState(selectedText = true, selectedVoice = false, selectedCamera = false)
                translatedWordViewModel.getAllFavoriteWords(1)
            }

            // Button Voice
            binding.btnVoice.tabButton.id -> {
                setSelectionState(selectedText = false, selectedVoice = true, selectedCamera = false)
                translatedWordViewModel.getAllFavoriteWords(2)
            }

            // Button Camera
            binding.btnCamera.tabButton.id -> {
                setSelectionState(selectedText = false, selectedVoice = false, selectedCamera = true)
                translatedWordViewModel.getAllFavoriteWords(3)
            }

            // Button Delete
            R.id.btn_delete -> {
                // The word is deleted through the view model first. Then the row at the stored
                // position is removed, and only then is the empty view checked, so it sees the
                // smaller count.
                alertDialog.dismiss()
                translatedWordViewModel.delete(deleteWord)
                adapter.deleteItem(position)
                checkEmptyData()
                firebaseAnalytics.logEvent("favorite_view_delete_ic", null)
            }

            // Button Cancel
            R.id.btn_cancel -> {
                alertDialog.dismiss()
            }

            // Button Start Translation
            binding.customEmptyView.btnStartTranslation.id -> {
                // The safe call skips the action when the bridge has no callback.
                moduleBridge.getCallback()?.actionModuleClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)

        binding.apply {
            btnText.tabTitle.text = getString(string.btn_text)
            btnCamera.tabTitle.text = getString(string.btn_camera)
            btnVoice.tabTitle.text = getString(string.btn_voice)
            // The three tabs use the same layout, so their inner buttons share one id. Giving each
            // button its include's id lets onClick tell them apart.
            btnText.tabButton.id = btnText.id
            btnCamera.tabButton.id = btnCamera.id
            btnVoice.tabButton.id = btnVoice.id
            // Text starts selected to match the initial load with 1 in onViewCreated.
            btnText.tabTitle.isSelected = true
            btnText.tabButton.isSelected = true

            btnText.tabButton.setOnClickListener(this@FavoriteFragment)
            btnCamera.tabButton.setOnClickListener(this@FavoriteFragment)
            btnVoice.tabButton.setOnClickListener(this@FavoriteFragment)
            customEmptyView.btnStartTranslation.setOnClickListener(this@FavoriteFragment)

            recyclerView = rvTranslatedWord
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(20)
            recyclerView.isNestedScrollingEnabled = false
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Get words: Favorite
         */
        translatedWordViewModel.getAllFavoriteWords(1)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission copies the list into a new adapter, and a null emission throws at it!!.
        translatedWordViewModel.allFavWords.observe(this.viewLifecycleOwner) {
            adapter = TranslatedWordListAdapter(it!!.toMutableList()) { itemDto, pos, id ->
                when (id) {
                    // ImageView Favorite
                    R.id.iv_favorite_ic -> {
                        // The toggled word is saved and redrawn in place, so an unfavorited row
                        // stays visible with the empty icon until the next load.
                        translatedWordViewModel.update(itemDto)
                        adapter.updateItem(itemDto, pos)
                        firebaseAnalytics.logEvent("favorite_view_fav_ic", null)
                    }

                    // ImageView Delete
                    R.id.iv_delete_ic -> {
                        position = pos
                        deleteWord = itemDto
                        showDeleteDialog()
                    }

                    // ImageView Copy
                    R.id.iv_copy_ic -> {
                        copyText(itemDto.translatedText.toString())
                    }

                    // ImageView Speech
                    R.id.iv_speech_ic -> {
                        textToSpeech(itemDto.translatedText.toString(), itemDto.targetLanguage.toString())
                    }
                }
            }
            // The adapter is attached after 100 ms. The binding check covers the case where the
            // view was destroyed in the meantime, and without it binding would throw.
            recyclerView.postDelayed({
                // The view may be gone by the time this runs.
                if (_binding == null) return@postDelayed
                recyclerView.adapter = adapter
                checkEmptyData()
            }, 100L)
        }
    }

    /**
     * Both hooks are left empty, so calls to them change nothing in this screen.
     */
    override fun clearUI(value: Boolean?) {}

    override fun updateUI(value: Boolean?) {}
}
