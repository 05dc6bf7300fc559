/*
 * Shows the phrasebook's category list and lets the user pick a phrasebook language from a
 * searchable dialog. When the view is created, it works out the language code from the device
 * locale and the "selectedPhrasebook" preference, then saves that code and shows the matching
 * flag. It also loads the category list from the bundled header_en.json. It watches the
 * activity-scoped view model's catResponse, keeps that list, and asks the view model on an IO
 * coroutine to fetch "headers_<code>" when that file is not yet in filesDir. Picking a language
 * updates the same field and preference, redraws the flag and repeats that download.
 */
package com.library.translate.phrasebook.ui.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenSizeUtils
import language.LanguageItem
import language.LanguageState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.InterstitialHelper
import com.helper.ads.library.core.utils.ViewUtils
import com.library.translate.phrasebook.MainPhraseBookActivity
import com.library.translate.phrasebook.databinding.FragmentMainPhraseBinding
import com.library.translate.phrasebook.ui.fragments.adapters.CategoryAdapter
import com.library.translate.phrasebook.ui.utils.retroapi.Category
import com.library.translate.phrasebook.ui.utils.retroapi.JsonFiles
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.module.translate.R
import lib.module.translate.ui.adapters.LanguageAdapter

@AndroidEntryPoint
class MainPhraseFragment : Hilt_MainPhraseFragment() {
    private var _binding: FragmentMainPhraseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until catResponse first emits; until then downloadCatFileAndLoadAdapter does
     * nothing.
     */
    private var categoriesJsonList: List<JsonFiles>? = null
    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Null if the asset cannot be read, in which case loadCategories builds no adapter and the
     * progress bar stays visible.
     */
    private var categoriesDefault: List<Category>? = null

    private lateinit var spModels: MutableList<LanguageItem>
    /**
     * Two-letter code that doubles as the flag drawable name and the suffix of the downloaded file
     * name.
     */
    private var defaultLangData: String? = null
    private val mainPhraseBookViewModel: MainPhraseBookViewModel by activityViewModels()
    private val job: Job = Job()
    /**
     * Coroutines started here run on the IO dispatcher under the single job above.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainPhraseBinding.inflate(inflater, container, false)
        binding.imgIcBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.btnFlag.setOnClickListener {
            val hostActivity = activity
            // The click does nothing unless the host is alive and is MainPhraseBookActivity, whose
            // config supplies the interstitial flag.
            if (ViewUtils.isActivityAlive(hostActivity) && hostActivity is MainPhraseBookActivity) {
                InterstitialHelper.showInterstitial(
                    activity = hostActivity,
                    isInterstitialAdEnabled = hostActivity.configKeysGlobal?.interstitialEnableKey,
                    placementName = "Change_Language_Clicked"
                ) {
                    // The dialog opens only from the interstitial helper's callback, not directly
                    // from the click.
                    changeLanguage()
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example "fr" on a French device.
        defaultLangData = Locale.getDefault().language
        // Worked cases: a "de" device with nothing stored gives "de"; an "en" device with nothing
        // stored gives "es"; a stored "ja" wins on either device.
        try {
            // English devices fall back to Spanish unless a phrasebook was picked before
            defaultLangData =
                if (defaultLangData!!.startsWith("en")) CoreSharedPreferences.pref?.getString(
                    "selectedPhrasebook", null
                ) ?: "es" else CoreSharedPreferences.pref?.getString(
                    "selectedPhrasebook", defaultLangData
                )

            // Saving the resolved code means the next launch reads it back instead of recomputing
            // the default.
            CoreSharedPreferences.pref?.edit()?.putString("selectedPhrasebook", defaultLangData)
                ?.apply()
        } catch (e: Exception) {
            Log.e("MainPhraseFragment", e.printStackTrace().toString())
        }

        // Must come after the code is resolved, because setFlag uses it as the drawable name.
        setFlag()
        mainPhraseBookViewModel

        val context: Context = requireContext()
        categoriesDefault = try {
            val inputStream: InputStream = context.assets.open("header_en.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            val json = String(buffer, Charsets.UTF_8)
            val type = object : TypeToken<List<Category>>() {}.type
            // The TypeToken keeps the List<Category> element type, which Gson would otherwise lose
            // to erasure.
            Gson().fromJson<List<Category>>(json, type)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }


        // Bound to the view lifecycle, so the observer is removed with the view; each emission
        // replaces the list, and a fetch starts only if the file is missing.
        mainPhraseBookViewModel.catResponse.observe(viewLifecycleOwner) { list ->
            categoriesJsonList = list
            if (defaultLangData != null) {
                val file = File(requireActivity().filesDir, "headers_$defaultLangData")
                if (!file.exists()) {
                    downloadCatFileAndLoadAdapter()
                }
            }
        }
        // Fills the list at once from the bundled categories, without waiting for the observer.
        loadCategories()


    }

    /**
     * Dialog rows follow this order; each code must match a drawable name for its flag to show.
     */
    private val languages: List<String> = listOf(
        "en",
        "ar", "az", "hi", "bn", "de", "el", "es", "fa", "fr", "gu", "ne",
        "hi", "it", "he", "ja", "ka", "km", "kn", "ko",
        "hi", "mn", "mr", "ms", "my", "ne", "nl", "hi",
        "pa", "pl", "ps", "pt", "ro",
        "ru", "sd", "si", "sr", "sw",
        "ta", "te", "th", "tl", "tr", "uk", "ur", "uz", "vi", "ng", "zh"
    )

