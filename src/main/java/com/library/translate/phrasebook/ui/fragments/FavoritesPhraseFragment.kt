/*
 * Shows favourite phrases rebuilt from shared preferences and can read them all aloud in order.
 * Each favourite is a pair of keys sharing an id prefix, one ending "_category_phrase" and one
 * ending "_translated_phrase". The play button fills speechQueue with every phrase.
 * speakNextInQueue then takes one at a time, and each utterance's onDone callback calls it again
 * on the UI thread, so the next phrase starts only after the last one ends. speechPosition numbers
 * the utterances so onStart can tell the adapter which row is playing, and stopVoice clears all of
 * this state.
 */
package com.library.translate.phrasebook.ui.fragments

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.R
import com.library.translate.phrasebook.databinding.FragmentFavoritesPhraseBinding
import com.library.translate.phrasebook.ui.fragments.adapters.FavoriteAdapter
import dagger.hilt.android.AndroidEntryPoint
import language.LanguageCodeMapper
import lib.module.core.R as CoreR
import lib.module.translate.ui.translate.BaseFragment
import model.PhraseEntry
import java.util.Locale

@AndroidEntryPoint
class FavoritesPhraseFragment : BaseFragment() {

    private var _binding: FragmentFavoritesPhraseBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding: FragmentFavoritesPhraseBinding get() = _binding!!
    /**
     * Store, extras and factory all come from the host activity, so this view model is scoped to
     * the activity rather than to this fragment.
     */
    private val mainPhraseBookViewModel: MainPhraseBookViewModel by createViewModelLazy(
        MainPhraseBookViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ViewModelFactoryProvider(this)
    )
    private lateinit var adapter: FavoriteAdapter

    /**
     * Pairs of text and language code waiting to be spoken, always taken from the front.
     */
    private val speechQueue: MutableList<Pair<String, String>> = mutableListOf()
    private var isPlay = false
    /**
     * Id for the next utterance, reset to 0 when playback ends or stops; when every phrase is
     * spoken in order it equals the row index, e.g. the third phrase gets id 2.
     */
    private var speechPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesPhraseBinding.inflate(inflater, container, false)
        binding.imgIcBack.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // stopVoice acts only while isPlay is true, so coming back to this screen resets any
        // playback left running.
        stopVoice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val labels = mutableListOf<PhraseEntry>()
        val allSharedPrefs = CoreSharedPreferences.pref
        // Only keys with either suffix are kept, and the comparator sorts them by the text before
        // the first underscore and then by the whole key.
        val sortedPrefs = allSharedPrefs?.all
            ?.filterKeys { it.contains("_category_phrase") || it.contains("_translated_phrase") }
            ?.toSortedMap(PhraseKeyComparator())

        if (sortedPrefs != null) {
            for ((key, value) in sortedPrefs) {
                // Only category keys drive the loop; the matching translated value is fetched by
                // swapping the suffix and becomes "" when absent.
                if (key.contains("_category_phrase")) {
                    val category = value as String
                    val translation = allSharedPrefs.getString(
                        key.replace("_category_phrase", "_translated_phrase"), ""
                    ) ?: ""
                    // The favourite's own key "catId_pos", as stored in the "favorites" set.
                    val id = key.substringBefore("_category_phrase")
                    labels.add(PhraseEntry(id, category, translation))
                }
            }
        }

        // Each favourite is stored as two keys, so half the filtered key count is the phrase
        // count, e.g. 6 matching keys show 3.
        binding.txtAppbarCount.text = "${sortedPrefs?.size?.div(2)} ${getString(R.string.phrasebook_str_phrases)}"

