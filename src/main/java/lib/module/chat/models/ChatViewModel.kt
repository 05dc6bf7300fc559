package lib.module.chat.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import entity.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.module.chat.data.MainPagingSource
import repository.ChatRepository

/**
 * Results are published with postValue because every query runs on the IO dispatcher.
 */
class ChatViewModel(private val chatRepository: ChatRepository) : ViewModel() {
    private val _allMessages = androidx.lifecycle.MutableLiveData<List<ChatMessage>>()
    val allMessages: LiveData<List<ChatMessage>> = _allMessages
    private val _specifixMessages = androidx.lifecycle.MutableLiveData<List<ChatMessage>>()
    val specifixMessages: LiveData<List<ChatMessage>> = _specifixMessages
    private val _lastInsertedMessage = androidx.lifecycle.MutableLiveData<String>()
    val lastInsertedMessage: LiveData<String> = _lastInsertedMessage

    private val _msgCount = androidx.lifecycle.MutableLiveData<ChatMessage>()
    val msgCount: LiveData<ChatMessage> = _msgCount


    /**
     * Insert Chat
     * @param chatMessage
     * @return Job
     */
    fun insert(chatMessage: ChatMessage?) = viewModelScope.launch(Dispatchers.IO) {
        chatMessage?.let {
            chatRepository.insert(it)
            // Only runs for a non-null message; publishes its text after the insert has returned.
            _lastInsertedMessage.postValue(chatMessage?.getMessage().toString())
        }
    }


    /**
     * Update Chat
     * @param message
     * @return Job
     */
    fun update(message: ChatMessage?) = viewModelScope.launch(Dispatchers.IO) {
        // A null message is ignored and nothing is written.
        chatRepository.update(message ?: return@launch)
    }

    /**
     * Get All UnRead
     * Chats
     * @return Job
     */
    fun getAllChatsUnReadCount() = viewModelScope.launch(Dispatchers.IO) {
        val chats = chatRepository.getAllUnreadChats()
        _allMessages.postValue(chats)
    }

    /**
     * Get Messages By App ID
     * @param appId
     * @return Job
     */
    fun getMessagesByAppId(appId: String?) = viewModelScope.launch(Dispatchers.IO) {
        val messages = chatRepository.getMessagesByAppId(appId)
        _specifixMessages.postValue(messages)
    }

    /**
     * Get All Messages By Limit
     * @param limit
     * @return Flow
     */
fun getAllMessagesByLimit(limit: Int = 10) : Flow<List<ChatMessage>>  {
     // Collection happens on the caller's context, while upstream repository work is moved to IO.
     return chatRepository.getAllMessagesByLimit(limit).flowOn(Dispatchers.IO)
}

    /**
     * Get All Messages By App ID
     * @param appId
     * @return Job
     */
    fun getAllMessagesByAppId(appId: String?) = viewModelScope.launch(Dispatchers.IO) {
        val messages = chatRepository.getAllMessagesByAppId(appId)
        _specifixMessages.postValue(messages)
    }

    /**
     * Returns paged chats
     * meeting paging parameters
     * @param sender
     * @param spender
     * @return Flow
     */
    fun getPages(sender: String?, spender: String?): Flow<PagingData<ChatMessage>> {
        /**
         * Getter for pages
         */
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 10,
            )
        ) {
            // The pager calls this factory for each new generation, so each refresh gets a fresh
            // source.
            MainPagingSource(chatRepository, sender, spender)
        }.flow.cachedIn(viewModelScope)

    }


    /**
     * Returns
     * Message Count for
     * Specific App
     * @param appId
     * @return Job
     */
    fun getMessageCountByAppId(appId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val messages = chatRepository.getMessageCountByAppId(appId)
            // The count query's result is a ChatMessage, so observers receive that object, not a
            // number.
            _msgCount.postValue(messages)
        }
}
