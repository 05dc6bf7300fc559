/*
 * Runs a voice-to-translation screen. Taps start the speech recognizer view model, and its view
 * states are drawn by render. Each recognized text goes to the translate view model, whose result
 * fills the translation field. INIT and START_SPEECH reset the text and swap the record panels,
 * TRANSLATING keeps the latest text in tempSourceText, and OVER shows the result panel and saves
 * once, guarded by overSaved. Both languages come from data store observers and must be set before
 * a save. Any tap asks for microphone permission while the recognizer view model lacks it.
 */
package lib.module.translate.ui.translate

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.helper.ads.library.core.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import database.TranslatedWord
import languages.LanguageCodeMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.translate.R
import lib.module.translate.databinding.FragmentVoiceBinding
import lib.module.translate.ui.models.SpeechRecognizerViewModel
import lib.module.translate.ui.models.SpeechRecognizerViewModel.State as SpeechStep
import lib.module.translate.ui.models.TranslateViewModel
import java.util.Locale

/**
 * One listener serves every button, including the dialog buttons btn_delete and btn_cancel, all
 * told apart by view id in onClick.
 */
@AndroidEntryPoint
class VoiceFragment : Hilt_VoiceFragment(), View.OnClickListener {

    private var _binding: FragmentVoiceBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    internal val binding: FragmentVoiceBinding get() = _binding!!

    private val translateVoiceViewModel: TranslateViewModel by viewModels()
    private val speechRecognizerViewModel: SpeechRecognizerViewModel by viewModels()
    /**
     * Latest recognized text; insertData reads it when the OVER step arrives, and clearText
     * empties it.
     */
    private var tempSourceText = ""
    /**
     * Raw value from the source-language observer, passed to startListening; empty until that
     * observer first fires.
     */
    private var language: String = ""
    /**
     * Limits saving to one insert per utterance; INIT and START_SPEECH reset it, and it is kept in
     * the saved state because LiveData hands the last OVER state to the new observer after
     * recreation.
     */
    private var overSaved = false

    /**
     * A missing RECORD_AUDIO entry matches neither branch, so nothing happens; a grant records the
     * permission and clicks the record button, which re-enters onClick and now starts listening.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
                speechRecognizerViewModel.permissionToRecordAudio = true
                binding.ibRecordVoice.performClick()
            }
            if (permissions[Manifest.permission.RECORD_AUDIO] == false) {
                Snackbar.make(
                    view ?: return@registerForActivityResult,
                    R.string.translate_microphone_no_perm,
                    Snackbar.LENGTH_LONG
                ).setAction(lib.module.core.R.string.action_settings) {
                    val activity = activity
                    // Opens this app's system details page only when the activity is alive and an
                    // AppCompatActivity.
                    if (ViewUtils.isActivityAlive(activity)) {
                        if (activity is AppCompatActivity) {
                            val i = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                .setData(Uri.fromParts("package", activity.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(i)
                        }
                    }
                }.show()
            }
        }

    /**
     * Posted to the root view's queue, so the fields and tempSourceText are cleared after the
     * current message, not at call time.
     */
    private fun clearText() {
        binding.root.post {
            tempSourceText = ""
            binding.tvVoiceSpeech.setText("")
            binding.voiceTranslate.tvVoiceSource.setText("")
            binding.voiceTranslate.tvVoiceTranslate.setText("")
        }
    }

    /**
     * Saves the utterance with its own translation, asked for here, as the one on screen may not
     * have come yet (a stop right after speaking) or may be an earlier partial text's. Saves only
     * when a translation is present; isAlive() is false between onPause and onResume, so a result
     * that finishes while paused is not stored. Both language values must already be set by the
     * data store observers or the !! throws.
     */
    private fun insertData() {
        if (!isAlive) return
        val source = tempSourceText
        // The source is captured before the async call, so a later change to tempSourceText does
        // not alter what is stored with this translation.
        translateVoiceViewModel.translateSync(source).addOnSuccessListener { translation ->
            if (translation.isNotEmpty()) {
                val word = TranslatedWord(
                    null,
                    source,
                    translation,
                    LanguageCodeMapper.toLanguageCode(translateVoiceViewModel.sourceLang.value!!.code),
                    LanguageCodeMapper.toLanguageCode(translateVoiceViewModel.targetLang.value!!.code),
                    2,
                    false,
                    null
                )
                // The insert's row id comes back through lastInsertedRowId, which the favorite and
                // delete buttons use.
                translatedWordViewModel.insert(word)
                firebaseAnalytics.logEvent("voice_translate_insert",null)
            }
        }
    }

