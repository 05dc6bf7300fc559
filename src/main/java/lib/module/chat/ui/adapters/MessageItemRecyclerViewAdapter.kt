/*
 * Lists messages with the sender, the text and an avatar loaded from a PNG under the app's files
 * directory in user_icons. The file name is the SHA-1 of the sender. Rows change through addAll,
 * clear and updateItem, and a click passes the sender to onItemClick.
 */
package lib.module.chat.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import entity.ChatMessage
import app.util.HashUtils
import lib.module.chat.databinding.ChatFragmentItemBinding
import java.io.File

class MessageItemRecyclerViewAdapter(
    private val onItemClick: ((String) -> Unit)?
) : RecyclerView.Adapter<MessageItemRecyclerViewAdapter.ViewHolder>() {

    private var values: MutableList<ChatMessage> = mutableListOf()
    private lateinit var context: Context
    lateinit var internalFolderPath: String
    @SuppressLint("NotifyDataSetChanged")
    fun addAll(values: MutableList<ChatMessage>){
        this.values = values
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(){
        values.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = values.size

    /**
     * Replaces the first entry with a matching key and notifies; when nothing matches, the message
     * is appended and its insertion notified.
     */
    fun updateItem(message: ChatMessage) {
        // Only the first entry with an equal key is replaced; later duplicates stay as they are.
        val oldChat = values.find { it.key.equals(message.key) }
        oldChat?.let {
            val k= values.indexOf(it)
            values[k] = message
            notifyItemChanged(k)
        } ?: run {
            values.add(message)
            notifyItemInserted(values.size - 1)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(values[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // context and internalFolderPath are set here and used in bind. This works because
        // RecyclerView always creates a holder before it binds one.
        internalFolderPath = parent.context.filesDir.path+"/user_icons"
        context = parent.context
        return ViewHolder(ChatFragmentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    inner class ViewHolder(binding: ChatFragmentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val idView: TextView = binding.tvTitle
        val contentView: TextView = binding.tvMessage
        val userIcon: ImageView = binding.ivUserIc

        fun bind(message: ChatMessage?){
            idView.text = message?.sender
            contentView.text = message?.text
            // When the sender is null, the icon is left as the recycled view had it.
            message?.sender?.let{sender ->
                val fileName = HashUtils.sha1(sender) +".png"
                val file = File("$internalFolderPath/$fileName")
                // The decode is posted to the view's queue, so it runs later on the UI thread
                // rather than during this bind.
                if (file.exists()) userIcon.post {
                    userIcon.setImageBitmap(BitmapFactory.decodeFile(file.path))
                } else {
                    userIcon.setImageDrawable(context.getDrawable(android.R.drawable.sym_action_chat))
                }
            }
            itemView.setOnClickListener {
                // The sender is read at click time from the current position; a null sender is
                // passed as the text "null".
                onItemClick?.invoke(values[absoluteAdapterPosition].sender.toString())
            }
        }
        override fun toString(): String {
            return super.toString() + " '" + contentView.text + "'"
        }
    }

}
