package lib.module.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import lib.module.chat.databinding.FragmentChatCountBinding
import lib.module.chat.models.ChatViewModel
import lib.module.chat.service.NotificationListener
import lib.module.chat.ui.adapters.ChatAdapter

/**
 * The chat apps with their unread message counts; a row opens the conversations of that app.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {
    override fun updateUI(isFavourite: Boolean?) {

    }

    override fun clearUI(isFound: Boolean?) {

    }

    override fun onClick(v: View?) {

    }

    private lateinit var binding: FragmentChatCountBinding
    lateinit var chatAdapter: ChatAdapter
    private val chatViewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatAdapter = ChatAdapter { packageId ->
            moduleBridge.getCallback()?.actionChatClick(packageId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatCountBinding.inflate(inflater, container, false)
        binding.rvChatList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChatList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvChatList.adapter = chatAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatViewModel.allMessages.observe(viewLifecycleOwner) {
            val visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyImage.visibility = visibility
            binding.emptyMessage.visibility = visibility
            chatAdapter.addAll(it)
        }
        // Counts are read again whenever the listener stores a new message
        NotificationListener.getPackageUpdates().observe(viewLifecycleOwner) {
            chatViewModel.getAllChatsUnReadCount()
        }
        chatViewModel.getAllChatsUnReadCount()
    }
}
