package historyadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.library.translate.doctranslate.R
import docpreview.DocumentPreviewFragmentArgs
import java.io.File

/**
 * Grid cells of translated documents; a tap opens the document's preview.
 */
class TranslateHistoryAdapter : ListAdapter<File, TranslateHistoryAdapter.DocViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder =
        DocViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.doctranslate_item_history, parent, false))

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) = holder.bind(getItem(position))

    class DocViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.tv_doc_name)

        fun bind(file: File) {
            name.text = file.name
            itemView.setOnClickListener {
                it.findNavController().navigate(
                    R.id.documentPreviewFragment, DocumentPreviewFragmentArgs(file.absolutePath).toBundle()
                )
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<File>() {
            override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem.path == newItem.path
            override fun areContentsTheSame(oldItem: File, newItem: File) =
                oldItem.lastModified() == newItem.lastModified()
        }
    }
}
