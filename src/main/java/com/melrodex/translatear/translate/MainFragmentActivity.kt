/*
 * An activity that hosts a navigation graph of translation screens, lets the user pick source and
 * target languages in a dialog or swap them, and shows language-model download progress in a
 * banner. onCreate wires the click listeners and observers, then chooses the graph's start
 * destination from the "index" intent extra before assigning the graph. Stored selections flow
 * from DataStoreViewModel's textSource and textTarget into TranslateLocalViewModel's sourceLang
 * and targetLang, and finished downloads flow back as saved LOCAL states and refreshed language
 * packets. destinationId, updated on every navigation, decides whether the language bar and the
 * download banner appear. When no stored data exists, setup waits for connectivity before
 * initializeData seeds the defaults.
 */
package com.melrodex.translatear.translate

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrodex.translatear.translate.TranslateLocalViewModel.Language
import com.melrodex.translatear.translate.databinding.ActivityMainFragmentBinding
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.utils.attachAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.module.core.R as CoreR
import lib.module.core.utils.ConnectivityStatus
import lib.module.translate.ui.adapters.LanguageAdapter
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.ModuleBridge
import model.LanguageState
import repository.LanguageRepository
import app.util.ScreenSizeUtils
import java.util.Locale

/**
 * Receives view clicks, navigation destination changes and ModuleBridge callbacks, which navigate
 * to chat screens or go up.
 */
