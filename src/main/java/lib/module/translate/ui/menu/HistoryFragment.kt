/*
 * Shows saved translations for one input type at a time and lets the user favourite, copy, speak
 * or delete them. The three tab buttons and the delete-dialog buttons all route through onClick,
 * and each tab asks the inherited translatedWordViewModel for type 1 (text), 2 (voice) or 3
 * (camera). Each emission of allWords rebuilds the adapter, which is attached after a short delay.
 * Deleting takes two steps: the row's delete icon stores the word and its position, then the
 * dialog's delete button reads them back to remove the row.
 */
package lib.module.translate.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import entity.TranslatedWord
import lib.module.translate.R
import lib.module.translate.databinding.FragmentHistoryBinding
import lib.module.translate.ui.adapters.TranslatedWordListAdapter

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(), View.OnClickListener {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: TranslatedWordListAdapter
    /**
     * Set by the delete icon before showDeleteDialog; reading it in the btn_delete branch before
     * any delete icon tap would throw.
     */
    lateinit var deleteWord: TranslatedWord
    /**
     * Stays -1 until a delete icon is tapped, then holds the adapter position that the btn_delete
     * branch removes.
     */
    var position = -1

    override fun updateUI(value: Boolean?) {
    }

    override fun clearUI(value: Boolean?) {

    }

    private fun checkEmptyData() {
        // Uses the adapter's current count, so it must run after any deleteItem call to reflect
        // the removal.
        binding.customEmptyView.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Both the button and its title get the same flag, so a tab's icon and label always show the
     * same state.
     */
    private fun setSelectionState(text: Boolean, voice: Boolean, camera: Boolean) {
        binding.btnText.tabButton.isSelected = text
        binding.btnVoice.tabButton.isSelected = voice
        binding.btnCamera.tabButton.isSelected = camera

        binding.btnText.tabTitle.isSelected = text
        binding.btnVoice.tabTitle.isSelected = voice
        binding.btnCamera.tabTitle.isSelected = camera
    }

    override fun onClick(view: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            binding.btnText.tabButton.id -> {
                setSelectionState(text = true, voice = false, camera = false)
                translatedWordViewModel.getAllWordsByType(1)
            }
            binding.btnVoice.tabButton.id -> {
                setSelectionState(text = false, voice = true, camera = false)
                translatedWordViewModel.getAllWordsByType(2)
            }
            binding.btnCamera.tabButton.id -> {
                setSelectionState(text = false, voice = false, camera = true)
                translatedWordViewModel.getAllWordsByType(3)
            }
            // Order matters: the stored word is deleted from storage, then the row is removed
            // locally at the saved position, then the empty view is refreshed from the new count.
            R.id.btn_delete -> {
                alertDialog.dismiss()
                translatedWordViewModel.delete(deleteWord)
                adapter.deleteItem(position)
                checkEmptyData()
                firebaseAnalytics.logEvent("history_view_delete_ic", null)
            }
            R.id.btn_cancel -> {
                alertDialog.dismiss()
            }
            binding.customEmptyView.btnStartTranslation.id -> {
                moduleBridge.getCallback()?.actionModuleClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        binding.btnText.tabTitle.text = getString(lib.module.core.R.string.btn_text)
        binding.btnCamera.tabTitle.text = getString(lib.module.core.R.string.btn_camera)
        binding.btnVoice.tabTitle.text = getString(lib.module.core.R.string.btn_voice)

        // Gives each tab's inner button the distinct id of its including view, so the branches in
        // onClick can tell the three tabs apart.
        binding.btnText.tabButton.id = binding.btnText.id
        binding.btnCamera.tabButton.id = binding.btnCamera.id
        binding.btnVoice.tabButton.id = binding.btnVoice.id

        // Marks the text tab as selected to match the type 1 load in onViewCreated.
        binding.btnText.tabTitle.isSelected = true
        binding.btnText.tabButton.isSelected = true

        binding.btnText.tabButton.setOnClickListener(this)
        binding.btnCamera.tabButton.setOnClickListener(this)
        binding.btnVoice.tabButton.setOnClickListener(this)
        binding.customEmptyView.btnStartTranslation.setOnClickListener(this)
        // Initialize the RecyclerView
        with(binding.rvTranslatedWord) {
            recyclerView = this
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            isNestedScrollingEnabled = false
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so binding is not used after the view is gone.
        _binding = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads type 1 first, matching the text tab preselected in onCreateView.
        translatedWordViewModel.getAllWordsByType(1)

        translatedWordViewModel.allWords.observe(viewLifecycleOwner) {
            // Every emission builds a fresh adapter over a mutable copy of the list; a null list
            // makes it!! throw.
            adapter = TranslatedWordListAdapter(it!!.toMutableList()) { itemDto: TranslatedWord, position: Int, action: Int ->
                when (action) {
                    R.id.iv_favorite_ic -> {
                        translatedWordViewModel.update(itemDto)
                        adapter.updateItem(itemDto, position)
                        firebaseAnalytics.logEvent("history_view_fav_ic", null)
                    }

                    R.id.iv_delete_ic -> {
                        deleteWord = itemDto
                        // The qualified name sets the fragment's field, not the lambda's own
                        // position parameter.
                        this@HistoryFragment.position = position
                        showDeleteDialog()
                    }

                    R.id.iv_copy_ic -> {
                        copyText("${itemDto.translatedText}")
                    }

                    R.id.iv_speech_ic -> {
                        textToSpeech("${itemDto.translatedText}", "${itemDto.languageCode}")
                    }
                }
            }

            // The adapter is set 100 ms after the data arrives, and the empty-state check waits
            // for it.
            recyclerView.postDelayed({
                // The view may be gone by the time this runs.
                if (_binding == null) return@postDelayed
                recyclerView.adapter = adapter
                checkEmptyData()
            }, 100)
        }

    }

}
