/*
 * Shows paged ChatMessage items, using a sent or received layout by isSent, with the source text
 * and an optional translation below a divider. Binding a message whose translated flag is false
 * sets it to true and passes it to chatViewModel.update, so this happens once per message from its
 * first display. The translate button reports the position and message to onItemClick.
 * updateMessage then writes the translation into the loaded item and rebinds it.
 */
package lib.module.chat.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import entity.ChatMessage
import entity.TranslatableMessage
import lib.module.chat.R
import lib.module.chat.models.ChatViewModel

class MessagesAdapter(
    val chatViewModel: ChatViewModel,
    val onItemClick : (Int, ChatMessage?) -> Unit
) : PagingDataAdapter<ChatMessage, MessagesAdapter.MessageViewHolder>(Comparator) {

    companion object {
        private const val SENT = 0
        private const val RECEIVED = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Items not loaded yet (null) and messages whose isSent is not true use the received
        // layout.
        return if (getItem(position)?.isSent == true) {
            SENT
        } else {
            RECEIVED
        }
    }

    fun updateMessage(translated: String, position: Int) {
        (getItem(position) as TranslatableMessage?)?.let {
            it.translation = translated
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater: View = if (viewType == SENT) {
            LayoutInflater.from(parent.context).inflate(R.layout.row_chat_sender_message, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.row_chat_receiver_message, parent, false)
        }
        return MessageViewHolder(inflater)
    }

    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val messageSourceText: TextView
        private val messageTargetText: TextView

        private val dividerView: View
        private val btnTranslate: ImageButton

        init {
            messageSourceText = view.findViewById(R.id.message_source_text)
            messageTargetText = view.findViewById(R.id.message_target_text)
            dividerView = view.findViewById(R.id.view_divider)
            btnTranslate = view.findViewById(R.id.btn_translate)

        }

        fun bind(message: ChatMessage?) {
            // Only an explicit false triggers the update; a null message or a null flag skips it.
            if (message?.translated == false) {
                message.translated = true
                chatViewModel.update(message)
            }
            // Line breaks become spaces, so "hi\nthere" shows as "hi there".
            messageSourceText.text = message?.text?.replace("\n", " ")
            // A null or empty translation hides both the divider and the target text, which also
            // resets views recycled from a translated row.
            if (!message?.translation.isNullOrEmpty()) {

                dividerView.visibility = View.VISIBLE
                messageTargetText.visibility = View.VISIBLE
                messageTargetText.text = message?.translation
            } else {
                dividerView.visibility = View.GONE
                messageTargetText.visibility = View.GONE
            }
            btnTranslate.setOnClickListener {
                // The position is read at click time, while the message is the one captured when
                // the row was bound.
                onItemClick.invoke(absoluteAdapterPosition, message)
            }

        }
    }

    object Comparator : DiffUtil.ItemCallback<ChatMessage>() {

        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            // Items with the same id are treated as the same row; areContentsTheSame then decides
            // whether it needs rebinding.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Returns the item at position 0, or null when the list is empty. getItem can also return null
     * for a placeholder that is not loaded yet.
     */
    fun getFirstChatMessage(): ChatMessage?{
        return if (itemCount > 0) {
            getItem(0)
        } else {
            null
        }
    }
}
