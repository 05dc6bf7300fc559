/*
 * A chat-style translation screen: text typed or dictated into the input box is sent to
 * TranslateViewModel, and each translated result is added as a message to a RecyclerView before
 * the input is cleared. Speech states from SpeechRecognizerViewModel decide which of the send,
 * start and stop buttons is shown. Language choices from dataStoreViewModel are cached in fields
 * that are read when listening starts and when messages are built. A global layout listener
 * reports whether the soft keyboard looks open; it is added in onViewCreated and removed in
 * onDestroyView.
 */
package lib.module.conversation

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.conversation.databinding.FragmentConversationBinding
import lib.module.conversation.view.MessagesAdapter
import lib.module.translate.ui.models.SpeechRecognizerViewModel
import lib.module.translate.ui.models.SpeechRecognizerViewModel.State as SpeechState
import lib.module.translate.ui.models.TranslateViewModel
import lib.module.translate.ui.translate.BaseFragment

@AndroidEntryPoint
class ConversationFragment : BaseFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    private var _binding : FragmentConversationBinding? = null
    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var messagesList: RecyclerView
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentConversationBinding get() = _binding!!
    private val translateTextViewModel: TranslateViewModel by viewModels()
    private val speechRecognizerViewModel: SpeechRecognizerViewModel by viewModels()
    /**
     * Stays empty until textSource first emits; startListening passes it on unchanged.
     */
    private var sourceLanguage: String = ""
    private var targetLanguage: String = ""
    /**
     * Toggled by directionChanged and copied into each new message's enabled flag.
     */
    private var isSource: Boolean = true
    /**
     * This is registered as a field initializer because result launchers must be registered before
     * the fragment starts. If permission is granted, listening starts at once so the user does not
     * have to tap again. If it is denied, nothing changes.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
            speechRecognizerViewModel.setPermissionToRecordAudio(true)
            speechRecognizerViewModel.startListening(sourceLanguage)
        }
    }

    /**
     * Arguments are visibility constants in the order send, start, stop; every caller here makes
     * exactly one of them visible.
     */
    private fun changeBtnState(send: Int, start: Int, stop: Int) {
        binding.btnSend.visibility = send
        binding.btnStart.visibility = start
        binding.btnStop.visibility = stop
    }

    private fun render(viewState: SpeechRecognizerViewModel.ViewState?) {

        viewState ?: return

        // An error skips the state switch: it resets the input, returns recognition to INIT and
        // logs the error text as a "voice_error" analytics event.
        if (!viewState.error.isNullOrEmpty()) {
            clearUI(true)
            speechRecognizerViewModel.stopListening(SpeechState.INIT)
            val bundle = Bundle()
            bundle.putString("error_code", viewState.error.toString())
            firebaseAnalytics.logEvent("voice_error", bundle)
        } else {
            binding.root.post {
                when (viewState.state) {
                    SpeechState.INIT -> {
                        clearUI(true)
                    }

                    SpeechState.START_SPEECH -> {
                        changeBtnState(View.GONE, View.GONE, View.VISIBLE)
                    }

                    // Writing recognised text fires afterTextChanged, whose first check is skipped
                    // while the state is TRANSLATING.
                    SpeechState.TRANSLATING -> binding.inputBox.setText(viewState.text)
                    // When speech ends, send is offered only if something was recognised;
                    // otherwise the start button comes back.
                    SpeechState.OVER -> {
                        if (binding.inputBox.text.isNotEmpty()) {
                            changeBtnState(View.VISIBLE, View.GONE, View.GONE)
                        } else {
                            changeBtnState(View.GONE, View.VISIBLE, View.GONE)
                        }
                    }

                    else -> {
                        // Do nothing.
                    }
                }
            }
        }
    }

    private fun scrollToBottom() {
        // Called only after appendMessage, so the last index is the message just added.
        messagesList.scrollToPosition(messagesAdapter.itemCount - 1)
    }

    private fun startListening() {
        // Without permission, the launcher callback starts listening once access is granted.
        if (!speechRecognizerViewModel.permissionToRecordAudio) {
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        } else {
            speechRecognizerViewModel.startListening(sourceLanguage)
        }
    }

    /**
     * notify is ignored. Clearing the text also fires afterTextChanged, whose empty-text branch
     * sets the same buttons.
     */
    override fun clearUI(notify: Boolean?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.inputBox.text.clear()
            changeBtnState(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    override fun updateUI(state: Boolean?) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSend.id -> {
                // The translated result comes back through translatedText, which is observed in
                // onViewCreated.
                translateTextViewModel.sourceText.postValue(binding.inputBox.text.toString())
            }

            binding.btnStart.id -> {
                startListening()
            }

            binding.btnStop.id -> {
                // Send is shown at once; render then checks OVER against the input text and may
                // switch back to start if nothing was recognised.
                changeBtnState(View.VISIBLE, View.GONE, View.GONE)
                speechRecognizerViewModel.stopListening(SpeechState.OVER)
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentConversationBinding.inflate(
            inflater,
            container,
            false
        )

        binding.btnSend.setOnClickListener(this@ConversationFragment)
        binding.btnStop.setOnClickListener(this@ConversationFragment)
        binding.btnStart.setOnClickListener(this@ConversationFragment)
        messagesList = binding.messages
        messagesList.layoutManager = LinearLayoutManager(
            requireContext()
        ).apply {
            // Rows fill from the bottom, like a chat.
            stackFromEnd = true
        }

        // The list starts empty. For row clicks, speech reads the translation using the language
        // stored in message, and the two copy buttons copy the source title or the translated
        // description.
        messagesAdapter = MessagesAdapter(ArrayList()) { viewId, content ->

            when (viewId){
                R.id.btn_speech -> textToSpeech(content.description.toString(), content.message.toString())
                R.id.iv_source_copy_ic -> copyText(content.title.toString())
                R.id.iv_target_copy_ic -> copyText(content.description.toString())
            }
        }
        messagesList.adapter = messagesAdapter
        return binding.root
    }

    override fun onDestroyView() {
        moduleBridge.flushLastData()
        // This pairs with the registration in onViewCreated and must run while binding is still
        // valid.
        binding.inputBox.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        val r = Rect()
        binding.inputBox.getWindowVisibleDisplayFrame(r)
        val height = binding.inputBox.rootView.height
        // Example: with a 2000 px root view and a visible bottom of 1200, the difference is 800,
        // which is above 300, so the keyboard is reported open; a difference of 100 reports it
        // closed.
        val heightDiff = height - r.bottom
        if (heightDiff > height * 0.15) {
            dataStoreViewModel.keyboardState(true)
        } else {
            dataStoreViewModel.keyboardState(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        speechRecognizerViewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        dataStoreViewModel.textSource.observe(viewLifecycleOwner) {
            // The value is force-unwrapped, so a null emission throws.
            sourceLanguage = it!!
            translateTextViewModel.sourceLang.value = TranslateViewModel.LanguageSelection(it)
        }

        dataStoreViewModel.textTarget.observe(viewLifecycleOwner) {
            targetLanguage = it!!
            translateTextViewModel.targetLang.value = TranslateViewModel.LanguageSelection(it)
        }

        binding.inputBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Any edit outside TRANSLATING shows send. An empty box then overrides this with
                // start: typing "h" shows send, and deleting it shows start.
                if (speechRecognizerViewModel.isListening() != SpeechState.TRANSLATING && binding.btnSend.visibility == View.GONE) {
                    changeBtnState(View.VISIBLE, View.GONE, View.GONE)
                }
                if (s.isEmpty()) {
                    changeBtnState(View.GONE, View.VISIBLE, View.GONE)
                }
            }
        })

        translateTextViewModel.translatedText.observe(viewLifecycleOwner) {
            // Only error-free results that carry text are kept. A result that arrives after the
            // input was cleared adds no message.
            if (it?.error == null && it?.text != null) {
                if (binding.inputBox.text.isNotEmpty()) {
                    val content = ContentState()
                    content.title = binding.inputBox.text.toString()
                    content.description = it.text
                    // Records the direction current at the moment the message is added.
                    content.enabled = isSource
                    content.message = targetLanguage
                    messagesAdapter.appendMessage(content)
                    clearUI(true)
                    scrollToBottom()
                }
            }
        }

        moduleBridge.directionChanged.observe(viewLifecycleOwner){
            // Any non-null value flips the direction, whatever its content.
            if(it != null) {
                isSource = !isSource
            }
        }

        // The listener fires on every layout pass of the window until it is removed in
        // onDestroyView.
        binding.inputBox.viewTreeObserver.addOnGlobalLayoutListener(this)
    }
}