@AndroidEntryPoint
class MainFragmentActivity : Hilt_MainFragmentActivity(), View.OnClickListener,
    NavController.OnDestinationChangedListener, ModuleBridge.ModuleCallback {


    /**
     * Replaced with a new adapter on every emission of the dialog's language list, so it always
     * reflects the latest open dialog; observers that can run before any dialog opens check
     * isInitialized first.
     */
    lateinit var languageAdapter: LanguageAdapter

    lateinit var binding: ActivityMainFragmentBinding
    /**
     * The download banner, shown while downloadState is true and hidden two seconds after it turns
     * false.
     */
    lateinit var progressbar: RelativeLayout
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Tells which stored selection, source or target, the open dialog edits; it is also the key
     * re-read after downloads, so refreshed packets follow the side last opened.
     */
    private var key = LanguageRepository.sourceKey()
    /**
     * Stays 0 until the first destination callback, so the banner is never suppressed before
     * navigation starts.
     */
    private var destinationId = 0
    /**
     * Holds the status text from before the first "downloaded" message replaced it, so a later
     * download can restore the in-progress wording.
     */
    private var downloadingStatus: CharSequence? = null
    val dataStoreViewModel: DataStoreViewModel by viewModels()
    val translateViewModel: TranslateLocalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressbar = binding.progressBar
        binding.leftLangSelection.root.setOnClickListener(this)
        binding.rightLangSelection.root.setOnClickListener(this)
        binding.llChangeDirection.setOnClickListener(this)
        binding.includeAppbar.txtAppbarTitle.setOnClickListener(this)
        binding.includeAppbar.toolbarImg.setOnClickListener(this)
        // Observers are registered before the graph is set, so the language labels and the
        // connectivity check are active from the first screen.
        initObservers()
        moduleBridge.setCallback(this)
        // A null or unmatched extra falls through every branch below and keeps the graph's default
        // start destination.
        val startDestinationIonIntent = intent.getStringExtra("index")
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        // Registered before the graph is assigned, so the initial destination also reaches
        // onDestinationChanged and sets destinationId and visibility.
        navController.addOnDestinationChangedListener(this)
        graph.label
        // The extra is compared with localized strings, so the caller must pass the same resource
        // text; only the photo and chat branches also set the app bar title, and only photo
        // notifies moduleBridge.
        if (startDestinationIonIntent == getString(R.string.app_str_photo_translate)) {
            binding.includeAppbar.txtAppbarTitle.text =
                getString(R.string.app_str_photo_translate)
            graph.setStartDestination(
                R.id.toPhotoNav
            )

            moduleBridge.menuItemClicked(getString(CoreR.string.title_menu_camera_translate))
        } else if (startDestinationIonIntent == getString(R.string.app_str_chat_translate)) {
            binding.includeAppbar.txtAppbarTitle.text =
                getString(R.string.app_str_chat_translate)
            graph.setStartDestination(R.id.toChatNav)


        } else if (startDestinationIonIntent == getString(R.string.app_str_classic)) {
            graph.setStartDestination(R.id.navigation_text)


        } else if (startDestinationIonIntent == getString(R.string.app_str_voice)) {
            graph.setStartDestination(R.id.navigation_voice)


        } else if (startDestinationIonIntent == getString(R.string.app_str_text)) {
            graph.setStartDestination(R.id.navigation_camera_text)


        } else if (startDestinationIonIntent == getString(R.string.app_str_obj)) {
            graph.setStartDestination(R.id.navigation_object)


        } else if (startDestinationIonIntent == getString(R.string.app_str_speak)) {
            graph.setStartDestination(R.id.navigation_speak)


        } else if (startDestinationIonIntent == getString(R.string.app_str_bookmarks)) {
            graph.setStartDestination(R.id.navigation_bookmarks)


        } else if (startDestinationIonIntent == getString(R.string.app_str_everything)) {
            graph.setStartDestination(R.id.navigation_everything)


        } else if (startDestinationIonIntent == getString(R.string.app_str_settings)) {
            graph.setStartDestination(R.id.navigation_settings)


        } else if (startDestinationIonIntent == getString(R.string.app_str_conversation)) {
            graph.setStartDestination(R.id.navigation_conversation)

        }
        // Assigning the graph after its start destination is chosen makes the controller open that
        // destination.
        navController.graph = graph

        // Loads a large native banner ad into nativeSmallLayout when the named remote config flag
        // enables it.
        attachAd(this) {
            attachTo(
                container = binding.nativeSmallLayout,
                adType = AdFormat.AdType.NATIVE_BANNER_LARGE,
                remoteConfig = "admost_native_enabled",
                customAd = null,
            )
        }

    }


    // Swaps the selected source and target languages
    private fun changeLanguageDirection() {
        // moduleBridge is told first; the stored swap then runs off the main thread. Both values
        // are read before any write, so source "en" and target "es" become source "es" and target
        // "en".
        moduleBridge.changeLanguageDirection()
        CoroutineScope(Dispatchers.IO).launch {
            val sourceLanguage =
                dataStoreViewModel.getSelectedLanguage(LanguageRepository.sourceKey())
            val targetLanguage =
                dataStoreViewModel.getSelectedLanguage(LanguageRepository.targetKey())
            dataStoreViewModel.resetData()
            dataStoreViewModel.saveSelectedLanguage(LanguageRepository.sourceKey(), targetLanguage)
            dataStoreViewModel.saveSelectedLanguage(LanguageRepository.targetKey(), sourceLanguage)

        }

    }

    /**
     * Runs only when isDataExist reports false. The first connected emission seeds the defaults
     * and stops watching connectivity; each disconnected emission shows a toast instead.
     */
    private fun checkConnectivity() {
        dataStoreViewModel.isDataExist.observe(this) { state ->
            if (!state) {
                val connectionLiveData = ConnectivityStatus(applicationContext)
                connectionLiveData.observe(this) { uu ->
                    if (uu) {
                        initializeData()
                        connectionLiveData.removeObservers(this)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            getString(CoreR.string.check_internet),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
            }

        }
    }

    private fun initObservers() {
        val sourceTxt = binding.leftLangSelection.tvCountry
        // Despite its name, this is the right-hand (target) label.
        val sourceCode = binding.rightLangSelection.tvCountry
        dataStoreViewModel.selectedLanguages

        dataStoreViewModel.textSource.observe(this) {
            // Turns a code into a name in the device language, for example "es" becomes "Spanish"
            // on an English device; the placeholder title is shown but never forwarded as a
            // language.
            sourceTxt.text = Locale(it).displayLanguage
            if (it != getString(CoreR.string.str_select_title)) {
                translateViewModel.sourceLang.value = Language(it)

            }
        }
        dataStoreViewModel.textTarget.observe(this) {
            sourceCode.text = Locale(it).displayLanguage
            if (it != getString(CoreR.string.str_select_title)) {
                translateViewModel.targetLang.value = Language(it)
            }
        }
        // A finished download marks that code LOCAL and reloads the packet list for the current
        // key so the dialog's states update.
        translateViewModel.downloadedLanguage.observe(this) { code ->
            dataStoreViewModel.saveData(code, LanguageState.LOCAL.ordinal)
            dataStoreViewModel.readAllLanguageData(key)
        }
        translateViewModel.availableModels.observe(this) {
            dataStoreViewModel.readAllLanguageData(key)
        }

        // Packets can arrive before any dialog has built an adapter, hence the initialization
        // check.
        dataStoreViewModel.langPacket.observe(this) { model ->
            if (::languageAdapter.isInitialized) {
                languageAdapter.updateState(model)
            }
        }
        translateViewModel.downloadState.observe(this) {
            // The banner is ignored on preview, bookmarks and settings, the same screens where the
            // language bar is hidden.
            if (destinationId != R.id.navigation_preview && destinationId != R.id.navigation_bookmarks && destinationId != R.id.navigation_settings) {
                if (it) {
                    downloadingStatus?.let { status -> binding.txtStatus.text = status }
                    binding.animationView.visibility = View.VISIBLE
                    binding.imgCheckmark.visibility = View.GONE
                    progressbar.visibility = View.VISIBLE
                } else {
                    // Launched in lifecycleScope so the two-second delay is cancelled if the
                    // activity is destroyed.
                    lifecycleScope.launch {
                        if (downloadingStatus == null) downloadingStatus = binding.txtStatus.text
                        binding.txtStatus.text = getString(R.string.app_str_downloaded)
                        binding.animationView.visibility = View.GONE
                        binding.imgCheckmark.visibility = View.VISIBLE
                        delay(2000)
                        progressbar.visibility = View.GONE
                    }

                }
            }

        }

        checkConnectivity()
    }



    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.left_lang_selection, R.id.right_lang_selection -> {
                // key must be set before the dialog opens because its list, its select button and
                // later packet refreshes all use it.
                key = LanguageRepository.sourceKey()
                if (v?.id == R.id.right_lang_selection) {
                    key = LanguageRepository.targetKey()
                }

                val dialog = Dialog(this)
                val view = layoutInflater.inflate(lib.module.translate.R.layout.language_dropdown_list, null)
                val selectBtn = view.findViewById<ImageButton>(lib.module.translate.R.id.btn_select)
                val rvLanguageList = view.findViewById<RecyclerView>(lib.module.translate.R.id.rv_language)
                val editText = view.findViewById<AppCompatEditText>(com.example.translateall.R.id.et_search_language)
                // Each keystroke filters the adapter built from the latest list emission.
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        languageAdapter.filteredList(s.toString())
                    }

                })

                // Each emission rebuilds the layout manager and adapter. Tapping a language's
                // download action marks it DOWNLOADING and starts its download; the second
                // callback does nothing.
                val langState = dataStoreViewModel.getAllLangState(key)
                langState.observe(this@MainFragmentActivity) { languageItems ->
                        rvLanguageList.layoutManager = LinearLayoutManager(this@MainFragmentActivity)
                        languageAdapter = LanguageAdapter(languageItems, {
                            dataStoreViewModel.saveData(it, LanguageState.DOWNLOADING.ordinal)
                            translateViewModel.downloadLanguage(it)
                        }, {
                        })
                        rvLanguageList.adapter = languageAdapter
                    }
                selectBtn.setOnClickListener {
                    // The selection is read from the adapter that exists when the button is
                    // tapped. If no list has arrived, no item is selected or its code is null,
                    // nothing is reset or saved.
                    if (::languageAdapter.isInitialized) {
                        val selectedModel = languageAdapter.selectedItem()
                        selectedModel?.code?.let { code ->
                            dataStoreViewModel.resetData()
                            dataStoreViewModel.saveSelectedLanguage(
                                key, code
                            )
                        }
                    }
                    dialog.dismiss()
                }

                // Dropping the list observer on dismiss stops closed dialogs from rebuilding the
                // adapter.
                dialog.setOnDismissListener { langState.removeObservers(this@MainFragmentActivity) }
                dialog.setContentView(view)
                // Integer division rounds down before scaling: a 1080 by 2340 screen gives
                // 1080/100*100 = 1000 wide and 2340/100*80 = 1840 high.
                dialog.window?.setLayout(
                    (ScreenSizeUtils
                        .getScreenSize(this).width / 100) * 100,
                    (ScreenSizeUtils
                        .getScreenSize(this).height / 100) * 80,
                );
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                }

            // Both app bar title and toolbar image act as a back press.
            binding.llChangeDirection.id -> {
                changeLanguageDirection()
                }

            binding.includeAppbar.toolbarImg.id -> {
                onBackPressedDispatcher.onBackPressed()
                }
            binding.includeAppbar.txtAppbarTitle.id -> {
                onBackPressedDispatcher.onBackPressed()
                }
        }

    }

    /**
     * Acts only while isDataExist is false. The source becomes the device language; for "en" the
     * target is "es" and "es" is downloaded, otherwise the target is "en" and the device language
     * is downloaded, so "fr" gives source fr, target en. Every available language is first stored
     * as REMOTE, and the init flag is saved on each pass of that loop.
     */
    fun initializeData() {
        dataStoreViewModel.isDataExist.observe(this) {
            if (!it) {
                val sourceLang = Locale.getDefault().language.toString()
                val targetLang: String
                if (sourceLang == "en") {
                    translateViewModel.downloadLanguage("es")
                    targetLang = "es"
                } else {
                    translateViewModel.downloadLanguage(sourceLang)
                    targetLang = "en"
                }
                translateViewModel.availableLanguages.forEach { model ->
                    dataStoreViewModel.saveData(model.code, LanguageState.REMOTE.ordinal)
                    dataStoreViewModel.saveInitData(true)
                }

                dataStoreViewModel.saveSelectedLanguage(LanguageRepository.sourceKey(), sourceLang)
                dataStoreViewModel.saveSelectedLanguage(LanguageRepository.targetKey(), targetLang)


            }
        }
    }

    /**
     * Opens the messaging screen with the chosen id under "package_id".
     */
    override fun actionChatClick(id: String) {
        navHostFragment.navController.navigate(R.id.navigation_messaging, Bundle().apply { putString("package_id", id) })
    }

    /**
     * Opens chat translation with the group under "group_id" and the item under "package_id".
     */
    override fun actionChatGroupClick(parentId: String, childId: String) {
        navHostFragment.navController.navigate(R.id.navigation_chat_translate,
            Bundle().apply { putString("group_id", parentId); putString("package_id", childId) })
    }

    override fun actionModuleClick() {
        onSupportNavigateUp()
    }

    /**
     * Keeps destinationId current and sets visibility: the language bar is hidden on preview,
     * bookmarks, settings and translate; the translate check runs last so it overrides the first
     * rule.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        destinationId = destination.id
        binding.llContainer.visibility = if (
            destination.id == R.id.navigation_preview ||
            destination.id == R.id.navigation_bookmarks ||
            destination.id == R.id.navigation_settings
        ) View.GONE else View.VISIBLE

        // The app bar is hidden on the preview screen and shown again on every other destination.
        if (destination.id == R.id.navigation_preview) {
            binding.includeAppbar.root.visibility = View.GONE
        } else {
            binding.includeAppbar.root.visibility = View.VISIBLE
        }

        if (destination.id == R.id.navigation_translate) {
            binding.llContainer.visibility = View.GONE
        }
    }


    /**
     * Although declared last, this delegate is lazy and resolves on first use in onCreate, giving
     * an activity-scoped instance.
     */
    private val moduleBridge: ModuleBridge by viewModels()
}
