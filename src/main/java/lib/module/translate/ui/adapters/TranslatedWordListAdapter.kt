/*
 * Shows translated words in a RecyclerView list, one row per TranslatedWord in the mutable list
 * the adapter holds. Each row shows the source and translated text joined by a dash, with a bold
 * span, plus the names of both languages. Each row has four icons: favorite, delete, copy and
 * speech. A click on any icon calls the single onItemClick callback with the word, the row's
 * current adapter position and the clicked icon's view id, and the caller picks the action by that
 * id. After the caller has changed the data, it calls deleteItem and updateItem to keep the list
 * and the rows in step.
 */
package lib.module.translate.ui.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import data.TranslatedWord
import java.util.Locale
import lib.module.translate.R

class TranslatedWordListAdapter(
    private var datas: MutableList<TranslatedWord>,
    val onItemClick: (TranslatedWord, Int, Int) -> Unit,
) : RecyclerView.Adapter<TranslatedWordListAdapter.WordViewHolder>() {

    inner class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtWord: TextView = itemView.findViewById(R.id.tv_translated_word)
        private val txtSourceLang: TextView = itemView.findViewById(R.id.tv_lang_source)
        private val txtTargetLang: TextView = itemView.findViewById(R.id.tv_lang_target)
        private val imgFavIcon: ImageView = itemView.findViewById(R.id.iv_favorite_ic)
        private val imgDeleteIcon: ImageView = itemView.findViewById(R.id.iv_delete_ic)
        private val imgCopyIcon: ImageView = itemView.findViewById(R.id.iv_copy_ic)
        private val imgSpeechIcon: ImageView = itemView.findViewById(R.id.iv_speech_ic)

        /**
         * A null word gives both lengths 0, so the bold span is empty instead of failing.
         */
        fun bind(word: TranslatedWord?) {
            val sourceLength = word?.sourceText?.length ?: 0
            val targetLength = word?.translatedText?.length ?: 0
            val totalLength = sourceLength + targetLength
            val spannableStringBuilder = SpannableStringBuilder("${word?.sourceText}-${word?.translatedText}")
            // The span starts at offset sourceLength, where the dash sits, and covers targetLength
            // characters. SPAN_INCLUSIVE_EXCLUSIVE only decides how text inserted later at the
            // span edges is styled.
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                sourceLength,
                totalLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            val translatedText = SpannableString(spannableStringBuilder)

            txtWord.text = translatedText
            // Locale(code).displayLanguage gives the language name in the device's default locale.
            txtSourceLang.text = Locale(word?.sourceLanguage.toString()).displayLanguage
            txtTargetLang.text = Locale(word?.targetLanguage.toString()).displayLanguage

            // Comparing with true treats a null word or a null flag as not a favorite.
            if (word?.isFavorite == true) {
                imgFavIcon.setImageDrawable(
                    itemView.resources.getDrawable(
                        R.drawable.trr_add_fav_ic,
                        null,
                    ),
                )
            } else {
                imgFavIcon.setImageDrawable(
                    itemView.resources.getDrawable(
                        R.drawable.trr_add_fav_ic_empty,
                        null,
                    ),
                )
            }

            // The favorite click does not change the bound word. It builds a new TranslatedWord
            // with the flag flipped and hands it to the callback, which stores the word and calls
            // updateItem.
            imgFavIcon.setOnClickListener {
                val updatedWord = TranslatedWord(
                    word?.id,
                    word?.sourceText,
                    word?.translatedText,
                    word?.sourceLanguage,
                    word?.targetLanguage,
                    word?.type,
                    word?.isFavorite != true,
                    null,
                )
                // adapterPosition is read when the click happens, so it reflects rows moved or
                // removed since bind. RecyclerView returns NO_POSITION for a holder that is being
                // removed.
                onItemClick.invoke(updatedWord, adapterPosition, imgFavIcon.id)
            }
            imgDeleteIcon.setOnClickListener {
                // With a null word, the delete, copy and speech clicks do nothing.
                word?.let { it1 -> onItemClick.invoke(it1, adapterPosition, imgDeleteIcon.id) }
            }
            imgCopyIcon.setOnClickListener {
                word?.let { it1 -> onItemClick.invoke(it1, adapterPosition, imgCopyIcon.id) }
            }
            imgSpeechIcon.setOnClickListener {
                word?.let { it1 -> onItemClick.invoke(it1, adapterPosition, imgSpeechIcon.id) }
            }
        }
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_translated_word, parent, false)
        return WordViewHolder(view)
    }

    /**
     * Removing from the list before notifyItemRemoved keeps getItemCount in step for the removal
     * animation. A position outside the list throws IndexOutOfBoundsException.
     */
    fun deleteItem(position: Int) {
        datas.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replaces the entry in place and rebinds only that row.
     */
    fun updateItem(word: TranslatedWord, position: Int) {
        datas[position] = word
        notifyItemChanged(position)
    }
}
