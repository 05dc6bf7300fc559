/*
 * Runs the translator's main screen: one NavController drives a drawer, a bottom navigation bar
 * and the toolbar, and a language bar above them holds the source and target pickers. On start it
 * waits for stored language data. If none exists, it waits for connectivity, then picks default
 * languages from the device locale and starts a model download. DataStoreViewModel stores the
 * selections and per-language states, and TranslateViewModel downloads models and reports
 * progress. Observers pass each side's changes to the other and to the views, while ModuleBridge
 * sends chat and module clicks from hosted screens back here for navigation.
 */
package com.example.translateall

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.BundleCompat
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.Preferences
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.translateall.databinding.ActivityTranslateAllMainBinding
import com.example.translateall.databinding.AlertdialogExitBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.helper.ads.library.core.utils.AdDisplayHelper
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialHelper
import com.telbelio.helper.library.rate.TelbeLioRateDialog
import app.language.LanguageState
import dagger.hilt.android.AndroidEntryPoint
import language.LanguageKeys
import app.util.ScreenSizeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.core.utils.ConnectivityStatus
import lib.module.translate.ui.adapters.LanguageAdapter
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.DownloadState
import lib.module.translate.ui.models.ModuleBridge
import lib.module.translate.ui.models.TranslateViewModel
import apps.ChatApp
import java.util.Locale

/**
 * One object serves as the module callback, as the click listener for every view handled in
 * onClick, and as a destination listener that hides the bottom bar on the history and favorite
 * screens.
 */
