/*
 * Shows categories in a RecyclerView list, one cat_row per Category, with its name and a drawable
 * picked from images by category_id. Tapping a row passes the row's adapter position to the
 * listener supplied by the caller, not the category id.
 */
package com.library.translate.phrasebook.ui.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.translate.phrasebook.R
import com.library.translate.phrasebook.ui.utils.retroapi.Category

class CategoryAdapter(private val catList: List<Category>,private val listener: (Int) -> Unit) : RecyclerView.Adapter<CategoryAdapter.CatViewHolder>() {

    /**
     * Indexed by category_id minus one, so ids must run from 1 to 10: id 1 gets img_dating and id
     * 10 gets img_emergency.
     */
    val images = intArrayOf(
        R.drawable.img_dating, R.drawable.img_essentials, R.drawable.img_travel, R.drawable.img_dining, R.drawable.img_times,
        R.drawable.img_technology, R.drawable.img_lodging, R.drawable.img_idioms, R.drawable.img_expressions, R.drawable.img_emergency
    )

    override fun getItemCount(): Int {
        return catList.size
    }

    override fun onBindViewHolder(holder: CatViewHolder, i: Int) {
        val currentItem: Category = catList[i]
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cat_row, parent, false)
        return CatViewHolder(view)
    }

    inner class CatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentTextView: TextView = itemView.findViewById(R.id.txt_cat_title)
        private val contentImageView: ImageView = itemView.findViewById(R.id.img_voice)

        /**
         * The listener is set once per holder and reads absoluteAdapterPosition at click time, so
         * a recycled holder reports the row it currently shows.
         */
        init {
            itemView.setOnClickListener {
                listener(absoluteAdapterPosition)
            }
        }

        fun bind(category: Category) {
            contentTextView.text = category.categoryName
            contentImageView.setImageResource(images[category.category_id - 1])
        }
    }
}
