/*
 * A two-sided voice conversation screen. Tapping a side's mic records which side is speaking in
 * isPrimarySpeech, asks for audio permission, and starts speechRecognizerViewModel in that side's
 * language. When its state reaches TRANSLATING, the languages and recognized text are posted into
 * translateViewModel, and the translatedText observer writes the result into the other side's
 * fields. Language codes come from dataStoreViewModel.textSource and textTarget, which also drive
 * the labels and flag images. The binding exists only between onCreateView and onDestroyView, so
 * every UI access goes through binding?.
 */
package lib.module.translate.ui.translate

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.gun0912.tedpermission.TedPermissionProvider
import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.PermissionHelperFactory.createPermissionHelper
import com.helper.ads.library.core.utils.ViewUtils
import dialog.LanguageDialogHost
import repository.LanguageRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.translate.R
import lib.module.translate.databinding.TranslateFragmentVoiceChatBinding
import lib.module.translate.ui.models.SpeechRecognizerViewModel
import lib.module.translate.ui.models.TranslateViewModel

class VoiceChatFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the recognizer state lives only as long as the
     * fragment.
     */
    private val speechRecognizerViewModel: SpeechRecognizerViewModel by viewModels()
    /**
     * Set to null in onDestroyView, so observer callbacks after that point skip their UI work
     * through binding?.
     */
    private var binding: TranslateFragmentVoiceChatBinding? = null
    private val permissionHelper: PermissionHelper = createPermissionHelper()

    /**
     * True when the primary side spoke last. It is read by the TRANSLATING handler to order the
     * languages and by the translatedText observer to pick which pair of fields gets the
     * translation.
     */
    private var isPrimarySpeech = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TranslateFragmentVoiceChatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            toggle.setOnClickListener {
                it.startAnimation(
                    AnimationUtils.loadAnimation(
                        it.context,
                        R.anim.translate_anim_language_toggle
                    )
                )
                // The swap is followed by clearTexts so text in the old direction is not left on
                // screen.
                changeLanguageDirection()
                clearTexts()
            }
            primaryMic.setOnClickListener {
                isPrimarySpeech = true
                // If the saved source language has not loaded yet, the value is null and the tap
                // does nothing.
                dataStoreViewModel.textSource.value?.let { lang ->
                    startSpeechRecognizer(lang)
                }
            }
            secondaryMic.setOnClickListener {
                isPrimarySpeech = false
                dataStoreViewModel.textTarget.value?.let { lang ->
                    startSpeechRecognizer(lang)
                }
            }
            primaryStop.setOnClickListener {
                stopSpeechRecognizer()
            }
            secondaryStop.setOnClickListener {
                stopSpeechRecognizer()
            }

            // All controls start hidden except the mic buttons, until recognized text shows them.
            primaryContainer.children.forEach {
                it.visibility = if (it.id == R.id.primary_mic) View.VISIBLE else View.GONE
            }
            secondaryContainer.children.forEach {
                it.visibility = if (it.id == R.id.secondary_mic) View.VISIBLE else View.GONE
            }

            primaryTts.setOnClickListener {
                // The second word in a text field's name matches the language it holds:
                // textPrimaryPrimary always holds source-language text, whether spoken or
                // translated, so it is read aloud with the source code.
                dataStoreViewModel.textSource.value?.let { code ->
                    val textToSpeech = textPrimaryPrimary.text.toString()
                    textToSpeech(textToSpeech, code)
                }
            }
            secondaryTts.setOnClickListener {
                // textSecondarySecondary always holds target-language text, so it is spoken with
                // the target code.
                dataStoreViewModel.textTarget.value?.let { code ->
                    val textToSpeech = textSecondarySecondary.text.toString()
                    textToSpeech(textToSpeech, code)
                }
            }

            // The lambda is called on each click, so the copied text is whatever the field shows
            // at that moment.
            setCopyButton(copyPrimaryPrimary) { textPrimaryPrimary.text.toString() }
            setCopyButton(copyPrimarySecondary) { textPrimarySecondary.text.toString() }
            setCopyButton(copySecondaryPrimary) { textSecondaryPrimary.text.toString() }
            setCopyButton(copySecondarySecondary) { textSecondarySecondary.text.toString() }

            primaryLangContainer.setOnClickListener {
                // Only the preference key is passed, and the host activity's dialog decides what
                // is written under it.
                showLangSelectionDialog(LanguageRepository.PREF_LANG_SOURCE)
            }

            secondaryLangContainer.setOnClickListener {
                showLangSelectionDialog(LanguageRepository.PREF_LANG_TARGET)
            }
        }


        // A null result becomes an empty string, which blanks the translation fields. Example:
        // primary speaks "hello" in source en with target de, so the German result goes to
        // textPrimarySecondary and textSecondarySecondary.
        translateViewModel.translatedText.observe(viewLifecycleOwner) { result ->
            val translatedText = result?.translation ?: ""
            binding?.apply {
                if (isPrimarySpeech) {
                    textPrimarySecondary.setText(translatedText)
                    textSecondarySecondary.setText(translatedText)
                } else {
                    textPrimaryPrimary.setText(translatedText)
                    textSecondaryPrimary.setText(translatedText)
                }
            }
        }

        // START_SPEECH clears the previous exchange, TRANSLATING hands the text on for
        // translation, and every other state is ignored here.
        speechRecognizerViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state.state) {
                SpeechRecognizerViewModel.State.START_SPEECH -> {
                    clearTexts()
                }

                SpeechRecognizerViewModel.State.TRANSLATING -> {

                    // The speaking side's language is the translation source
                    if (isPrimarySpeech) {
                        dataStoreViewModel.textSource.value?.let {
                            translateViewModel.sourceLang.postValue(
                                TranslateViewModel.Language(
                                    it
                                )
                            )
                        }
                        dataStoreViewModel.textTarget.value?.let {
                            translateViewModel.targetLang.postValue(
                                TranslateViewModel.Language(
                                    it
                                )
                            )
                        }
                    } else {
                        // When the secondary side speaks, the roles are reversed: the saved target
                        // language becomes the translation source and the saved source becomes the
                        // target.
                        dataStoreViewModel.textSource.value?.let {
                            translateViewModel.targetLang.postValue(
                                TranslateViewModel.Language(
                                    it
                                )
                            )
                        }
                        dataStoreViewModel.textTarget.value?.let {
                            translateViewModel.sourceLang.postValue(
                                TranslateViewModel.Language(
                                    it
                                )
                            )
                        }
                    }
                    // Languages are posted before the text, so translateViewModel receives the
                    // pair that matches the speaker.
                    translateViewModel.sourceText.postValue(state.text)

                    binding?.apply {
                        // Recognized text exists now, so every control in both containers is
                        // shown, including the TTS and copy buttons.
                        primaryContainer.children.forEach {
                            it.visibility = View.VISIBLE
                        }
                        secondaryContainer.children.forEach {
                            it.visibility = View.VISIBLE
                        }

                        // The spoken text goes to the pair of fields named for the speaker's
                        // language, and the translation observer fills the other pair.
                        if (isPrimarySpeech) {
                            textPrimaryPrimary.setText(state.text)

                            textSecondaryPrimary.setText(state.text)

                        } else {
                            textSecondarySecondary.setText(state.text)

                            textPrimarySecondary.setText(state.text)

                        }
                    }
                }

                else -> {

                }
            }
        }

        // Asks the view model to load the stored languages, and the two observers below then
        // render them.
        dataStoreViewModel.getSelectedLanguages()
        dataStoreViewModel.textSource.observe(viewLifecycleOwner) {
            // The code is treated as a locale language, so "de" shows as "German" on an English
            // device.
            binding?.primaryLang?.setText(Locale(it).displayLanguage)
            // The flag drawable is looked up by a name equal to the language code. getIdentifier
            // returns 0 when no drawable has that name.
            binding?.primaryFlag?.setImageResource(
                resources.getIdentifier(
                    it, "drawable", binding?.primaryFlag?.context?.packageName
                )
            )
        }
        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) {
            binding?.secondaryLang?.setText(Locale(it).displayLanguage)
            binding?.secondaryFlag?.setImageResource(
                resources.getIdentifier(
                    it, "drawable", binding?.secondaryFlag?.context?.packageName
                )
            )

        }
    }


    /**
     * Swaps the stored languages: with source "en" and target "tr", the values are read, the data
     * is reset, and "tr" is saved as source and "en" as target. The reads and writes run on
     * Dispatchers.Default in a new scope.
     */
    private fun changeLanguageDirection() {
        moduleBridge.changeLanguageDirection()

        CoroutineScope(Dispatchers.Default).launch {
            val sourceLang = dataStoreViewModel.getSelectedLanguage(LanguageRepository.PREF_LANG_SOURCE)
            val targetLang = dataStoreViewModel.getSelectedLanguage(LanguageRepository.PREF_LANG_TARGET)
            dataStoreViewModel.resetData()
            dataStoreViewModel.saveSelectedLanguage(LanguageRepository.PREF_LANG_SOURCE, targetLang)
            dataStoreViewModel.saveSelectedLanguage(LanguageRepository.PREF_LANG_TARGET, sourceLang)
        }
    }

    /**
     * Returns the screen to its idle layout: four empty fields and only the mic button visible on
     * each side.
     */
    private fun clearTexts() {
        binding?.apply {
            textPrimaryPrimary.setText("")
            textPrimarySecondary.setText("")
            textSecondaryPrimary.setText("")
            textSecondarySecondary.setText("")
            // Only the mic button stays visible in each container
            secondaryContainer.children.forEach {
                it.visibility = if (it.id == R.id.secondary_mic) View.VISIBLE else View.GONE
            }
            primaryContainer.children.forEach {
                it.visibility = if (it.id == R.id.primary_mic) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Attaches a listener that puts the provider's current text on the system clipboard as plain
     * text.
     */
    private fun setCopyButton(view: View, provider: () -> String) {
        view.setOnClickListener {
            // "clipboard" is the system clipboard service name, fetched through
            // TedPermissionProvider's context rather than the fragment's.
            val clipboard = TedPermissionProvider.context.getSystemService("clipboard") as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", provider())
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Returns silently unless the activity is alive, is an AppCompatActivity, and implements
     * LanguageDialogHost.
     */
    private fun showLangSelectionDialog(dataKey: Preferences.Key<String>) {
        val activity: FragmentActivity? = getActivity()
        if (!ViewUtils.isActivityAlive(activity)) {
            return
        }
        if (activity !is AppCompatActivity) {
            return
        }
        if (activity is LanguageDialogHost) {
            activity.showDialog(dataKey)
        }
    }


    /**
     * Recognition starts only after the audio permission is granted. PermissionTypes.create may
     * return null, and then nothing happens.
     */
    private fun startSpeechRecognizer(lang: String) {
        permissionHelper.configure {
            val audioPermission = PermissionTypes.create(PermissionTypes.AudioPermission::class)
            if (null != audioPermission) {
                this@VoiceChatFragment.requestPermission(audioPermission, true) {
                    when (it) {
                        is PermissionResult.Denied -> {
                            // Only a permanent denial opens the app's settings screen, since the
                            // system would not show the prompt again. An ordinary denial leaves
                            // the screen unchanged.
                            if (it.isPermanently) {
                                val context = this@VoiceChatFragment.context
                                if (null != context) {
                                    context.startActivity(
                                        PermissionTypes.AudioPermission().getSettingsIntent(
                                            context
                                        )
                                    )
                                }
                            }
                        }

                        is PermissionResult.Granted -> {
                            // Both mics are hidden and both stops shown while listening, so either
                            // side can stop the session and neither can start a second one.
                            binding?.apply {
                                primaryMic.visibility = View.GONE
                                secondaryMic.visibility = View.GONE
                                primaryStop.visibility = View.VISIBLE
                                secondaryStop.visibility = View.VISIBLE

                            }
                            speechRecognizerViewModel.startListening(lang)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }


    private fun stopSpeechRecognizer() {
        // Listening stops with the state set back to INIT, and both mic buttons are restored for
        // the next turn.
        speechRecognizerViewModel.stopListening(SpeechRecognizerViewModel.State.INIT)
        binding?.apply {
            primaryMic.visibility = View.VISIBLE
            secondaryMic.visibility = View.VISIBLE
            primaryStop.visibility = View.GONE
            secondaryStop.visibility = View.GONE
        }
    }

    /**
     * This screen has nothing that depends on premium status.
     */
    override fun updateUI(isPremium: Boolean?) {
        //do nothing
    }

    override fun clearUI(isPremium: Boolean?) {
        //do nothing
    }

    /**
     * Each button here has its own listener, so the shared click callback is unused.
     */
    override fun onClick(v: View) {
        //do nothing
    }

}
