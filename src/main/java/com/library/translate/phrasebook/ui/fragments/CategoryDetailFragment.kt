/*
 * Shows the phrases of one category next to their English versions, and can read the English
 * phrases aloud. The English list comes from the bundled content_en.json asset, filtered by the
 * cat_id argument. The translated list comes from content_<lang> in filesDir: a cached copy is
 * parsed at once, and a missing one is downloaded through the activity-scoped view model, whose
 * fileJson emission then triggers parsing. loadContents pairs both lists in the adapter. Playback
 * uses the shared isPlay, speechQueue and speechPosition state: each finished utterance pulls the
 * next item, and stopVoice resets everything.
 */
package com.library.translate.phrasebook.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.ViewUtils
import com.library.translate.phrasebook.MainPhraseBookActivity
import com.library.translate.phrasebook.R
import com.library.translate.phrasebook.databinding.FragmentDetailPhraseBinding
import com.library.translate.phrasebook.ui.fragments.adapters.CategoryDetailAdapter
import com.library.translate.phrasebook.ui.utils.retroapi.CategoryDetail
import com.library.translate.phrasebook.ui.utils.retroapi.JsonFiles
import language.LanguageCodeMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.module.translate.ui.models.TranslateViewModel
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Locale

class CategoryDetailFragment : Hilt_CategoryDetailFragment() {

    /**
     * These overrides are empty, so the hooks do nothing on this screen.
     */
    override fun updateUI(aBoolean: Boolean?) {}

    override fun clearUI(aBoolean: Boolean?) {}

    override fun onClick(v: View?) {}

    /**
     * Activity-scoped, so catResponse, fileJson and favoriteItems are shared with the hosting
     * activity and its other fragments.
     */
    private val mainPhraseBookViewModel: MainPhraseBookViewModel by activityViewModels()

    private var _binding: FragmentDetailPhraseBinding? = null
    /**
     * Throws until onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Selected phrasebook language code. It is used in the file name content_<lang>, to match
     * JsonFiles.lang, and as the speech language for taps on translated items.
     */
    private var defaultLangData: String? = null
    private var catId: Int = 0
    private var catTitle: String? = null
    /**
     * English phrases of this category. They are the adapter's reference list and the source of
     * the voice queue, and they must be set before loadContents runs.
     */
    private var filteredCatDefault: List<CategoryDetail>? = null
    private var categoriesLocal: List<CategoryDetail>? = null
    private var categoriesJsonList: List<JsonFiles>? = null

    private var adapter: CategoryDetailAdapter? = null

    /**
     * True while the voice queue is playing; it decides whether a tap on the voice button starts
     * or stops playback.
     */
    private var isPlay = false