@AndroidEntryPoint
class TranslateAllMainActivity : Hilt_TranslateAllMainActivity(), ModuleBridge.ModuleCallback, View.OnClickListener,
    NavController.OnDestinationChangedListener {

    /**
     * Activity-scoped through viewModels(), so the same instance survives configuration changes
     * while the activity lives.
     */
    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    private val translateViewModel: TranslateViewModel by viewModels()

    /**
     * Mirrors the isDataExist value seen in checkConnectivity; while it is false, drawer and
     * bottom navigation clicks skip the interstitial.
     */
    private var isInitiliazed = false

    /**
     * Assigned only when a language dialog's list emits; getLangPacket's observer and the select
     * button both check isInitialized before touching it.
     */
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Assigned in showExitDialog; the yes and no branches of onClick dismiss it, so they depend on
     * that dialog having been built first.
     */
    private lateinit var alertDialog: AlertDialog

    lateinit var binding: ActivityTranslateAllMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Gets this activity as its callback in onCreate, which routes actionChatClick,
     * actionChatGroupClick and actionModuleClick here.
     */
    private val moduleBridge: ModuleBridge by viewModels()

    /**
     * Read from the launching intent's "configKeys" parcelable extra; stays null without extras,
     * and the interstitial calls then receive a null enable key.
     */
    var keys: ConfigKeys? = null

    companion object

    /**
     * The side the last language dialog was opened for; the downloadedLanguage and availableModels
     * observers reload language data for this key. It starts as the source key.
     */
    private var key: Preferences.Key<String>  = LanguageKeys.sourceLanguageKey

    /**
     * Swaps source and target in storage after notifying the bridge; for example source "en" and
     * target "tr" become source "tr" and target "en". The work runs in a fresh IO coroutine, off
     * the main thread.
     */
    private fun changeLanguageDirection() {
        moduleBridge.changeLanguageDirection()
        CoroutineScope(Dispatchers.IO).launch {

            val rightNote = dataStoreViewModel.getSelectedLanguage(LanguageKeys.sourceLanguageKey)
            val leftNote = dataStoreViewModel.getSelectedLanguage(LanguageKeys.targetLanguageKey)

            // Both values are read before resetData runs, so the reset cannot lose them before
            // they are written back crossed.
            dataStoreViewModel.resetData()

            dataStoreViewModel.saveSelectedLanguage(LanguageKeys.sourceLanguageKey, leftNote)
            dataStoreViewModel.saveSelectedLanguage(LanguageKeys.targetLanguageKey, rightNote)
        }
    }

    /**
     * First run needs the network. While data is missing and the device is offline, an ad and a
     * toast are shown. The first time connectivity comes back, the defaults are set up. The
     * removal call uses the same ConnectivityStatus instance that is being observed.
     */
    private fun checkConnectivity() {
        // The flag is stored for the interstitial check on every emission, but the connectivity
        // wait below starts only for emissions reporting no data.
        dataStoreViewModel.isDataExist().observe(this) {
            isInitiliazed = it
            if (!it) {
                val connectivityStatus = ConnectivityStatus(applicationContext)
                connectivityStatus.observe(this) { result ->
                    if (!result) {
                        AdDisplayHelper.showAd(this) {}
                        Toast.makeText(
                            applicationContext,
                            getString(lib.module.core.R.string.check_internet),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        initializeData()
                        connectivityStatus.removeObservers(this)
                    }
                }
            }
        }
    }

    private fun initObservers() {
        val sourceLangText: TextView = binding.appBarMain.leftLangSelection.tvCountry
        val targetLangText: TextView = binding.appBarMain.rightLangSelection.tvCountry

        // Starts loading the stored selections, which textSource and textTarget then emit to the
        // observers below.
        dataStoreViewModel.getSelectedLanguages()

        dataStoreViewModel.textSource.observe(this) { sourceCode ->
            val locale = Locale(sourceCode)
            sourceLangText.text = locale.displayLanguage
            // The placeholder title means no language is chosen yet, so the translator selection
            // and flag stay unchanged; the label still shows whatever Locale makes of that text.
            if (sourceCode != getString(lib.module.core.R.string.str_select_title)) {
                translateViewModel.sourceLang.value = TranslateViewModel.LanguageSelection(sourceCode)
                // The flag drawable is found by a resource name equal to the language code, so
                // code "fr" uses the drawable named fr.
                binding.appBarMain.leftLangSelection.ivCountry.setImageResource(
                    resources.getIdentifier(
                        sourceCode, "drawable", packageName
                    )
                )
            }
        }

        dataStoreViewModel.textTarget.observe(this) { targetCode ->
            val locale = Locale(targetCode)
            targetLangText.text = locale.displayLanguage
            if (targetCode != getString(lib.module.core.R.string.str_select_title)) {
                translateViewModel.targetLang.value =
                    TranslateViewModel.LanguageSelection(targetCode)
                binding.appBarMain.rightLangSelection.ivCountry.setImageResource(
                    resources.getIdentifier(
                        targetCode, "drawable", packageName
                    )
                )
            }
        }

        // A finished download marks that language LOCAL, then reloads the list for the side in key
        // so an open dialog shows the new state.
        translateViewModel.downloadedLanguage.observe(this) { code ->
            dataStoreViewModel.saveData(code, LanguageState.LOCAL.ordinal)
            dataStoreViewModel.readAllLanguageData(key)
        }

        // A change in the set of available models only triggers a reload of the list; nothing is
        // saved here.
        translateViewModel.availableModels.observe(this) {
            dataStoreViewModel.readAllLanguageData(key)
        }

        // Pushes fresh language states into the open dialog's adapter; before any dialog has been
        // opened, the update is dropped.
        dataStoreViewModel.getLangPacket().observe(this) { list ->
            if (this::languageAdapter.isInitialized) {
                languageAdapter.updateState(list)
            }
        }


        translateViewModel.downloadState.observe(this) { state ->
            Log.d("DownloadState", state.toString())
            // Hidden removes the whole card, and the other two states swap the card's content. A
            // state matching none of the three branches leaves the card as it was.
            if (state == DownloadState.Hidden) {
                binding.appBarMain.cardDownloadState.visibility = View.GONE
            } else if (state == DownloadState.Completed) {
                binding.appBarMain.txtDownloadState.setText(R.string.translate_all_your_download_completed)
                com.helper.ads.library.core.utils.ViewUtils.switchToView(
                    binding.appBarMain.switcherDownloadState,
                    binding.appBarMain.imgDownloadState
                )
            } else if (state == DownloadState.Started) {
                binding.appBarMain.txtDownloadState.setText(R.string.translate_all_your_download_started)
                com.helper.ads.library.core.utils.ViewUtils.switchToView(
                    binding.appBarMain.switcherDownloadState,
                    binding.appBarMain.lottieDownloadState
                )
            }
        }
    }

    /**
     * Sets the default pair once: a device language of "de" downloads "de" and saves source "de"
     * with target "en", while a device language of "en" downloads "es" and saves source "en" with
     * target "es".
     */
    fun initializeData() {
        // Checks the flag again before writing, so nothing is overwritten when data already
        // exists.
        dataStoreViewModel.isDataExist().observe(this@TranslateAllMainActivity) {
            if (!it) {
                val deviceLanguage = Locale.getDefault().getLanguage().toString()
                var language = "en"
                if (deviceLanguage == "en") {
                    language = "es"
                    translateViewModel.downloadLanguage(language)

                } else {
                    translateViewModel.downloadLanguage(deviceLanguage)
                }
                // Every language the translator offers is stored as REMOTE, and the init flag is
                // saved inside the same loop for each of them.
                translateViewModel.getAvailableLanguages().forEach { language ->
                    dataStoreViewModel.saveData(language.code, LanguageState.REMOTE.ordinal)
                    dataStoreViewModel.saveInitData(true)
                }
                dataStoreViewModel.saveSelectedLanguage(LanguageKeys.sourceLanguageKey, deviceLanguage)
                dataStoreViewModel.saveSelectedLanguage(LanguageKeys.targetLanguageKey, language)
            }

        }
    }

    private fun setLanguagebarVisibility(langBarVisibility: Int) {
        binding.appBarMain.llContainer.visibility = langBarVisibility
    }

    private fun setupBottomNavMenu(navController: NavController, bottomNavView: BottomNavigationView) {
        // A null tint keeps each menu icon's own colors instead of the bar's tint.
        bottomNavView.itemIconTintList = null
        bottomNavView.setupWithNavController(navController)
    }

    private fun setupDrawNavMenu(navController: NavController, navView: NavigationView) {
        // Same as the bottom bar: a null tint leaves the drawer icons in their drawable colors.
        navView.itemIconTintList = null
        navView.setupWithNavController(navController)
    }

    /**
     * Shares plain text made of the share string resource, a space, and a store link that ends
     * with this app's package name, through the system chooser.
     */
    private fun shareTextToOtherApps() {

        val Options1 = getString(lib.module.core.R.string.str_share_app)
        val developerName = "https://play.google.com/store/apps/details?id="

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The new-task flag is added to the inner send intent, not to the chooser that is actually
        // started.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.putExtra(Intent.EXTRA_TEXT, Options1 + " " + developerName + packageName)
        shareIntent.type = "text/plain"
        val sharer = Intent.createChooser(shareIntent, null)
        this.startActivity(sharer)

        // The analytics event is logged after the chooser is launched, whatever the user picks.
        firebaseAnalytics.logEvent("share_item_clicked", null)

    }

    /**
     * Renames the messaging destination to the chat app's name before navigating, so the toolbar
     * title shows that name; package_id goes along as an argument.
     */
    override fun actionChatClick(packageId: String) {
        val bundle = Bundle()
        bundle.putString("package_id", packageId)
        navController.graph.findNode(R.id.navigation_messaging)?.apply {
            label = ChatApp.fromPackageId(packageId).name
        }
        navController.navigate(R.id.navigation_messaging, bundle)
    }

    /**
     * Same pattern as actionChatClick, but the chat-translate destination's label becomes the
     * group id itself.
     */
    override fun actionChatGroupClick(groupId: String, packageId: String) {
        val bundle = Bundle()
        bundle.putString("group_id", groupId)
        bundle.putString("package_id", packageId)
        navController.graph.findNode(R.id.navigation_chat_translate)?.apply {
            label = groupId
        }
        navController.navigate(R.id.navigation_chat_translate, bundle)
    }

    /**
     * Module clicks act like the toolbar up button, including opening the drawer on a top-level
     * screen.
     */
    override fun actionModuleClick() {
        onSupportNavigateUp()
    }

    /**
     * All click handling for this screen: exit dialog buttons, drawer rows, the two language
     * pickers and the swap button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_no -> alertDialog.dismiss()

            R.id.btn_yes -> {
                alertDialog.dismiss()
                // Yes closes the dialog first, then finishes the activity.
                finish()

            }

            R.id.ll_share -> {
                // Share and rate both close the drawer after starting their action.
                shareTextToOtherApps(); binding.drawerLayout.closeDrawer(GravityCompat.START)
            }

            R.id.ll_rate -> {
                TelbeLioRateDialog.showRateFromActivity(this) {}; binding.drawerLayout.closeDrawer(GravityCompat.START)
            }

            // The left picker edits the source language and the right picker edits the target; key
            // keeps that choice after the dialog closes.
            R.id.right_lang_selection, R.id.left_lang_selection -> {
                key =
                    LanguageKeys.sourceLanguageKey
                if (v.id == R.id.right_lang_selection) {
                    key =
                        LanguageKeys.targetLanguageKey
                }
                val btnDialog = Dialog(this)
                // Inflated with no parent because the dialog becomes its parent through
                // setContentView.
                var data = layoutInflater.inflate(R.layout.language_dropdown_list, null)
                val btnSelect = data.findViewById<ImageButton>(R.id.btn_select)
                val rvList = data.findViewById<RecyclerView>(R.id.rv_language)


                // The adapter is rebuilt every time the language list for this key emits, so the
                // field always points at the adapter shown in the newest list. The observer is
                // tied to the activity and removed when the dialog is dismissed.
                val langState = dataStoreViewModel.getAllLangState(key)
                btnDialog.setOnDismissListener {
                    langState.removeObservers(this@TranslateAllMainActivity)
                }
                langState.observe(this@TranslateAllMainActivity) {
                    rvList.layoutManager = LinearLayoutManager(this)
                    // The first callback marks the tapped language DOWNLOADING before starting its
                    // download; the second callback only shows an ad.
                    languageAdapter = LanguageAdapter(it, { selectedLanguageCode ->
                        dataStoreViewModel.saveData(selectedLanguageCode, LanguageState.DOWNLOADING.ordinal)
                        translateViewModel.downloadLanguage(selectedLanguageCode)
                    }, {
                        AdDisplayHelper.showAd(this) {}
                    })
                    rvList.adapter = languageAdapter

                }
                btnSelect.setOnClickListener {
                    // Nothing is saved when no item is selected, and stored data is reset only
                    // after that check, so closing with no selection keeps it.
                    if (::languageAdapter.isInitialized) {
                        languageAdapter.selectedItem()?.code?.let { it1 ->
                            dataStoreViewModel.resetData()
                            dataStoreViewModel.saveSelectedLanguage(
                                key,
                                it1
                            )
                        }
                    }
                    btnDialog.dismiss()
                }

                btnDialog.setContentView(data)
                // Integer division rounds down first: a 1080 by 2340 screen gives a 1000 wide and
                // 1840 high window, or 100 percent and 80 percent of whole hundreds.
                btnDialog.window?.setLayout(
                    ((ScreenSizeUtils.getScreenSize(this).width) / 100) * 100,
                    ((ScreenSizeUtils.getScreenSize(this).height) / 100) * 80
                )
                // A transparent window background lets the inflated layout's own shape show, and a
                // dim of 1.0 fully darkens what lies behind.
                btnDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                btnDialog.window?.setDimAmount(1.0f)
                btnDialog.show()
            }

            // A when branch may use a runtime value, so the swap button's id is compared directly.
            binding.appBarMain.ivBtnChangeDirection.id -> changeLanguageDirection()


        }
    }


    /**
     * binding must be set before checkConnectivity and initObservers, since both reach views or
     * observe with this activity as owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras: Bundle? = intent.extras
        keys = extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
        // Forces light mode for the app's AppCompat screens regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // On API levels below 23 the status bar is painted solid black.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.BLACK
        }

        firebaseAnalytics = Firebase.analytics
        binding = ActivityTranslateAllMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkConnectivity()

        binding.appBarMain.leftLangSelection.rlLangRowContainer.setOnClickListener(this)
        binding.appBarMain.rightLangSelection.rlLangRowContainer.setOnClickListener(this)
        binding.appBarMain.ivBtnChangeDirection.setOnClickListener(this)

        binding.llShare.setOnClickListener(this)
        binding.llRate.setOnClickListener(this)

        initObservers()

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val bottomNavigationViewEx: BottomNavigationView = findViewById(R.id.bottom_navigation_view)
        // The NavHostFragment's view does not exist yet in onCreate, so the controller is taken
        // from the fragment itself.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        navController.addOnDestinationChangedListener(this)
        // These three destinations count as top level, so the toolbar shows the drawer toggle
        // there instead of an up arrow.
        val topLevelDestinationSet = setOf<Int>(R.id.toChatNav, R.id.navigation_translate, R.id.navigation_conversation)
        // Returning false from the fallback means an up press with nowhere to go is reported as
        // not handled.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationSet).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }.build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        setupDrawNavMenu(navController, navView)
        setupBottomNavMenu(navController, bottomNavigationViewEx)

        moduleBridge.setCallback(this)

        // Hides the language bar on the same two destinations where onDestinationChanged hides the
        // bottom bar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setLanguagebarVisibility((if (destination.id == R.id.navigation_history || destination.id == R.id.navigation_favorite) View.GONE else View.VISIBLE))
        }
        // This listener replaces the one set by setupWithNavController, so it navigates itself;
        // returning true marks the tapped item as selected.
        bottomNavigationViewEx.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
            // Interstitials are shown once the language data has been set up.
            if (isInitiliazed) {
                InterstitialHelper.showInterstitial(this, keys?.interstitialEnableKey, "translate_inters", null)
            }
            firebaseAnalytics.logEvent("bottom_navigation_" + it.itemId, null)
            return@setOnItemSelectedListener true
        }

        // Like the bottom bar, but it also closes the drawer and hands the item title to the
        // bridge.
        navView.setNavigationItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
            if (isInitiliazed) {
                InterstitialHelper.showInterstitial(this, keys?.interstitialEnableKey, "translate_inters", null)
            }
            drawerLayout.closeDrawer(GravityCompat.START)
            moduleBridge.menuItemClicked(it.title.toString())
            firebaseAnalytics.logEvent("drawer_navigation_" + it.itemId, null)
            return@setNavigationItemSelectedListener true
        }
        // Back first closes an open drawer, then pops the nav stack, and only on the first
        // destination asks before exiting.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else if (navController.previousBackStackEntry != null) {
                    navController.popBackStack()
                } else {
                    showExitDialog()
                }
            }
        })
        // The app bar content is hidden while the drawer is fully open and shown again once it has
        // fully closed.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.appBarMain.root.visibility = View.GONE
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.appBarMain.root.visibility = View.VISIBLE
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /** The exit dialog; its yes/no buttons are handled in onClick. */
    private fun showExitDialog() {
        val exitBinding = AlertdialogExitBinding.inflate(layoutInflater)
        // A new dialog is built on every call and replaces the field, so onClick always dismisses
        // the latest one.
        alertDialog = AlertDialog.Builder(this, lib.module.translate.R.style.RoundedCornersDialog).create()
        alertDialog.setView(exitBinding.root)
        exitBinding.btnYes.setOnClickListener(this)
        exitBinding.btnNo.setOnClickListener(this)
        alertDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_nav_menu, menu)
        return true
    }


    /**
     * Runs on every destination change, including the first one when the graph starts.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.appBarMain.bottomNavigationView.visibility = if (destination.id == R.id.navigation_history || destination.id == R.id.navigation_favorite) View.GONE else View.VISIBLE
    }

    /**
     * A toolbar item navigates to the destination sharing its id; otherwise the default handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }


    /**
     * The NavController is looked up by the host view id here, since views exist by the time up is
     * pressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
