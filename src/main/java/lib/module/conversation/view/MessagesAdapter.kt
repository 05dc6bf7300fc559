/*
 * Shows a chat list where each ContentState becomes one row. A row uses the right-hand layout when
 * isEnabled is true and the left-hand one otherwise. getItemViewType picks the type and
 * onCreateViewHolder inflates the matching layout. bind then fills both texts and routes all three
 * buttons to the single onItemClick callback. appendMessage adds to the caller's own list in place
 * and notifies one insertion.
 */
package lib.module.conversation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentState
import lib.module.conversation.R

class MessagesAdapter(
    private var messages: MutableList<ContentState>,
    val onItemClick: ((Int, ContentState) -> Unit)
) :
    RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {
    /**
     * These are the view type codes returned by getItemViewType and tested in onCreateViewHolder;
     * any value other than SENT inflates the left layout.
     */
    companion object {
        private const val SENT = 0
        private const val RECEIVED = 1
    }

    fun appendMessage(message: ContentState) {
        messages.add(message)
        // The new item sits at the last index, so going from 3 to 4 messages notifies position 3.
        notifyItemInserted(messages.size - 1)
    }

    /**
     * Both layouts must contain all five ids looked up below, since this one holder type binds
     * either of them.
     */
    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val messageSourceText: TextView =
            itemView.findViewById(R.id.message_source_text)
        private val messageTargetText: TextView =
            itemView.findViewById(R.id.message_target_text)
        private val btnSpeech: ImageButton = itemView.findViewById(R.id.btn_speech)
        private val btnSourceCopy: ImageButton = itemView.findViewById(R.id.iv_source_copy_ic)
        private val btnTargetCopy: ImageButton = itemView.findViewById(R.id.iv_target_copy_ic)

        /**
         * Listeners are set again on every bind, so a recycled row reports the message it now
         * shows rather than the one it showed before.
         */
        fun bind(message: ContentState) {
            messageSourceText.text = message.title
            messageTargetText.text = message.description

            // Each button reports its own view id so the caller can tell which action was tapped
            btnSpeech.setOnClickListener { onItemClick(btnSpeech.id, message) }
            btnSourceCopy.setOnClickListener { onItemClick(btnSourceCopy.id, message) }
            btnTargetCopy.setOnClickListener { onItemClick(btnTargetCopy.id, message) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return if (!message.isEnabled) RECEIVED else SENT
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = if (viewType == SENT) {
            LayoutInflater.from(parent.context).inflate(R.layout.message_view_right, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.message_view_left, parent, false)
        }
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun getItemCount(): Int = messages.size
}