    private val job = Job()
    /**
     * Downloads run on the IO dispatcher under this job, off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailPhraseBinding.inflate(inflater, container, false)

        // If pref is null, this stays null and the catResponse observer neither loads nor
        // downloads anything.
        defaultLangData =
            CoreSharedPreferences.pref?.getString(
                "selectedPhrasebook",
                Locale.getDefault().language
            )
        // These throw only when the fragment has no arguments bundle.
        catId = (arguments?.getInt("cat_id"))!!
        catTitle = (arguments?.getString("cat_title"))!!

        binding.imgIcBack.setOnClickListener { findNavController().popBackStack() }
        binding.imgIcFav.setOnClickListener {
            val activity = activity
            // Nothing happens unless the activity is alive and is a MainPhraseBookActivity.
            // Navigation runs only from the callback after the interstitial step.
            if (ViewUtils.isActivityAlive(activity) && activity is MainPhraseBookActivity) {
                InterstitialAdHelper.showInterstitial(
                    activity,
                    activity.configKeysGlobal?.interstitialEnableKey,
                    "Favorite_Clicked"
                ) {
                    findNavController().navigate(R.id.favoritesPhraseFragment)
                }
            }
        }
        // For example, cat_id 6 gives the colour at index (6-1)%4 = 1, which is "#F7E3F1".
        binding.customAppbar.setBackgroundColor(Color.parseColor(getColorForCategory(catId)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtAppbarTitle.text = catTitle
        translateViewModel.sourceLang.value = TranslateViewModel.LanguageSelection("en")
        translateViewModel.targetLang.value = TranslateViewModel.LanguageSelection("en")

        // The bundled English phrases are the reference list for every category
        val context = requireContext()
        // On IOException the list stays null, so filteredCatDefault is also null.
        categoriesLocal = try {
            val stream = context.assets.open("content_en.json")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            val json = String(bytes, Charsets.UTF_8)
            // The token carries the generic List type, which Gson could not recover from a plain
            // class.
            Gson().fromJson<List<CategoryDetail>>(json, CategoryListTypeToken().type)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        filteredCatDefault = categoriesLocal?.let { filterCategoriesById(it, catId) }

        // With 12 matching phrases this shows 12 followed by the phrases string.
        binding.txtAppbarCount.text =
            "${filteredCatDefault?.size} ${getString(R.string.phrasebook_str_phrases)}"
        binding.imgIcVoice.setOnClickListener {
            // The first tap queues every English phrase tagged "en" and starts the first one. A
            // tap during playback stops it.
            if (!isPlay) {
                isPlay = true
                binding.imgIcVoice.setImageResource(R.drawable.ic_pause)
                filteredCatDefault?.forEach {
                    speechQueue.add(Pair(it.phrase, "en"))
                }
                speakNextInQueue()
            } else {
                stopVoice()
            }
        }

        // For the language "fr", content_fr is parsed if it is already in filesDir; otherwise it
        // is downloaded.
        mainPhraseBookViewModel.catResponse.observe(viewLifecycleOwner) { response ->
            categoriesJsonList = response
            if (defaultLangData != null) {
                val file = File(requireActivity().filesDir, "content_$defaultLangData")
                if (!file.exists()) {
                    downloadCatFileAndLoadAdapter()
                } else {
                    parseJsonFile(file.name)
                }
            }
        }

        mainPhraseBookViewModel.fileJson.observe(viewLifecycleOwner) {
            // Files whose name contains "headers" are skipped. Any other emitted file is parsed
            // and shown.
            if (!it.name.contains("headers")) parseJsonFile(it.name)
        }

        mainPhraseBookViewModel.favoriteItems.observe(viewLifecycleOwner) { items ->
            adapter?.favoriteItems = items!!.toMutableSet()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun downloadCatFileAndLoadAdapter() {
        // Only the JsonFiles entry whose lang equals defaultLangData starts a download, and only
        // while the file is still missing. The result arrives later through the fileJson observer,
        // not from this method.
        scope.launch {
            if (!defaultLangData.isNullOrEmpty()) {
                categoriesJsonList?.forEach { item ->
                    if (defaultLangData == item.lang) {
                        val finalFile = File(
                            requireActivity().filesDir,
                            "content_" + defaultLangData
                        )
                        if (!finalFile.exists()) {
                            mainPhraseBookViewModel.getLanguageJsonFile(
                                requireContext(),
                                item.categori_uri,
                                "content_" + item.lang
                            )
                        }
                    }
                }
            }
        }
    }

    private fun parseJsonFile(fileName: String) {
        val requestedFile = File(requireContext().filesDir, fileName)
        var categories: List<CategoryDetail>? = null
        // A missing file or an IOException leaves categories null, so nothing loads and the
        // progress bar stays visible.
        if (requestedFile.exists()) {
            try {
                categories = FileReader(requestedFile).use { reader ->
                    val itemType = CachedCategoryListTypeToken().type
                    val gson = Gson()
                    gson.fromJson<List<CategoryDetail>>(reader, itemType)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (categories != null) {
            loadContents(categories)
        }
    }

    private fun filterCategoriesById(list: List<CategoryDetail>, targetId: Int): List<CategoryDetail> {
        // Keeps the source order, so positions in the English and translated lists come from the
        // same ordering.
        return list.filter { it.category_id == targetId }
    }

    private fun loadContents(categoriesList: List<CategoryDetail>) {
        // Filtered by the same catId as filteredCatDefault, so the adapter receives both languages
        // of a single category.
        val newCategories = filterCategoriesById(categoriesList, catId)

        // The click handler reads the position from the translated list and speaks the phrase in
        // the selected phrasebook language.
        adapter = CategoryDetailAdapter(
            catId,
            filteredCatDefault!!.toMutableList(),
            newCategories.toMutableList(),
            listener = { position ->
                val item = newCategories.toMutableList()[position]
                textToSpeech(item.phrase, defaultLangData ?: "en")
            }
        )

        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.adapter = adapter

        // The progress bar is hidden only once parsed contents reach the adapter.
        binding.progressbarContainer.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen resets any playback that was running, including the icon and
        // the highlight.
        stopVoice()
    }

    private fun getColorForCategory(categoryId: Int): String {
        val colorIndex = (categoryId - 1) % colors.size
        return colors[colorIndex]
    }

    /**
     * Each entry is a phrase and the language name passed to LanguageCodeMapper.
     */
    private var speechQueue = mutableListOf<Pair<String, String>>()
    /**
     * Used as the utterance id and then incremented, so the id matches the queued item's index in
     * filteredCatDefault.
     */
    private var speechPosition = 0

