package com.melrodex.translatear.translate.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrodex.translatear.translate.databinding.FragmentBookmarkBinding
import com.melrodex.translatear.translate.databinding.ItemBookmarkLayoutBinding
import database.TranslatedWord
import java.util.Locale

/**
 * The saved words (type 1: typed text and object tags with their thumbnails). A tap on a word
 * speaks its translation, a long tap copies it, the delete button removes it.
 */
class BookmarkFragment : BaseTranslateFragment() {
    private var _binding: FragmentBookmarkBinding? = null
    private val binding get() = _binding!!
    private val adapter = BookmarkAdapter()

    override fun cameraReady() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.toolbarImg.setOnClickListener(this)
        binding.txtAppbarTitle.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedWordViewModel.allWords.observe(viewLifecycleOwner) { adapter.submit(it.orEmpty()) }
        translatedWordViewModel.getAllWordsByType(TYPE)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.toolbarImg.id, binding.txtAppbarTitle.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun delete(word: TranslatedWord) {
        translatedWordViewModel.delete(word).invokeOnCompletion { translatedWordViewModel.getAllWordsByType(TYPE) }
    }

    private inner class BookmarkAdapter : RecyclerView.Adapter<BookmarkAdapter.Holder>() {
        private var words: List<TranslatedWord> = emptyList()

        inner class Holder(val item: ItemBookmarkLayoutBinding) : RecyclerView.ViewHolder(item.root)

        fun submit(list: List<TranslatedWord>) {
            words = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = words.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBookmarkLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val word = words[position]
            holder.item.txtSource.text = word.textSource
            holder.item.txtTarget.text = word.textTarget
            holder.item.txtLangSource.text = Locale(word.langSource.orEmpty()).displayLanguage
            holder.item.txtLangTarget.text = Locale(word.langTarget.orEmpty()).displayLanguage
            val thumb = word.thumb
            holder.item.thumbnail.visibility = if (thumb == null) View.GONE else View.VISIBLE
            thumb?.let { holder.item.thumbnail.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size)) }
            holder.item.cardView.setOnClickListener {
                textToSpeech(word.textTarget.orEmpty(), word.langTarget.orEmpty())
            }
            holder.item.cardView.setOnLongClickListener {
                copyText(word.textTarget.orEmpty())
                true
            }
            holder.item.llBtnDelete.setOnClickListener { delete(word) }
        }
    }

    companion object {
        private const val TYPE = 1
    }
}
