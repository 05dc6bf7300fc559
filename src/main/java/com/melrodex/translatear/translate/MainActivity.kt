/*
 * MainActivity is the home screen of the translator. It inflates the layout, sets the ad config
 * keys, styles the toolbar and attaches a native ad. On a first launch with no stored data it
 * waits for connectivity, downloads a language model and saves the starting language pair. Taps
 * either open a module activity straight away or store a feature label in index and go through the
 * rate dialog helper. That helper is given this activity as its listener, and onRateEvent starts
 * MainFragmentActivity with that label.
 */
package com.melrodex.translatear.translate

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import admost.AdmostAdItem
import app.notify.NotificationScheduler

import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
import com.library.translate.phrasebook.MainPhraseBookActivity
import lib.module.chat.ChatMainActivity
import com.melrodex.translatear.translate.databinding.ActivityMainBinding
import com.telbelio.helper.library.exit.ExitFragment
import com.telbelio.helper.library.rate.RateTelbelioFragmentDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.item.AdItem
import com.helper.ads.library.core.item.AdLoader
import com.helper.ads.library.core.utils.AdsConfig
import com.helper.ads.library.core.utils.AdsHelper
import com.helper.ads.library.core.utils.ConfigKeys

import dagger.hilt.android.AndroidEntryPoint

import datastore.PreferenceKeys

import java.util.Locale

import layout.NativeLayout

import lib.module.core.utils.ConnectivityStatus
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.TranslateViewModel

import listeners.AdHost
import listeners.RateEventListener

import model.ModelSource

