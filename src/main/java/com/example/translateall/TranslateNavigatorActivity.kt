package com.example.translateall

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.language.LanguageState
import com.example.translateall.databinding.ActivityTranslateNavigatorBinding
import com.helper.ads.library.core.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import language.LanguageKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.DownloadState
import lib.module.translate.ui.models.ModuleBridge
import lib.module.translate.ui.models.TranslateViewModel
import java.util.Locale

/**
 * The translate module's screen for one mode (NavigationLauncher): the language bar with swap and
 * the download card over the mobile_navigation graph, started at the mode's screen. TEXT, VOICE
 * and PHOTO open the translate tabs on their page, CHAT opens the chat list.
 */
@AndroidEntryPoint
class TranslateNavigatorActivity : Hilt_TranslateNavigatorActivity(), ModuleBridge.ModuleCallback, View.OnClickListener {

    enum class TranslateMode {
        TEXT,
        CHAT,
        VOICE,
        PHOTO
    }

    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    private val translateViewModel: TranslateViewModel by viewModels()
    private val moduleBridge: ModuleBridge by viewModels()

    lateinit var binding: ActivityTranslateNavigatorBinding
    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslateNavigatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.leftLangSelection.rlLangRowContainer.setOnClickListener(this)
        binding.rightLangSelection.rlLangRowContainer.setOnClickListener(this)
        binding.ivBtnChangeDirection.setOnClickListener(this)
        moduleBridge.setCallback(this)
        initObservers()

        val mode = intent.getStringExtra(KEY_EXTRA_TRANSLATE_MODE)
            ?.let { name -> TranslateMode.entries.firstOrNull { it.name == name } } ?: TranslateMode.TEXT
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(if (mode == TranslateMode.CHAT) R.id.toChatNav else R.id.navigation_translate)
        // The translate tabs pick their page from the bridge's menu item, which they read once shown.
        when (mode) {
            TranslateMode.TEXT -> moduleBridge.menuItemClicked(getString(lib.module.core.R.string.title_menu_text_translate))
            TranslateMode.VOICE -> moduleBridge.menuItemClicked(getString(lib.module.core.R.string.title_menu_voice_translate))
            TranslateMode.PHOTO -> moduleBridge.menuItemClicked(getString(lib.module.core.R.string.title_menu_camera_translate))
            TranslateMode.CHAT -> Unit
        }
        navController.graph = graph
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.llContainer.visibility =
                if (destination.id == R.id.navigation_history || destination.id == R.id.navigation_favorite) View.GONE else View.VISIBLE
        }
    }

    private fun initObservers() {
        dataStoreViewModel.getSelectedLanguages()
        dataStoreViewModel.textSource.observe(this) { sourceCode ->
            binding.leftLangSelection.tvCountry.text = Locale(sourceCode).displayLanguage
            if (sourceCode != getString(lib.module.core.R.string.str_select_title)) {
                translateViewModel.sourceLang.value = TranslateViewModel.LanguageSelection(sourceCode)
                binding.leftLangSelection.ivCountry.setImageResource(resources.getIdentifier(sourceCode, "drawable", packageName))
            }
        }
        dataStoreViewModel.textTarget.observe(this) { targetCode ->
            binding.rightLangSelection.tvCountry.text = Locale(targetCode).displayLanguage
            if (targetCode != getString(lib.module.core.R.string.str_select_title)) {
                translateViewModel.targetLang.value = TranslateViewModel.LanguageSelection(targetCode)
                binding.rightLangSelection.ivCountry.setImageResource(resources.getIdentifier(targetCode, "drawable", packageName))
            }
        }
        translateViewModel.downloadedLanguage.observe(this) { code ->
            dataStoreViewModel.saveData(code, LanguageState.LOCAL.ordinal)
        }
        translateViewModel.downloadState.observe(this) { state ->
            when (state) {
                DownloadState.Hidden -> binding.cardDownloadState.visibility = View.GONE
                DownloadState.Started -> {
                    binding.cardDownloadState.visibility = View.VISIBLE
                    binding.txtDownloadState.setText(R.string.translate_all_your_download_started)
                    ViewUtils.switchToView(binding.switcherDownloadState, binding.lottieDownloadState)
                }
                DownloadState.Completed -> {
                    binding.txtDownloadState.setText(R.string.translate_all_your_download_completed)
                    ViewUtils.switchToView(binding.switcherDownloadState, binding.imgDownloadState)
                }
                else -> Unit
            }
        }
    }

    private fun changeLanguageDirection() {
        moduleBridge.changeLanguageDirection()
        CoroutineScope(Dispatchers.IO).launch {
            val source = dataStoreViewModel.getSelectedLanguage(LanguageKeys.sourceLanguageKey)
            val target = dataStoreViewModel.getSelectedLanguage(LanguageKeys.targetLanguageKey)
            dataStoreViewModel.resetData()
            dataStoreViewModel.saveSelectedLanguage(LanguageKeys.sourceLanguageKey, target)
            dataStoreViewModel.saveSelectedLanguage(LanguageKeys.targetLanguageKey, source)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.leftLangSelection.rlLangRowContainer ->
                showLanguageDialog(LanguageKeys.sourceLanguageKey, dataStoreViewModel, translateViewModel)
            binding.rightLangSelection.rlLangRowContainer ->
                showLanguageDialog(LanguageKeys.targetLanguageKey, dataStoreViewModel, translateViewModel)
            binding.ivBtnChangeDirection -> changeLanguageDirection()
        }
    }

    override fun actionModuleClick() {
        navHostFragment.navController.navigate(R.id.navigation_translate)
    }

    override fun actionChatClick(id: String) {
        navHostFragment.navController.navigate(R.id.navigation_messaging, Bundle().apply { putString("package_id", id) })
    }

    override fun actionChatGroupClick(parentId: String, childId: String) {
        navHostFragment.navController.navigate(
            R.id.navigation_chat_translate,
            Bundle().apply {
                putString("group_id", parentId)
                putString("package_id", childId)
            }
        )
    }

    companion object {
        const val KEY_EXTRA_TRANSLATE_MODE = "KEY_EXTRA_TRANSLATE_MODE"
    }
}
