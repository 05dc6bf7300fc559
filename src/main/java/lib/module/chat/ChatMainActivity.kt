/*
 * Hosts the chat screens and the language pair used to translate them. On first launch, when the
 * stored data check reports false and the device is online, it seeds default languages. It mirrors
 * the stored source and target languages into the header rows and into the translate ViewModel. A
 * dialog lets the user pick either language, and remote packs are downloaded from that dialog.
 * ModuleBridge callbacks drive navigation inside the chat NavHost.
 */
package lib.module.chat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.ChatApp
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import dagger.hilt.android.AndroidEntryPoint
import datastore.LanguageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LanguageState
import lib.module.chat.databinding.ActivityChatMainBinding
import lib.module.core.utils.ConnectivityStatus
import lib.module.translate.ui.adapters.LanguageAdapter
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.ModuleBridge
import lib.module.translate.ui.models.TranslateViewModel
import app.util.ScreenSizeUtils
import java.util.Locale

@AndroidEntryPoint
class ChatMainActivity : Hilt_ChatMainActivity(), ModuleBridge.ModuleCallback, View.OnClickListener {
    companion object {
        /**
         * Passes the ConfigKeys as the "configKeys" extra, which onCreate reads back with
         * BundleCompat. A null value is allowed, and it leaves keys null.
         */
        fun start(activity: Activity, keys: ConfigKeys?) {
            Intent(activity, ChatMainActivity::class.java).also {
                it.putExtra("configKeys", keys)
                activity.startActivity(it)
            }
        }
    }

    private lateinit var binding: ActivityChatMainBinding
    var keys: ConfigKeys? = null
    private lateinit var languageAdapter: LanguageAdapter
    lateinit var moduleBridge: ModuleBridge
    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    private val translateViewModel: TranslateViewModel by viewModels()
    /**
     * Which side (source or target) the language list and the save button act on. onClick switches
     * it, and the download and model observers in initObservers re-read the list with whichever
     * side was last opened.
     */
    private var key: Preferences.Key<String> = LanguageRepository.sourceLanguageKey()

    private fun changeLanguageDirection() {
        moduleBridge.changeLanguageDirection()
        // Both reads finish before any write, so the saves use the old pair. For example, source
        // "de" and target "en" become source "en" and target "de".
        CoroutineScope(Dispatchers.IO).launch {
            val sourceLang = dataStoreViewModel.getSelectedLanguage(LanguageRepository.sourceLanguageKey())
            val targetLang = dataStoreViewModel.getSelectedLanguage(LanguageRepository.targetLanguageKey())

            dataStoreViewModel.resetData()
            dataStoreViewModel.saveSelectedLanguage(LanguageRepository.sourceLanguageKey(), targetLang)
            dataStoreViewModel.saveSelectedLanguage(LanguageRepository.targetLanguageKey(), sourceLang)
        }
    }

