/*
 * Shows gallery images in a horizontal row where each item is an equal share of the parent width,
 * with single selection. selectedItem holds the adapter position of the highlighted row. Tapping
 * another row moves the highlight, tapping the selected row clears it, and the rows involved are
 * rebound to redraw. Every tap also reports the item to the listener, whether it selects or
 * deselects.
 */
package com.example.emojisoundmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.databinding.CustomEmojiLayoutHorizontalBinding
import com.example.emojisoundmodule.viewmodels.GalleryObjects

class HorizontalAdapter(
    private val context: Context,
    private val columnCount: Int,
    private val onGalleryClickListener: GalleryObjectListener,
) :
    RecyclerView.Adapter<HorizontalAdapter.ImageViewHolder>() {

    /**
     * -1 means nothing is selected; setData does not reset it, so an old position can carry over
     * to a new list.
     */
    private var selectedItem = -1
    private var listOfImages: List<GalleryObjects> = emptyList()


    inner class ImageViewHolder(private val binding: CustomEmojiLayoutHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(galleryObjects: GalleryObjects) {
            Glide.with(context)
                .load(galleryObjects.main_path)
                .into(binding.emojiImage)

            // Compared with the holder's position at bind time, which the tap handler below also
            // reads.
            val isSelected = position == selectedItem
            binding.backgroundSelector.isSelected = isSelected
            binding.root.setOnClickListener {
                val previousSelected = selectedItem
                // Example: with row 2 selected, tapping row 5 sets selectedItem to 5 and rebinds
                // rows 2 and 5; tapping row 5 again sets it back to -1.
                selectedItem = if (position != selectedItem) position else -1
                notifyItemChanged(previousSelected)
                notifyItemChanged(selectedItem)
                onGalleryClickListener.returnGalleryObject(galleryObjects)
            }
        }
    }

    override fun getItemCount(): Int = listOfImages.size

    fun setData(listOfImages: List<GalleryObjects>) {
        this.listOfImages = listOfImages
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (listOfImages[position] != null)
            holder.bind(listOfImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutBinding = CustomEmojiLayoutHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Size each item to an equal share of the parent's width once it is laid out
        layoutBinding.root.post {
            // Example: a 1080 px parent with columnCount 4 gives 270 px items; integer division
            // drops any remainder, and a columnCount of 0 throws ArithmeticException.
            layoutBinding.root.layoutParams.width = parent.width / columnCount
            layoutBinding.root.requestLayout()
        }
        return ImageViewHolder(layoutBinding)
    }
}