    /**
     * A null state is ignored.
     */
    private fun render(viewState: SpeechRecognizerViewModel.ViewState?) {
        if (viewState == null) return
        // An error resets the text, stops the recognizer with INIT and logs the message as
        // error_code; it returns before the step is drawn.
        if (!viewState.errorMessage.isNullOrEmpty()) {
            clearText()
            speechRecognizerViewModel.stopListening(SpeechStep.INIT)
            val bundle = Bundle()
            bundle.putString("error_code", viewState.errorMessage)
            firebaseAnalytics.logEvent("voice_error", bundle)

            return
        }
        // Every step is drawn on the main queue after the current message.
        binding.root.post {
            when (viewState.step) {
                SpeechStep.INIT -> {
                    clearText()
                    overSaved = false
                    binding.rlRecordDeactive.visibility = View.VISIBLE
                    binding.rlRecordActive.visibility = View.GONE
                    binding.voiceTranslate.rlVoiceFragment.visibility = View.GONE
                }

                SpeechStep.START_SPEECH -> {
                    clearText()
                    overSaved = false
                    binding.rlRecordActive.visibility = View.VISIBLE
                    binding.rlRecordDeactive.visibility = View.GONE
                    binding.voiceTranslate.rlVoiceFragment.visibility = View.GONE
                }

                // Each new text overwrites the last, e.g. "hel" then "hello" leaves tempSourceText
                // as "hello". Posting it to sourceText makes the translate view model produce
                // translatedText, which its observer shows.
                SpeechStep.TRANSLATING -> {
                    tempSourceText = viewState.text
                    binding.voiceTranslate.tvVoiceSource.setText(viewState.text)
                    binding.tvVoiceSpeech.setText(viewState.text)
                    translateVoiceViewModel.sourceText.postValue(viewState.text)
                }

                // Shows the result panel with the last recognized text and hides both record
                // panels.
                SpeechStep.OVER -> {
                    binding.voiceTranslate.tvVoiceSource.setText(tempSourceText)
                    binding.voiceTranslate.rlVoiceFragment.visibility = View.VISIBLE
                    binding.rlRecordActive.visibility = View.GONE
                    binding.rlRecordDeactive.visibility = View.GONE
                    // Repeated OVER states after the first do not insert again.
                    if (!overSaved) {
                        overSaved = true
                        insertData()
                    }
                }

                else -> {
                    // no op
                }
            }
        }
    }