import nativead.NativeAdConfig

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), View.OnClickListener, ExitFragment.ExitDialogListener, RateEventListener,
    AdHost {

    /**
     * Both view models are scoped to this activity through viewModels(), and the LiveData
     * observers below use the activity as their lifecycle owner.
     */
    private val dataStoreViewModel: DataStoreViewModel by viewModels()
    private val translateViewModel: TranslateViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding
    private var alertDialog: AlertDialog? = null
    /**
     * Holds the string-resource label of the last feature tapped. onClick sets it and onRateEvent
     * sends it as the "index" extra, so it must be set before the rate flow calls back. It starts
     * empty, and taps that match no branch leave it unchanged.
     */
    private var index: String = ""
    /**
     * Created when the activity is constructed, before onCreate runs, so the permission requester
     * exists when onCreate invokes it.
     */
    private val notificationPermission =
        NotificationScheduler.createMainPermissionRequester(this)

    /**
     * Does something only when isDataExist emits false. It then observes connectivity. Each time
     * connectivity emits true it calls initializeData, and each time it emits false it shows the
     * no-internet toast.
     */
    private fun checkConnectivity() {

        dataStoreViewModel.isDataExist().observe(this) {
            if (!it) {
                val connectivityStatus = ConnectivityStatus(applicationContext)
                connectivityStatus.observe(this)
                {
                    if (it) {
                        // internet is available
                        initializeData()
                        ConnectivityStatus(applicationContext).removeObservers(this)
                    } else {
                        // internet is not available
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.no_internet_bookmark_error), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Observes isDataExist again instead of trusting the caller, so setup runs only while stored
     * data is still missing.
     */
    fun initializeData() {

        // first launch: fetch the device language model and store the initial language pair
        dataStoreViewModel.isDataExist().observe(this) {
            if (!it) {
                // For example, a device language of "de" downloads "de" and sets the target to
                // "en". A device language of "en" downloads "es" and sets the target to "es", with
                // "en" as the source.
                val lang = Locale.getDefault().getLanguage().toString()
                var targetLang = "en"
                if (lang == "en") {
                    targetLang = "es"
                    translateViewModel.downloadLanguage("es")
                } else {
                    translateViewModel.downloadLanguage(lang)
                }
                // Every available language is saved with the REMOTE ordinal. saveInitData(true)
                // runs once per language, so with an empty list the init flag is not saved.
                for (language in translateViewModel.availableLanguages) {
                    dataStoreViewModel.saveData(language.code, ModelSource.REMOTE.ordinal)
                    dataStoreViewModel.saveInitData(true)
                }
                // The source key always gets the raw device language code. The target is "en", or
                // "es" when the device language is English.
                dataStoreViewModel.saveSelectedLanguage(PreferenceKeys.sourceLanguageKey, lang)
                dataStoreViewModel.saveSelectedLanguage(PreferenceKeys.targetLanguageKey, targetLang)
            }
        }
    }

    /**
     * The interstitial, banner and native ads are each identified by a fixed string key passed to
     * AdmostAdItem.
     */
    override fun getInterstitialAdKey(): AdItem = AdmostAdItem("admost_interstitial_id")

    /**
     * The bottom banner uses the same banner key as the top banner below.
     */
    override fun loadBottomAd(
        activity: Activity,
        layout: LinearLayout?,
        tag: String?,
        onResult: ((AdLoader.Result) -> Unit)?
    ) {
        AdmostAdItem("admost_banner_id").loadBanner(activity, layout, tag, onResult)
    }

    override fun loadNativeAd(
        activity: Activity,
        layout: LinearLayout?,
        type: NativeAdConfig.Type,
        tag: String?,
        onResult: ((AdLoader.Result) -> Unit)?
    ) {
        // NativeLayout.from turns the requested NativeAdConfig type into the layout used to show
        // the native ad.
        AdmostAdItem("admost_native_id").loadNative(activity, layout, NativeLayout.from(type), tag, onResult)
    }

    override fun loadTopAd(
        activity: Activity,
        layout: LinearLayout?,
        tag: String?,
        onResult: ((AdLoader.Result) -> Unit)?
    ) {
        AdmostAdItem("admost_banner_id").loadBanner(activity, layout, tag, onResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

            // Asks for notification permission with an empty callback, so nothing here responds to
            // the result.
            notificationPermission {

            }

        // Initialization comes before setting the keys. The enabled-flag names given here are the
        // same ones used later by attachAd and showInterstitial.
        AdsConfig.initialize(this)
        AdsConfig.setConfigKeys(
            this,
            ConfigKeys(
                "admost_banner_enabled",
                "admost_native_enabled",
                "admost_interstitial_enabled"
            )
        )

        // Every corner of the toolbar background is rounded with a radius of 250.
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 250F).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // Context.getColor(int) exists only from API 23 (M), so older devices fall back to
        // ContextCompat.getColor.
        shapeDrawable.setFillColor(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ColorStateList.valueOf(getColor(R.color.white_with_40))
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white_with_40
                    )
                )
            }
        )
        binding.llToolbar.background = shapeDrawable

        // The binding property is nullable, so the native ad is attached only when this layout
        // contains the view.
        binding.nativeSmallLayout?.let {
           AdsHelper.attachAd(this@MainActivity) {
                nativeAd(
                    it,
                    NativeAdConfig.Type.NATIVE_LARGE,
                    "admost_native_enabled"
                )
            }
        }

        // All these views go to the one onClick. Each feature has a button and a drawer row that
        // lead to the same action.
        binding.drawerLayout.setOnClickListener(this)
        binding.imgDrawerIc.setOnClickListener(this)
        binding.btnNewClassic.setOnClickListener(this)
        binding.btnNewText.setOnClickListener(this)
        binding.btnNewVoice.setOnClickListener(this)
        binding.btnNewObject.setOnClickListener(this)
        binding.btnNewEverything.setOnClickListener(this)
        binding.btnNewSpeak.setOnClickListener(this)
        binding.llBtnBookmark.setOnClickListener(this)
        binding.llBtnSettings.setOnClickListener(this)
        binding.llClassic.setOnClickListener(this)
        binding.llText.setOnClickListener(this)
        binding.llVoice.setOnClickListener(this)
        binding.llObject.setOnClickListener(this)
        binding.llEverything.setOnClickListener(this)
        binding.llSpeak.setOnClickListener(this)
        binding.llBookmarks.setOnClickListener(this)
        binding.llSettings.setOnClickListener(this)
        binding.btnNewChat.setOnClickListener(this)
        binding.llChat.setOnClickListener(this)
        binding.btnNewConversation.setOnClickListener(this)
        binding.llConversation.setOnClickListener(this)
        binding.btnNewPhrasebook.setOnClickListener(this)
        binding.llPhrasebook.setOnClickListener(this)
        binding.btnNewKeyboard.setOnClickListener(this)
        binding.llKeyboard.setOnClickListener(this)
        binding.btnNewEmoji.setOnClickListener(this)
        binding.llEmoji.setOnClickListener(this)

        // Starts the first-launch data setup, which waits for connectivity if needed.
        checkConnectivity()

        FirebaseAnalytics.getInstance(this).logEvent("HomeScreen", null)


    }

    /**
     * Back press always shows the exit dialog instead of the default back behavior. The activity
     * finishes only when that dialog reports yes.
     */
    override fun onBackPressed() {
        val exitFragment = ExitFragment()
        exitFragment.show(supportFragmentManager, "exitDialog")
    }

    override fun onDialogCloseWithYes() = onDialogDismissed(1)

    override fun onDialogCloseWithNo() = onDialogDismissed(0)

    /**
     * 1 (yes) finishes the activity. 0 and any other value leave it open.
     */
    fun onDialogDismissed(resultCode: Int) {
        if (resultCode == 1) {
            finish()
        }
    }

    /**
     * eventCount values from 0 to 3 show an interstitial first, while 4 and above skip it. In both
     * cases MainFragmentActivity is started with the current index.
     */
    override fun onRateEvent(eventCount: Int) {
        if (eventCount < 4) {
                AdsHelper.showInterstitial(
                    this@MainActivity,
                    "admost_interstitial_enabled",
                    "MainActivityInter",
                    null
                )
        }
        val intent = Intent(this, MainFragmentActivity::class.java)
        intent.putExtra("index", index)
        startActivity(intent)
    }


    /**
     * Branches that set index fall through to close the drawer and show the rate dialog. Module
     * launches, dialog buttons and the drawer icon return early and never reach it.
     */
    override fun onClick(view: View?) {
        if (view?.id == binding.btnNewClassic.id || view?.id == binding.llClassic.id) {
            index = getString(R.string.app_str_classic)
        } else if (view?.id == binding.btnNewVoice.id || view?.id == binding.llVoice.id) {
            index = getString(R.string.app_str_voice)
        } else if (view?.id == binding.btnNewText.id || view?.id == binding.llText.id) {
            index = getString(R.string.app_str_text)
        } else if (view?.id == binding.btnNewObject.id || view?.id == binding.llObject.id) {
            index = getString(R.string.app_str_obj)
        } else if (view?.id == binding.btnNewEverything.id || view?.id == binding.llEverything.id) {
            index = getString(R.string.app_str_everything)
        } else if (view?.id == binding.btnNewSpeak.id || view?.id == binding.llSpeak.id) {
            index = getString(R.string.app_str_speak)
        } else if (view?.id == binding.llBtnBookmark.id || view?.id == binding.llBookmarks.id) {
            index = getString(R.string.app_str_bookmarks)
        } else if (view?.id == binding.btnNewChat.id || view?.id == binding.llChat.id) {
            // Chat, phrasebook, keyboard and emoji open their own activities with the shared
            // config keys and do not change index.
            ChatMainActivity.start(this, AdsConfig.configKeys)
            return
        } else if (view?.id == binding.btnNewConversation.id || view?.id == binding.llConversation.id) {
            index = getString(R.string.app_str_conversation)
        } else if (view?.id == binding.llBtnSettings.id || view?.id == binding.llSettings.id) {
            index = getString(R.string.app_str_settings)
            binding.drawerLayout?.closeDrawer(GravityCompat.START)
            val intent = Intent(this, MainFragmentActivity::class.java)
            intent.putExtra("index", index)
            startActivity(intent)
            return
        } else if (view?.id == R.id.btn_yes) {
            alertDialog?.dismiss()
            finish()
            return
        } else if (view?.id == R.id.btn_no) {
            alertDialog?.dismiss()
            return
        } else if (view?.id == binding.btnNewPhrasebook.id || view?.id == binding.llPhrasebook.id) {
            MainPhraseBookActivity.start(this, AdsConfig.configKeys!!)
            return
        } else if (view?.id == binding.btnNewKeyboard.id || view?.id == binding.llKeyboard.id) {
            KeyboardTranslateMainActivity.start(this, AdsConfig.configKeys)
            return
        } else if (view?.id == binding.btnNewEmoji.id || view?.id == binding.llEmoji.id) {
            EmojiSoundMainActivity.start(this, AdsConfig.configKeys)
            return
        } else if (view?.id == binding.imgDrawerIc.id) {
            // The drawer icon only opens the drawer, so this tap never triggers the rate flow.
            binding.drawerLayout?.openDrawer(GravityCompat.START)
            return
        }
        // Also reached by views that match no branch, such as drawerLayout itself. Those taps
        // reuse whatever index was stored before.
        binding.drawerLayout?.closeDrawer(GravityCompat.START)


            // Passes this activity as the RateEventListener. The two keys name the frequency
            // settings the helper uses to decide whether to show the dialog.
            RateTelbelioFragmentDialog.showIfNeeded(
                this@MainActivity,
                "frequency_start_point_rate",
                "frequency_range_rate",
                this@MainActivity
            )
    }
}