    private fun checkConnectivity() {
        val isLanguageUnavailable = dataStoreViewModel.isDataExist()
        // The connectivity watcher is created only when this emits false. It stops observing after
        // the first connected emission, so initializeData runs once per watcher. Each disconnected
        // emission shows another toast.
        isLanguageUnavailable.observe(this) { isEmpty ->
            if (!isEmpty) {
                val connectivityStatus = ConnectivityStatus(applicationContext)
                connectivityStatus.observe(this) { isConnected ->
                    if (isConnected) {
                        initializeData()
                        connectivityStatus.removeObservers(this)
                    } else {
                        Toast.makeText(applicationContext, getString(lib.module.core.R.string.check_internet), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun initObservers() {
        val leftText = binding.leftLangSelection.tvCountry
        val rightText = binding.rightLangSelection.tvCountry

        // Requested before textSource and textTarget are observed below.
        dataStoreViewModel.getSelectedLanguages()

        dataStoreViewModel.textSource.observe(this) { source ->
            leftText.text = Locale(source).displayLanguage
            if (source != getString(lib.module.core.R.string.str_select_title)) {
                translateViewModel.sourceLang.value = TranslateViewModel.Language(source)
                binding.leftLangSelection.ivCountry.setImageResource(
                    resources.getIdentifier(source, "drawable", packageName)
                )
            }
        }

        dataStoreViewModel.textTarget.observe(this) { target ->
            rightText.text = Locale(target).displayLanguage
            if (target != getString(lib.module.core.R.string.str_select_title)) {
                translateViewModel.targetLang.value = TranslateViewModel.Language(target)
                binding.rightLangSelection.ivCountry.setImageResource(
                    resources.getIdentifier(target, "drawable", packageName)
                )
            }
        }

        //Language download successfully then observer will notify to Activity
        translateViewModel.downloadedLanguage.observe(this) {
            // Marks the finished pack as LOCAL, then re-reads the list for the current key. The
            // list change reaches the open dialog through langPacket.
            dataStoreViewModel.saveData(it, LanguageState.LOCAL.ordinal)
            dataStoreViewModel.readAllLanguageData(key)
        }

        //response for all language pack available at remote
        translateViewModel.availableModels.observe(this) { _ ->
            dataStoreViewModel.readAllLanguageData(key)
        }

        //Observer for All Language Pack DataStore Change
        dataStoreViewModel.langPacket.observe(this) { packet ->
            if (::languageAdapter.isInitialized) {
                languageAdapter.updateState(packet)
            }
        }
    }

    private fun initializeData() {
        val isLanguageUnavailable = dataStoreViewModel.isDataExist()
        isLanguageUnavailable.observe(this) { isEmpty ->
            if (!isEmpty) {
                val defaultSource = Locale.getDefault().language.toString()
                val defaultTarget = "en"
                val secondaryTarget = "es"

                // The source is always the device language. If the device language is "en", "es"
                // is downloaded and used as target. Otherwise the device language is downloaded
                // and "en" is the target. For example, a device set to "fr" downloads fr and
                // stores the pair fr to en.
                if (defaultSource == "en") {
                    translateViewModel.downloadLanguage(secondaryTarget) //second default language key
                } else {
                    translateViewModel.downloadLanguage(defaultSource) //default language of Device
                }

                // Stores every available language as REMOTE. saveInitData(true) is called inside
                // the loop, so with no available languages it is never called.
                translateViewModel.availableLanguages.forEach {
                    dataStoreViewModel.saveData(it.code, LanguageState.REMOTE.ordinal)
                    dataStoreViewModel.saveInitData(true)
                }

                val key1 = LanguageRepository.sourceLanguageKey()
                dataStoreViewModel.saveSelectedLanguage(key1, defaultSource)

                val key2 = LanguageRepository.targetLanguageKey()
                val ua = if (defaultSource == "en") secondaryTarget else defaultTarget
                dataStoreViewModel.saveSelectedLanguage(key2, ua)
            }
        }
    }

    override fun actionChatClick(packageId: String) {
        val bundle = Bundle()
        bundle.putString("package_id", packageId)
        val navController = findNavController(R.id.fragment_chat_container)
        val screenSelected = navController.graph.findNode(R.id.navigation_messaging)
        // Renames the destination node in the graph before navigating. The new label stays on the
        // node until the next call sets it again.
        screenSelected?.label = ChatApp.fromPackage(packageId).name
        navController.navigate(R.id.navigation_messaging, bundle)
    }

    override fun actionChatGroupClick(groupId: String, packageId: String) {
        val bundle = Bundle()
        bundle.putString("group_id", groupId)
        bundle.putString("package_id", packageId)

        val navController = findNavController(R.id.fragment_chat_container)
        val screenSelected = navController.graph.findNode(R.id.navigation_chat_translate)
        // The group id itself becomes the label of the translate destination.
        screenSelected?.label = groupId
        navController.navigate(R.id.navigation_chat_translate, bundle)
    }

    override fun actionModuleClick() {
        onSupportNavigateUp()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_lang_selection,
            R.id.right_lang_selection -> {
                // Defaults to the source side, and the right row switches it to the target side.
                key = LanguageRepository.sourceLanguageKey()
                if (v?.id == R.id.right_lang_selection) {
                    key = LanguageRepository.targetLanguageKey()
                }
                val languageDialog = Dialog(this)
                val inflateView: View = layoutInflater.inflate(R.layout.chat_language_dropdown_list, null)
                val btnSelect = inflateView.findViewById<ImageButton>(R.id.btn_select)
                val rvLanguageList = inflateView.findViewById<RecyclerView>(R.id.rv_language)
                val langState = dataStoreViewModel.getAllLangState(key)
                // Every emission builds a new adapter, so a choice made in an earlier adapter is
                // discarded. This observer is removed when the dialog is dismissed.
                langState.observe(this@ChatMainActivity) { model ->
                    rvLanguageList.layoutManager = LinearLayoutManager(this@ChatMainActivity)
                    // This adapter has no premium rows: a tap on a remote language downloads it.
                    languageAdapter = LanguageAdapter(
                        originalDatas = model,
                        onItemClick = { langCode ->
                            //download language
                            dataStoreViewModel.saveData(langCode, LanguageState.DOWNLOADING.ordinal)
                            translateViewModel.downloadLanguage(langCode)
                        },
                        noConnectionCallback = {}
                    )
                    rvLanguageList.adapter = languageAdapter
                }

                btnSelect.setOnClickListener {
                    // If nothing is selected, nothing is reset or saved.
                    if (::languageAdapter.isInitialized) {
                        languageAdapter.selectedItem()?.code?.let { selectedCode ->
                            dataStoreViewModel.resetData()
                            dataStoreViewModel.saveSelectedLanguage(key, selectedCode)
                        }
                    }
                    // The dialog closes whether or not a language was saved.
                    languageDialog.dismiss()
                }

                languageDialog.setContentView(inflateView)
                languageDialog.setOnDismissListener {
                    langState.removeObservers(this@ChatMainActivity)
                }
                // Integer division rounds the screen size down to a whole hundred before scaling.
                // A 1080 by 2340 screen gives a 1000 by 1840 dialog.
                languageDialog.window?.setLayout(ScreenSizeUtils.getScreenSize(this).width / 100 * 100, ScreenSizeUtils.getScreenSize(this).height / 100 * 80)
                languageDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                languageDialog.window?.setDimAmount(1f)
                languageDialog.show()
            }

            binding.ivBtnChangeDirection.id -> changeLanguageDirection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before setCallback below, which routes ModuleCallback actions to this
        // activity.
        moduleBridge = ViewModelProvider(this)[ModuleBridge::class.java]
        binding = ActivityChatMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because the observers write into binding views. It also runs
        // before checkConnectivity, so seeded languages are already observed when they are saved.
        initObservers()
        moduleBridge.setCallback(this)

        // Stays null when the extra is missing. In that case the ad below gets a null enableKey.
        keys = intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }

        checkConnectivity()
        binding.leftLangSelection.rlLangRowContainer.setOnClickListener(this)
        binding.rightLangSelection.rlLangRowContainer.setOnClickListener(this)
        binding.ivBtnChangeDirection.setOnClickListener(this)

        attachAd {
            showAd(
                container = binding.adContainer,
                adType = AdFormat.AdType.NATIVE_BANNER_LARGE,
                enableKey = keys?.nativeEnableKey
            )
        }
    }
}