    /**
     * Without permission this only launches the request; the grant callback then restarts the flow
     * by clicking the record button.
     */
    private fun startListening(languageCode: String) {
        if (!speechRecognizerViewModel.permissionToRecordAudio) {
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            return
        }
        speechRecognizerViewModel.startListening(languageCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVoiceBinding.inflate(inflater, container, false)
        // Listeners are attached only when the device offers speech recognition; otherwise none of
        // these buttons reacts.
        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            binding.ibRecordVoice.setOnClickListener(this)
            binding.btnStopRecord.setOnClickListener(this)
            binding.voiceTranslate.btnStartRecord.setOnClickListener(this)
            binding.voiceTranslate.ivClearBtn.setOnClickListener(this)
            binding.voiceTranslate.includeBottoms.ivFavoriteIc.setOnClickListener(this)
            binding.voiceTranslate.includeBottoms.ivCopyIc.setOnClickListener(this)
            binding.voiceTranslate.includeBottoms.ivSpeechIc.setOnClickListener(this)
            binding.voiceTranslate.includeBottoms.ivDeleteIc.setOnClickListener(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the guard so a redelivered OVER state does not save a second time.
        if (savedInstanceState != null) overSaved = savedInstanceState.getBoolean("over_saved", false)
        speechRecognizerViewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        dataStoreViewModel.getTextSource().observe(viewLifecycleOwner) {
            // The code is shown through Locale's display name; e.g. "en" shows as the language
            // name in the device locale.
            binding.voiceTranslate.tvSourceLanguage.text = Locale(it).displayLanguage
            val text = TranslateViewModel.LanguageSelection(it!!)
            translateVoiceViewModel.sourceLang.value = text
            language = it
            // The placeholder title gets no flag; other codes are looked up as drawables of the
            // same name.
            if (it != getString(R.string.str_select_title))
                binding.voiceTranslate.ivSourceFlag.setImageResource(resources.getIdentifier(it, "drawable", requireActivity().packageName))
        }



        dataStoreViewModel.getTextTarget().observe(viewLifecycleOwner) {
            binding.voiceTranslate.tvTargetLanguage.text = Locale(it).displayLanguage
            val text = TranslateViewModel.LanguageSelection(it!!)
            translateVoiceViewModel.targetLang.value = text
            // Same flag rule as the source language.
            if (it != getString(R.string.str_select_title))
                binding.voiceTranslate.ivTargetFlag.setImageResource(resources.getIdentifier(it, "drawable", requireActivity().packageName))
        }


        translateVoiceViewModel.translatedText.observe(viewLifecycleOwner) {
            // A result carrying an error is skipped, so the field keeps its previous translation.
            if (it?.error != null) return@observe
            binding.voiceTranslate.tvVoiceTranslate.setText(it?.text)
        }


        translatedWordViewModel.lastInsertedRowId.observe(viewLifecycleOwner) {
            // Kept for the favorite and delete actions; clearUI(true) resets it to -1.
            lastInsertedRowId = it!!
        }
    }


    override fun onPause() {
        // Cleared before super so insertData stops saving as soon as the fragment pauses.
        isAlive = false
        super.onPause()
    }

    override fun onResume() {
        isAlive = true
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onViewCreated reads back.
        outState.putBoolean("over_saved", overSaved)
    }

    override fun onClick(view: View?) {
        // The permission check runs before every button, so without permission copy, delete and
        // the rest only trigger the request.
        if (!speechRecognizerViewModel.permissionToRecordAudio) {
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
            return
        }
        // Stop acts only while the recognizer reports TRANSLATING; at other times the tap matches
        // no branch and does nothing.
        if (view?.id == binding.btnStopRecord.id && speechRecognizerViewModel.isListening == SpeechStep.TRANSLATING) {
            speechRecognizerViewModel.stopListening(SpeechStep.OVER)
        } else if (view?.id == binding.ibRecordVoice.id) {
            startListening(language)
        } else if (view?.id == binding.voiceTranslate.btnStartRecord.id) {
            startListening(language)
        } else if (view?.id == binding.voiceTranslate.ivClearBtn.id) {
            clearUI(true)
        } else if (view?.id == binding.voiceTranslate.includeBottoms.ivFavoriteIc.id) {
            updateTranslatedWord(lastInsertedRowId)
        } else if (view?.id == binding.voiceTranslate.includeBottoms.ivCopyIc.id) {
            copyText(binding.voiceTranslate.tvVoiceTranslate.text.toString())
        } else if (view?.id == binding.voiceTranslate.includeBottoms.ivSpeechIc.id) {
            textToSpeech(binding.voiceTranslate.tvVoiceTranslate.text.toString())
        } else if (view?.id == binding.voiceTranslate.includeBottoms.ivDeleteIc.id) {
            // The delete dialog opens only when a translation is shown.
            if (binding.voiceTranslate.tvVoiceTranslate.text.isNotEmpty())
                showDeleteDialog()
        } else if (view?.id == R.id.btn_delete) {
            alertDialog.dismiss()
            deleteTranslatedWord(lastInsertedRowId)
            firebaseAnalytics.logEvent("delete_ic",null)
        } else if (view?.id == R.id.btn_cancel) {
            alertDialog.dismiss()
        }
    }

    /**
     * True clears both fields and the stored row id; false or null shows a "not found" toast
     * instead. Both reset the favorite icon to empty, and the work runs on the main thread through
     * lifecycleScope.
     */
    override fun clearUI(showSnack : Boolean?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (showSnack == true) {
                binding.voiceTranslate.tvVoiceSource.setText("")
                binding.voiceTranslate.tvVoiceTranslate.setText("")
                lastInsertedRowId = -1L
            }else {
                Toast.makeText(requireContext(), getString(lib.module.core.R.string.str_not_find), Toast.LENGTH_SHORT).show()
            }
            binding.voiceTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic_empty, null))
        }
    }

    /**
     * Only true shows the filled favorite icon; false or null shows the empty one, on the main
     * thread.
     */
    override fun updateUI(isFavorite: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isFavorite == true) {
                binding.voiceTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic, null))
            } else {
                binding.voiceTranslate.includeBottoms.ivFavoriteIc.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trr_add_fav_ic_empty, null))
            }
        }
    }
}
