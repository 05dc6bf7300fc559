/*
 * Shows one row per chat app, seeded at construction with a placeholder for every ChatApp value
 * except UNKNOWN, each built from the app's key and name. addAll only overwrites rows whose key
 * already exists, while updateItem overwrites a match or appends a new row. Each bound row shows
 * the app name, a count and an icon chosen by key, and a click passes the row's key to
 * onItemClick.
 */
package lib.module.chat.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import entity.ChatMessage
import lib.module.chat.R
import lib.module.translate.R.drawable
import apps.ChatApp

class ChatAdapter(
    private val onItemClick : ((String) -> Unit)?
): RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    // One placeholder entry per known chat app
    private var chats: MutableList<ChatMessage> =
        ChatApp.values()
            .filter { it != ChatApp.UNKNOWN }
            .map { ChatMessage(null, it.key, it.name, null, null, null, null) }
            .toMutableList()

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(chats: List<ChatMessage>){
        // Incoming messages whose key matches no row are dropped. If the input holds two messages
        // with the Telegram key, the second overwrites the first, so the last one wins.
        chats.forEach { item ->
            val index = this.chats.find { it.key == item.key }
            index?.let {
                this.chats[this.chats.indexOf(it)] = item
            }
        }
        // A full refresh is used because any subset of rows may have been replaced.
        notifyDataSetChanged()
    }

    fun addItem(message: ChatMessage){
        chats.add(message)
        // After the add, the new row sits at size - 1; for example, with 8 rows it is at index 8.
        notifyItemInserted(chats.size - 1)
    }

    override fun getItemCount(): Int = chats.size

    fun updateItem(message: ChatMessage){
        // A key with no existing row falls through to addItem, so the list can grow past the
        // seeded apps.
        val oldChat = chats.find { it.key.equals(message.key) }
        oldChat?.let {
            val index = chats.indexOf(it)
            chats[index] = message
            notifyItemChanged(index)
        } ?: addItem(message)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_row_chat_adapter, parent, false)
        return ChatViewHolder(view)
    }

    inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val imgChatIcon: ImageView
        private val textViewChatTitle: TextView
        private val textViewChatCount: TextView
        init {
            imgChatIcon = view.findViewById(R.id.iv_chat_ic)
            textViewChatTitle = view.findViewById(R.id.tv_chat_name)
            textViewChatCount = view.findViewById(R.id.tv_chat_count)
        }

        fun bind(chat: ChatMessage?){
            // Rows without an app name are left as they were, so a recycled view keeps whatever the
            // previous binding set.
            if (chat?.appName == null) return
            textViewChatTitle.text = chat.appName
            textViewChatCount.text = chat.count.toString()
            setChatIcon(chat.key)
            // The key is read from the list when the click happens, not from the bound chat, so a
            // row replaced since binding reports the newer key.
            itemView.setOnClickListener {
                chats[absoluteAdapterPosition].key?.let { key ->
                    onItemClick?.invoke(key)
                }
            }
        }
        private fun setChatIcon(key: String?){
            // Keys not listed here leave the icon untouched, so a recycled view keeps the previous
            // row's icon.
            when (key) {
                ChatApp.Telegram.key -> { imgChatIcon.setImageResource(drawable.trr_telegram) }
                ChatApp.WeChat.key -> { imgChatIcon.setImageResource(drawable.trr_wechat) }
                ChatApp.Snapchat.key -> { imgChatIcon.setImageResource(drawable.trr_snapchat) }
                ChatApp.Signal.key -> { imgChatIcon.setImageResource(drawable.trr_signal) }
                ChatApp.Skype.key -> { imgChatIcon.setImageResource(drawable.trr_skype) }
                ChatApp.Viber.key -> { imgChatIcon.setImageResource(drawable.trr_viber) }
                ChatApp.Line.key -> { imgChatIcon.setImageResource(drawable.trr_line) }
                ChatApp.Discord.key -> { imgChatIcon.setImageResource(drawable.trr_discord) }
            }
        }
    }
}
