/*
 * Shows a searchable list of chat languages and saves the one the user taps as the target
 * language. A tap shows a loading state while the view model updates the language, then closes the
 * screen on success or shows the error message as a toast. Typing in the search field filters the
 * adapter on each change. The clear button empties the field, which runs that filter again with an
 * empty query.
 */
package lib.module.chat.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.module.librarybaseui.ui.BaseActivity
import gg.observeState
import hm.R
import jm.ChatLanguagePickBinding
import kotlinx.coroutines.launch
import mm.ChatLanguageViewModel
import mm.LanguageAdapter
import om.LanguageProvider

class ChatLanguagePickActivity : BaseActivity<ChatLanguagePickBinding>(ChatLanguagePickBinding::inflate) {

    override fun applyChatTheme() {
        // Uses the theme's chat_module_theme attribute if it is set, else ChatThemeAttributes; the
        // typed array is recycled once read.
        val typedArray = obtainStyledAttributes(R.styleable.ChatModuleTheme)
        setTheme(
            typedArray.getResourceId(
                R.styleable.ChatModuleTheme_chat_module_theme,
                R.style.ChatThemeAttributes
            )
        )
        typedArray.recycle()
    }

    private val viewModel by viewModels<ChatLanguageViewModel>()
    /**
     * Created with the activity, before onCreate runs, so the tap callback is in place before the
     * list is shown.
     */
    private val adapter = LanguageAdapter { language ->
        showLoading(true)

        lifecycleScope.execute(
            viewModel.updateTargetLang(language.code),
            onSuccess = {
                showLoading(false)
                finish()
            },
            onError = { error ->
                showLoading(false)
                showToast(error.message)
            }
        )
    }

    companion object {
        private val initialIndex = 0
    }
    private val languages by lazy {
        TranslationLanguageUtils.getAllLanguages().mapIndexed { index, pair ->
            LanguageModel(pair.code, pair.name, index == initialIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Populate adapter
        if (adapter.itemCount == 0) {
            val languageList = LanguageProvider.getLanguages(this)
            lifecycleScope.launch {
                adapter.submitList(languageList)
            }
        }

        binding.etSearch.addTextChangedListener(
            onTextChanged = { query, _, _, _ -> adapter.filter(query.toString()) }
        )
        binding.btnBack.setOnClickListener { finish() }

        binding.btnClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.recyclerView.run {
            // Attaches the adapter only if the list has none yet.
            if (this.adapter == null) {
                this.adapter = this@ChatLanguagePickActivity.adapter
            }
        }
        observeState(this) {

        }

    }

}
