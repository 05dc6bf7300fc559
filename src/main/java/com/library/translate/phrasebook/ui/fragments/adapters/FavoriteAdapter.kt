/*
 * Lists saved phrase entries in a RecyclerView. Each row shows the source and translated text plus
 * voice, favorite and menu buttons. The favorite button deletes the entry's key from the stored
 * favorites set and its stored phrase data, removes the row, and then calls the listener with
 * (position, true); the voice button calls it with (position, false). The host must call
 * onSpeechStarted and onSpeechEnded so the adapter can track which row is speaking and rebind rows
 * to move the highlight. The favorites set is read from shared preferences once, when the adapter
 * is built, and written back on removal.
 */
package com.library.translate.phrasebook.ui.fragments.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.R

import model.PhraseEntry

class FavoriteAdapter(
    private val phraseList: MutableList<PhraseEntry>,
    private val listener: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<FavoriteAdapter.CatViewHolder>() {

    /**
     * Index of the row being spoken, or null when none is; bind compares it with each row's
     * position to choose the background colour.
     */
    private var speakingPosition: Int? = null
    /**
     * A mutable copy of the stored set, taken once at construction, so removals never touch the
     * instance returned by getStringSet; it becomes an empty set when the preferences are
     * unavailable.
     */
    private val favoriteItems = CoreSharedPreferences.pref?.getStringSet("favorites", mutableSetOf())
        ?.toMutableSet() ?: mutableSetOf()

    fun copyText(text: String, context: Context) {
        // Empty text returns before it touches the clipboard or shows the toast.
        if (text.isEmpty()) return
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("ai_cam_copy_text", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, context.getText(R.string.phrasebook_str_copied), Toast.LENGTH_SHORT)
            .show()
    }

    override fun getItemCount(): Int = phraseList.size

    fun onSpeechEnded() {
        // The state is cleared before notifying, so the rebind sees null and draws the plain
        // background; nothing is notified if no row was speaking.
        val currentPosition = speakingPosition
        speakingPosition = null
        if (currentPosition != null) notifyItemChanged(currentPosition)
    }

    fun onSpeechStarted(position: Int) {
        // Both rows are rebound. For example, moving from 2 to 5 repaints row 2 white and row 5
        // highlighted; the same position twice is simply notified twice.
        val previousPosition = speakingPosition
        speakingPosition = position
        if (previousPosition != null) notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    fun shareText(textToShare: String, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }
        // The chooser lets the user pick which app receives the plain-text send intent.
        context.startActivity(Intent.createChooser(shareIntent, "Share using"))
    }

    override fun onBindViewHolder(holder: CatViewHolder, position: Int) {
        holder.bind(phraseList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.cat_detail_row, parent, false)
        return CatViewHolder(itemView)
    }

    inner class CatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentTextView: TextView = itemView.findViewById(R.id.txt_cat_title)
        private val contentTranslatedTextView: TextView =
            itemView.findViewById(R.id.txt_cat_trasnlated_title)
        private val contentVoice: ImageView = itemView.findViewById(R.id.img_voice)
        private val contentFav: ImageView = itemView.findViewById(R.id.img_fav)


        private val contentDot: ImageView = itemView.findViewById(R.id.img_dot)


        init {
            // The position goes to the listener unchecked, so it can be NO_POSITION while the row
            // is being removed.
            contentVoice.setOnClickListener {
                listener(absoluteAdapterPosition, false)
            }
            contentFav.setOnClickListener {
                // The position is read once, so toggleFavorite and the listener get the same
                // value; the listener receives the index the row had before removal.
                val position = absoluteAdapterPosition
                toggleFavorite(position)
                listener(position, true)
            }
            contentDot.setOnClickListener {


                dotClick(itemView.context, itemView, absoluteAdapterPosition)
            }


        }

        private fun dotClick(context: Context, view: View, position: Int) {
            val popupMenu = PopupMenu(context, view)
            popupMenu.menuInflater.inflate(R.menu.detail_popup, popupMenu.menu)
            // From Q onward, PopupMenu exposes setForceShowIcon directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            } else {
                // Older versions: force menu icons through the hidden popup helper
                try {
                    // Finds the field named mPopup and invokes setForceShowIcon(true) on its
                    // value; any failure is printed and the menu then shows without icons.
                    val fields = PopupMenu::class.java.declaredFields
                    for (field in fields) {
                        if ("mPopup" == field.name) {
                            field.isAccessible = true
                            val menuPopupHelper = field.get(popupMenu)
                            val popupClass =
                                Class.forName(menuPopupHelper.javaClass.name)
                            popupClass
                                .getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                                .invoke(menuPopupHelper, true)
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popupMenu.gravity = Gravity.END
            }

            // Both actions read phraseList at the position captured when the dot was tapped.
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_copy -> {

                        copyText(phraseList[position].text, itemView.context)

                        true
                    }

                    R.id.action_share -> {
                        shareText(phraseList[position].text, itemView.context)
                        true
                    }

                    else -> false
                }
            }
            popupMenu.show()
        }

        private fun removeItem(position: Int) {
            // The bounds check turns stale or negative positions into no-ops, so a removal is not
            // signalled when nothing was removed.
            if (position >= 0 && position < phraseList.size) {
                phraseList.removeAt(position)
                notifyItemRemoved(position)
            }
        }

        private fun removePhraseData(key: String) {

            // Deletes both per-key phrase entries in one edit; with null preferences, nothing is
            // written.
            CoreSharedPreferences.pref?.edit()?.remove("${key}_category_phrase")
                ?.remove("${key}_translated_phrase")?.apply()
        }

        /**
         * The favorites set is saved only when it held the key, but the phrase data and the row
         * are removed in every case; a stale or negative position is a no-op.
         */
        private fun toggleFavorite(currentAdapterPosition: Int) {
            // The indices check also rejects NO_POSITION (-1) from a row that is already detached.
            if (currentAdapterPosition !in phraseList.indices) return
            val pair = phraseList[currentAdapterPosition]
            if (favoriteItems.contains(pair.key)) {
                favoriteItems.remove(pair.key)
                CoreSharedPreferences.pref?.edit()?.putStringSet("favorites", favoriteItems.toSet())
                    ?.apply()
            }
            removePhraseData(pair.key)
            removeItem(currentAdapterPosition)
        }

        fun bind(pair: PhraseEntry) {


            contentTextView.text = pair.text
            contentTranslatedTextView.text = pair.translatedText
            // Every row gets the selected-favorite icon; unfavoriting shows up as row removal, not
            // as an icon change.
            contentFav.setImageResource(R.drawable.ic_seleted_favorite)

            // Resetting to white first matters because holders are recycled; without it, a reused
            // view could keep the speaking highlight.
            contentTextView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            // Only the row whose current position equals speakingPosition gets the highlight
            // colour.
            if (speakingPosition == absoluteAdapterPosition) {

                contentTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.speakingBackground
                    )
                )

            }

        }

    }

}
