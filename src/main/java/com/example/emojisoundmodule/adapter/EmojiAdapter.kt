/*
 * Shows emoji images in a RecyclerView, loading each GalleryObjects' main_path with Glide and
 * reporting taps to an EmojiClickListener. setData swaps in the whole list and redraws every row,
 * so callers must pass a complete replacement list rather than a change.
 */
package com.example.emojisoundmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.databinding.CustomEmojiLayoutBinding
import com.example.emojisoundmodule.viewmodels.GalleryObjects

class EmojiAdapter(
    private val context: Context,
    private val listener: EmojiClickListener,
) :
    RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    private var listOfEmoji: List<GalleryObjects> = emptyList()

    inner class EmojiViewHolder(private val binding: CustomEmojiLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(galleryObjects: GalleryObjects) {
            // Glide is tied to the adapter's context, so loads follow that context's lifecycle,
            // not the row view's.
            Glide.with(context)
                .load(galleryObjects.main_path)
                .into(binding.emojiImage)
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onClickEmoji(galleryObjects)
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfEmoji.size
    }

    fun setData(listOfEmoji: List<GalleryObjects>) {
        this.listOfEmoji = listOfEmoji
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bind(listOfEmoji[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val layoutBinding = CustomEmojiLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmojiViewHolder(layoutBinding)
    }
}
