/*
 * Shows one chat conversation as a paged, bottom-anchored message list, with an input box whose
 * text can be translated, copied or sent. The paged data comes from ChatViewModel for the group
 * and package given in the arguments, and a refresh reloads it whenever a message is inserted or
 * NotificationListener reports a new one. Translation goes through translateViewModel, and
 * tempChatMessagePosition decides where the result lands. Sending stores the text as a new
 * message, hands it to the chat's own app, and then clears the box.
 */
package lib.module.chat.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import entity.ChatMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import lib.module.chat.databinding.FragmentChatTranslateBinding
import lib.module.chat.models.ChatViewModel
import lib.module.chat.service.NotificationListener
import lib.module.chat.ui.adapters.MainLoadStateAdapter
import lib.module.chat.ui.adapters.MessagesAdapter
import lib.module.translate.ui.models.TranslateViewModel

@AndroidEntryPoint
class ChatTranslateFragment : Hilt_ChatTranslateFragment() {
    /**
     * Only valid once onCreateView has set _binding; before that the !! throws.
     */
    private val binding get() = _binding!!

    private val chatViewModel: ChatViewModel by viewModels()

    private var _binding: FragmentChatTranslateBinding? = null
    /**
     * -1 routes the next translation result into the input box, and any position from zero up
     * replaces the text of that adapter item instead. For example, tapping the item at position 3
     * sets it to 3.
     */
    private var tempChatMessagePosition: Int = -1

    lateinit var messagesAdapter: MessagesAdapter

    override fun updateUI(state: Boolean?) {

    }

    override fun clearUI(state: Boolean?) {

    }

    private fun initObservers() {
        // Registered in onCreate against the fragment's lifecycle, so the stored language choices
        // are pushed into translateViewModel before any view exists.
        dataStoreViewModel.textSource.observe(this) {
            translateViewModel.sourceLang.value = TranslateViewModel.LanguageSelection(it!!)
        }
        dataStoreViewModel.textTarget.observe(this) {
            translateViewModel.targetLang.value = TranslateViewModel.LanguageSelection(it!!)
        }

        // наблюдатель перевода
        translateViewModel.translatedText.observe(this) {
            // Only results without an error are applied; failed translations are silently dropped.
            if (it?.error == null) {
                if (tempChatMessagePosition < 0) {
                    binding.inputBox.setText(it!!.text.toString())
                } else {
                    messagesAdapter.updateMessage(it!!.text.toString(), tempChatMessagePosition)
                }
            }
        }
        chatViewModel.lastInsertedMessage.observe(this) {
            // Reloads the paged data so that a new row from the database appears in the list.
            messagesAdapter.refresh()
        }
        NotificationListener.messageReceived.observe(this) {
            messagesAdapter.refresh()
        }
    }

    /** вставка в базу данных  */
    private fun insertNewMessage() {
        // The package, app name and group are copied from the first adapter item. With an empty
        // list nothing is inserted.
        val currentChatMessage = messagesAdapter.getFirstChatMessage()
        currentChatMessage?.let {
            ChatMessage(
                null,
                it.packageName,
                it.appName,
                binding.inputBox.text.toString(),
                it.groupId,
                System.currentTimeMillis().toString(),
                true,
                true
            ).apply { chatViewModel.insert(this) }
        }
    }

    /** прокрутка RecyclerView к нижнему элементу  */
    private fun scrollToBottom() {
        // With reverseLayout, position 0 is the newest item drawn at the bottom, so scrolling to 0
        // shows the latest message. Posting with a delay runs the scroll later rather than inside
        // the insert callback.
        binding.rvMessages.postDelayed({ binding.rvMessages.layoutManager?.scrollToPosition(0) }, 400)
    }

    /** открывает исходное приложение чата с введённым текстом  */
    private fun startRealChatApp() {
        messagesAdapter.getFirstChatMessage()?.let {
            // setAction replaces ACTION_MAIN, so the intent is a plain-text ACTION_SEND restricted
            // to the chat's package.
            val sendIntent = Intent(Intent.ACTION_MAIN)
                    .setAction(Intent.ACTION_SEND)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setPackage(it.packageName)
                    .putExtra(Intent.EXTRA_TEXT, binding.inputBox.text.toString())
                    .setType("text/plain")

            try {
                // startActivity throws when no activity in that package handles the intent, which
                // is reported as a toast.
                startActivity(sendIntent)
            } catch (ex: Exception) {
                Toast.makeText(requireContext(), it.appName + " not Installed",
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** обрабатываем нажатия кнопок  */
    override fun onClick(view: View?) {
        if (view?.id == binding.btnSend.id) {
            if (binding.inputBox.text.isNotEmpty()) {
                // The order matters: both the insert and the launch read the input box, so the
                // clear has to come last.
                insertNewMessage()
                startRealChatApp()
                binding.inputBox.text.clear()
            }
        } else if (view?.id == binding.btnCopy.id) {
            if (binding.inputBox.text.isNotEmpty())
                copyText(binding.inputBox.text.toString())
        } else if (view?.id == binding.btnTranslate.id) {
            if (binding.inputBox.text.isNotEmpty()) {
                // Resetting to -1 sends this result back into the input box rather than into a
                // list item.
                tempChatMessagePosition = -1
                translateViewModel.sourceText.postValue(binding.inputBox.text.toString())
            }
        }
    }

    /** инициализация чата  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val packageId = arguments?.getString("package_id")
        val groupId = arguments?.getString("group_id")
        // The click callback records which item is being translated before posting its text for
        // translation.
        messagesAdapter = MessagesAdapter(chatViewModel) { position, message ->
            tempChatMessagePosition = position
            translateViewModel.sourceText.postValue(message?.text)
        }
        lifecycleScope.launchWhenCreated {
            chatViewModel
                .getPages(groupId, packageId)
                .collectLatest {
                    messagesAdapter.submitData(it)
                }
        }
        messagesAdapter
                .registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Only insertions at the newest end, position 0, scroll the list. Older
                        // pages loaded at the far end leave the scroll position alone.
                        if (positionStart == 0) scrollToBottom()
                    }
                })

        // инициализируем Наблюдатели
        initObservers()
    }

    /** инициализация XML интерфейса  */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentChatTranslateBinding.inflate(inflater, container, false)

        // установить слушателя нажатия кнопок
        binding.btnSend.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnTranslate.setOnClickListener(this)

        binding.rvMessages.apply {
            val linearLayout = LinearLayoutManager(requireContext())
            // stackFromEnd together with reverseLayout puts item 0 at the bottom and fills the
            // list upward, as a chat list usually looks.
            linearLayout.stackFromEnd = true
            linearLayout.reverseLayout = true

            layoutManager = linearLayout
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )

            // The footer adapter shows the paging load state after the last item. In this reversed
            // layout that places it at the top, next to the oldest messages.
            adapter = messagesAdapter.withLoadStateFooter(MainLoadStateAdapter())
        }

        return binding.root
    }

}