        // When the adapter reports isFav as true, the favourites set is reloaded and the title
        // count and empty state are recomputed from the adapter's own item count; otherwise only
        // the row at pos is spoken.
        adapter = FavoriteAdapter(labels) { pos, isFav ->
            if (isFav) {
                mainPhraseBookViewModel.refreshFavoriteItems()
                binding.txtAppbarCount.text =
                    "${adapter.itemCount} ${getString(R.string.phrasebook_str_phrases)}"
                checkIfEmpty()
            } else {
                // The English phrase is what gets spoken, always with the "en" code.
                textToSpeech(labels[pos].text, "en")
            }
        }

        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@FavoritesPhraseFragment.adapter
        }

        // The same button starts playback of the whole list or stops it, depending on isPlay.
        binding.imgIcVoice.setOnClickListener {
            if (!isPlay) {
                isPlay = true
                binding.imgIcVoice.setImageResource(R.drawable.ic_pause)
                labels.forEach { label -> speechQueue.add(label.text to "en") }
                speakNextInQueue()
            } else {
                stopVoice()
            }
        }
        checkIfEmpty()

    }

    /**
     * Runs once to start playback and again after each finished utterance; an empty queue means
     * the list is done, so the state and the play icon are reset.
     */
    private fun speakNextInQueue() {
        if (speechQueue.isNotEmpty()) {
            val (text, lang) = speechQueue.removeAt(0)
            textToSpeechQueue(text, lang)
        } else {
            isPlay = false
            speechPosition = 0
            adapter.onSpeechEnded()
            binding.imgIcVoice.setImageResource(R.drawable.ic_play)

        }
    }

    private fun stopVoice() {
        if (isPlay) {
            isPlay = false
            stopSpeech()
            adapter.onSpeechEnded()
            speechPosition = 0
            binding.imgIcVoice.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Clearing the queue means a later speakNextInQueue call cannot resume the old list.
     */
    private fun stopSpeech() {
        tts?.stop()
        speechQueue.clear()
    }

    private fun textToSpeechQueue(text: String, lang: String) {
        // Empty text or a detached fragment returns without speaking, counting or logging.
        if (text.isEmpty() || !isAdded) return
        val locale = LanguageCodeMapper.toLocaleCode(lang)
        // A null tts gives a null result, which takes the speaking branch, where the null-safe
        // calls then do nothing.
        val result = tts?.setLanguage(Locale(locale.toString()))
        // In this branch the language is missing or unsupported, so no utterance starts and
        // installVoiceData is called after the toast.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(
                requireContext(),
                getString(CoreR.string.str_not_support_lang),
                Toast.LENGTH_LONG
            ).show()
            installVoiceData()
        } else {
            // The listener is set again before every utterance; onDone is posted to the UI thread
            // because speakNextInQueue touches views.
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    requireActivity().runOnUiThread {
                        speakNextInQueue()
                    }
                }

                override fun onStart(utteranceId: String?) {
                    // Utterance ids are speechPosition values as strings, so they parse back to
                    // the row index passed to the adapter.
                    utteranceId?.toIntOrNull()?.let { adapter.onSpeechStarted(it) }
                }

                override fun onError(utteranceId: String?) {}
            })

            // QUEUE_FLUSH drops whatever the engine is still saying; the list order comes from
            // speechQueue, not from the engine's own queue.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, speechPosition.toString())
            speechPosition++
        }
        // Logged on every call that passes the first check, including the unsupported-language
        // case.
        firebaseAnalytics.logEvent("txt_to_speech", null)
    }

    override fun clearUI(refresh: Boolean?) {}
    override fun updateUI(refresh: Boolean?) {}
    override fun onClick(v: View?) {}

    /**
     * Hides the play button and shows the empty view when the adapter has no rows, and does the
     * reverse otherwise.
     */
    private fun checkIfEmpty() {
        if (adapter.itemCount == 0) {
            binding.imgIcVoice.visibility = View.GONE
            binding.rvEmpty.visibility = View.VISIBLE
        } else {
            binding.imgIcVoice.visibility = View.VISIBLE
            binding.rvEmpty.visibility = View.GONE
        }

    }
}