    private fun textToSpeechQueue(data: String, languageName: String) {
        // Empty text or a detached fragment returns before anything is spoken.
        if (data.isEmpty()) return
        if (!isAdded) return

        val langCode = LanguageCodeMapper.toLanguageCode(languageName)

        val result = tts?.setLanguage(Locale(langCode.toString()))
        // For missing or unsupported language data, a toast is shown and voice data installation
        // is requested instead of speaking.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(
                requireContext(),
                getString(lib.module.core.R.string.str_not_support_lang),
                Toast.LENGTH_LONG
            ).show()
            installVoiceData()
        } else {
            // The listener is set again before each utterance.
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                // The utterance id is the position of the spoken item
                override fun onStart(utteranceId: String?) {
                    utteranceId?.toIntOrNull()?.let {
                        adapter?.onSpeechStarted(it)
                    }
                }

                override fun onDone(utteranceId: String?) {
                    // Callbacks can arrive off the main thread, so advancing the queue, which
                    // touches views, is posted to the UI thread.
                    requireActivity().runOnUiThread {
                        speakNextInQueue()
                    }
                }

                override fun onError(utteranceId: String?) {}
            })

            // QUEUE_FLUSH drops anything pending. The first phrase gets id "0", so onStart
            // highlights row 0, and the next gets "1".
            tts?.speak(data, TextToSpeech.QUEUE_FLUSH, null, speechPosition.toString())
            speechPosition++
        }
        // Logged on both the spoken and the unsupported-language paths.
        firebaseAnalytics.logEvent("txt_to_speech", null)
    }

    private fun speakNextInQueue() {
        if (speechQueue.isNotEmpty()) {
            // Takes the head of the queue. When the queue is empty, playback state, the highlight
            // and the icon are reset.
            val (nextData, language) = speechQueue.removeAt(0)
            textToSpeechQueue(nextData, language)
        } else {
            isPlay = false
            speechPosition = 0
            adapter?.onSpeechEnded()
            binding.imgIcVoice.setImageResource(R.drawable.ic_play)
        }
    }

    private fun stopSpeech() {
        tts?.stop()
        // Clearing the queue means nothing is taken from it afterwards.
        speechQueue.clear()
    }

    private fun stopVoice() {
        // Acts only while playing, so repeated calls do nothing.
        if (isPlay) {
            isPlay = false
            stopSpeech()
            adapter?.onSpeechEnded()
            speechPosition = 0
            binding.imgIcVoice.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Category ids cycle through these four colours, starting with id 1 at index 0.
     */
    private val colors = listOf(
        "#B7CBFF",
        "#F7E3F1",
        "#FAEDDA",
        "#D1D1FF"
    )
}
