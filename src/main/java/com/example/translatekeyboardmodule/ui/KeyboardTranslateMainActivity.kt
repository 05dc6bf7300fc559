/*
 * Walks the user through two setup steps for this app's keyboard: enabling it in the system input
 * settings and then selecting it as the current input method. Each step's button opens the
 * matching system screen or picker and posts a runnable that rechecks the system state every 100
 * ms until the step is done. The runnable then stops itself and calls handleView, which onResume
 * also calls so both step indicators match the system state. configKeys is read from the intent in
 * onCreate and passed on to the dialogs, the relaunch and the native ad. onDestroy removes both
 * runnables so polling ends with the activity.
 */
package com.example.translatekeyboardmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.TranslateKeyboardActivityMainBinding
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.module.librarybaseui.ui.BaseActivity
import kotlinx.coroutines.launch

class KeyboardTranslateMainActivity :
    BaseActivity<TranslateKeyboardActivityMainBinding>(TranslateKeyboardActivityMainBinding::inflate) {
    /**
     * Null when the launching intent carries no ConfigKeys extra.
     */
    var configKeys: ConfigKeys? = null
    /**
     * Built on the main looper, so both polling runnables run on the UI thread and may touch views
     * and show dialogs directly.
     */
    internal val handler: Handler by lazy { Handler(mainLooper) }

    // Polls until this keyboard becomes the selected input method
    private val runnableIsKeyboardUsing: Runnable by lazy {
        object : Runnable {
            override fun run() {
                if (isUsingKeyboard()) {
                    // Also drops any other pending post of this runnable, for example one left by
                    // a second loop.
                    handler.removeCallbacks(this)
                    handleView()
                    // The GIF dialog is shown from the confirm dialog's callback inside
                    // withResumed, which suspends until the activity is at least resumed before
                    // the fragment transaction runs.
                    val dialog = KeyboardTranslateConfirmDialog(this@KeyboardTranslateMainActivity, configKeys) {
                        lifecycleScope.launch {
                            lifecycle.withResumed {
                                KeyboardTranslateGifDialog(this@KeyboardTranslateMainActivity){

                                }.show(supportFragmentManager, null)
                            }
                        }

                    }
                    dialog.show(supportFragmentManager, null)
                } else {
                    // The loop ends only when the keyboard is selected or onDestroy removes the
                    // runnable.
                    handler.postDelayed(this, 100)
                }
            }
        }
    }

    // Polls until this keyboard is enabled in the system settings
    private val runnableIsKeyboardEnabled: Runnable by lazy {
        object : Runnable {
            override fun run() {
                if (isKeyboardEnabled()) {
                    // Relaunches this screen with the same ConfigKeys so the user comes back from
                    // system settings.
                    start(this@KeyboardTranslateMainActivity, configKeys)
                    // start only asks the system to launch a new instance, so this run goes on to
                    // stop the loop and refresh this instance's view.
                    handler.removeCallbacks(this)
                    handleView()
                } else {
                    handler.postDelayed(this, 100)
                }
            }
        }
    }

    /**
     * A finished step shows a check and an orange button that no longer takes clicks. An
     * unfinished step shows its numbered circle and a clickable green button.
     */
    internal fun handleView() {
        if (isKeyboardEnabled()) {
            binding.layoutContent.imgEnableKeyboard.setImageResource(R.drawable.translate_keyboard_ic_check)
            binding.layoutContent.btnEnable.setBackgroundResource(R.drawable.translate_keyboard_orange_bg_with_radius)
            binding.layoutContent.btnEnable.isClickable = false
            binding.layoutContent.btnEnable.isFocusable = false
        } else {
            binding.layoutContent.imgEnableKeyboard.setImageResource(R.drawable.translate_keyboard_ic_circle_1)
            binding.layoutContent.btnEnable.setBackgroundResource(R.drawable.translate_keyboard_green_bg_with_radius)
            binding.layoutContent.btnEnable.isClickable = true
        }
        if (isUsingKeyboard()) {
            binding.layoutContent.imgSwitchKeyboard.setImageResource(R.drawable.translate_keyboard_ic_check)
            binding.layoutContent.btnSwitch.setBackgroundResource(R.drawable.translate_keyboard_orange_bg_with_radius)
            binding.layoutContent.btnSwitch.isClickable = false
            binding.layoutContent.btnSwitch.isFocusable = false
        } else {
            binding.layoutContent.imgSwitchKeyboard.setImageResource(R.drawable.translate_keyboard_ic_circle_2)
            binding.layoutContent.btnSwitch.setBackgroundResource(R.drawable.translate_keyboard_green_bg_with_radius)
            binding.layoutContent.btnSwitch.isClickable = true
            binding.layoutContent.btnSwitch.isFocusable = true
        }
    }

    /**
     * Any enabled input method whose service lives in this app's package counts, whatever its
     * class.
     */
    internal fun isKeyboardEnabled(): Boolean {
        val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledIMs = imeManager.enabledInputMethodList
        return enabledIMs.any { it.serviceInfo.packageName == this.packageName }
    }

    /**
     * The setting holds "package/class" of the current keyboard. A null value or any other
     * keyboard gives false.
     */
    internal fun isUsingKeyboard() =
        Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        ) == "$packageName/com.example.translatekeyboardmodule.latin.LatinIME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener {
            finish()
        }
        configKeys = intent.extras?.let {
            BundleCompat.getParcelable(
                it,
                ConfigKeys.CREATOR.getBundleKey(),
                ConfigKeys::class.java
            )
        }
        binding.layoutContent.btnSwitch.setOnClickListener {
            // Once the step is done, a tap does nothing, so no extra polling loop starts.
            if (isUsingKeyboard()) return@setOnClickListener
            // showInputMethodPicker returns nothing, so the choice is found by polling the secure
            // setting.
            handler.postDelayed(runnableIsKeyboardUsing, 100)
            val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.showInputMethodPicker()
        }
        binding.layoutContent.btnEnable.setOnClickListener {
            if (isKeyboardEnabled()) return@setOnClickListener
            handler.postDelayed(runnableIsKeyboardEnabled, 100)
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            // Opens the transparent usage-dialog screen 500 ms after the settings screen is
            // started.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardTranslateTransparentActivtiy.start(this)
            }, 500)

        }

        attachAd {
            // The key is null when configKeys is null.
            loadAd(binding.nativeLayout, AdFormat.AdType.NATIVE_BANNER_LARGE, configKeys?.nativeEnableKey)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending polls so they cannot touch the views or fragment manager of a destroyed
        // activity.
        handler.removeCallbacks(runnableIsKeyboardUsing)
        handler.removeCallbacks(runnableIsKeyboardEnabled)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes both indicators when the user returns from the settings screen or the picker.
        handleView()
    }

    companion object {
        /**
         * Stores configKeys under the bundle key that onCreate reads, so passing null gives the
         * new instance a null configKeys.
         */
        fun start(context: Activity, configKeys: ConfigKeys?) {
            val intent = Intent(context, KeyboardTranslateMainActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.getBundleKey(), configKeys)
            context.startActivity(intent)
        }
    }

}
