package languagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.library.translate.doctranslate.R
import java.util.Locale

/**
 * The from/to language popup's rows: each language code shown by its name; a tap reports the code.
 */
class LanguageAdapter(
    private val onClick: (String) -> Unit,
) : ListAdapter<String, LanguageAdapter.LanguageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.doctranslate_item_language, parent, false)
        )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) = holder.bind(getItem(position))

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.tv_language)

        fun bind(code: String) {
            name.text = Locale(code).displayLanguage
            itemView.setOnClickListener { onClick(code) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
