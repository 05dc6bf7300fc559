/*
 * Models a language by its code and a mutable selection flag. Equality and hashing cover both
 * fields. A single shared DiffUtil callback lets LanguageAdapter compare the old and new lists.
 */
package com.example.translatekeyboardmodule.ui

import androidx.recyclerview.widget.DiffUtil

class LanguageItem(
    val code: String,
    var isSelected: Boolean = false
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
                // Identity compares hash codes, and the hash mixes in isSelected. So an item whose
                // selection flips counts as a different item, not as a changed one.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
                // Contents compare only the code, so two items with the same hash and code count
                // as unchanged.
                return oldItem.code == newItem.code
            }
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<LanguageItem> {
            return diffCallback
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false
        if (code != other.code) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageItem(code=$code, isSelected=$isSelected)"
    }
}