    private fun changeLanguage() {
        val showDialog = Dialog(requireContext())
        val view1 = layoutInflater.inflate(R.layout.language_dropdown_list, null)
        val btnSelect = view1.findViewById<ImageButton>(R.id.btn_select)
        val rvLanguage = view1.findViewById<RecyclerView>(R.id.rv_language)
        val etSearchLanguage =
            view1.findViewById<AppCompatEditText>(com.example.translateall.R.id.et_search_language)

        spModels = ArrayList()
        for (lang in languages) {
            // English is never offered in the dialog.
            if (lang == "en") {
                continue
            }

            // The current code is marked SELECTED and all others LOCAL; the adapter receives the
            // enum ordinal as an Int.
            if (lang == defaultLangData) {
                (spModels as ArrayList<LanguageItem>).add(
                    LanguageItem(lang, LanguageState.SELECTED.ordinal)
                )
            } else {
                (spModels as ArrayList<LanguageItem>).add(
                    LanguageItem(lang, LanguageState.LOCAL.ordinal)
                )
            }
        }

        rvLanguage.layoutManager = LinearLayoutManager(requireContext())
        // Both callbacks are empty; the choice is read through selectedItem() when the select
        // button is pressed.
        languageAdapter = LanguageAdapter(
            spModels,
            {},
            {}
        )
        rvLanguage.adapter = languageAdapter

        etSearchLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-filters the rows on every edit of the search text.
                languageAdapter.filteredList(s.toString())
            }
        })

        btnSelect.setOnClickListener {
            val selectedItem = languageAdapter.selectedItem()
            // With nothing selected, no state changes, but the dialog is still dismissed.
            selectedItem?.countryCode?.let { lang ->
                defaultLangData = lang

                CoreSharedPreferences.pref?.edit()?.putString("selectedPhrasebook", lang)
                    ?.apply()

                setFlag()
                // The category list is not rebuilt here; only the per-language file is fetched if
                // absent.
                downloadCatFileAndLoadAdapter()
            }
            showDialog.dismiss()
        }

        showDialog.setContentView(view1)
        // Integer division rounds down first: a 1080×2340 screen gives 1000 wide (10×100) and 1840
        // high (23×80).
        showDialog.window?.setLayout(
            ScreenSizeUtils.getScreenSize(
                requireContext()
            ).width / 100 * 100,
            ScreenSizeUtils.getScreenSize(requireContext()).height / 100 * 80
        )
        // Transparent, so only the inflated layout's own background is drawn.
        showDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showDialog.show()
    }

    private fun setFlag() {
        try {
            // Looks up a drawable named after the code, such as "es"; an unknown name gives id 0,
            // getDrawable then throws and the catch leaves the flag unchanged.
            val resourceId = requireContext().resources.getIdentifier(
                defaultLangData, "drawable", requireContext().packageName
            )
            val drawable = AppCompatResources.getDrawable(requireActivity(), resourceId)
            binding.btnFlag.setImageDrawable(drawable)
        } catch (e: Exception) {
            Log.e("MainPhraseBookActivity", e.printStackTrace().toString())
        }
    }

    private fun loadCategories() {
        // Detaches any previous adapter before the new one is set.
        binding.rvItems?.adapter = null
        categoriesDefault?.let { list ->
            val catAdapter = CategoryAdapter(list.toMutableList()) { index ->
                val hostActivity = activity
                if (ViewUtils.isActivityAlive(hostActivity) && hostActivity is MainPhraseBookActivity) {
                    InterstitialHelper.showInterstitial(
                        activity = hostActivity,
                        isInterstitialAdEnabled = hostActivity.configKeysGlobal?.interstitialEnableKey,
                        placementName = "${list[index].categoryName}_Clicked"
                    ) {
                        val bundle = Bundle()
                        // The id and title are passed to categoryDetailFragment as navigation
                        // arguments.
                        bundle.putInt("cat_id", list[index].category_id)
                        bundle.putString("cat_title", list[index].categoryName)
                        findNavController().navigate(
                            com.library.translate.phrasebook.R.id.categoryDetailFragment, bundle
                        )
                    }
                }
            }

            binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
            binding.rvItems.setHasFixedSize(true)
            binding.rvItems.adapter = catAdapter
            // The progress bar is hidden only once categories are available.
            binding.progressbarContainer.visibility = View.GONE
        }
    }

    private fun downloadCatFileAndLoadAdapter() {
        // Runs off the main thread; requireActivity and requireContext throw if the fragment is
        // detached when the coroutine runs.
        scope.launch {
            if (!defaultLangData.isNullOrEmpty() && categoriesJsonList != null) {
                for (catModel in categoriesJsonList!!) {
                    // Only the entry whose lang matches the current code triggers a fetch, and
                    // only if its file still does not exist.
                    if (defaultLangData == catModel.lang) {
                        val file = File(requireActivity().filesDir, "headers_$defaultLangData")
                        if (!file.exists()) {
                            // The file is saved under the same "headers_<code>" name that the
                            // existence checks look for.
                            mainPhraseBookViewModel.getLanguageJsonFile(
                                requireContext(), catModel.headers_uri, "headers_$defaultLangData"
                            )
                        }
                    }
                }
            }
        }
    }
}
