/*
 * Shows language items in a RecyclerView list through ListAdapter, which uses the LanguageItem
 * diff callback to work out list changes. Each row shows the language name and flag, and is styled
 * by its selection state. Tapping a row passes that language's code to the callback given to the
 * constructor, and the caller decides what selection means.
 */
package com.example.translatekeyboardmodule.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.translatekeyboardmodule.R
import com.example.translatekeyboardmodule.databinding.ItemTranslateKeyboardSelectLanguageBinding
import java.util.Locale

class LanguageAdapter(
    private val callback: (String) -> Unit
) : ListAdapter<LanguageItem, LanguageAdapter.VH>(LanguageItem.getDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemTranslateKeyboardSelectLanguageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // On a click, the item is read again at the position captured during binding, and only its
        // code string goes to the callback.
        holder.itemView.setOnClickListener { callback.invoke(getItem(position).code) }
    }

    class VH(
        private val binding: ItemTranslateKeyboardSelectLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context
        fun bind(languageItem: LanguageItem) {
            // Locale turns the code into a readable name in the device's default locale, so "de"
            // shows as "German" on an English device.
            binding.txtLanguage.text =
                Locale(languageItem.code).displayLanguage
            // Flag drawable is looked up by the language code
            binding.imgLanguage.setImageResource(
                binding.root.context.resources.getIdentifier(
                    languageItem.code, "drawable", binding.root.context.packageName
                )
            )
            // Selected rows get the selected background with white text, and all other rows get
            // the unselected background with green text. Both values are set on every bind,
            // because a recycled view may still hold the other state.
            val languageItemCardBg = if (languageItem.isSelected) {
                R.drawable.translate_keyboard_select_language_selected_bg
            } else {
                R.drawable.translate_keyboard_select_language_not_selected_bg
            }
            val textColor = if (languageItem.isSelected) {
                R.color.white
            } else {
                R.color.translate_keyboard_module_green_txt
            }
            binding.txtLanguage.setTextColor(ContextCompat.getColor(context, textColor))
            binding.root.background = ContextCompat.getDrawable(context, languageItemCardBg)
        }
    }
}
