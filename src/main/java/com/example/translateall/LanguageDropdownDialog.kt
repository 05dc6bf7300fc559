/*
 * Shows a language picker dialog whose list comes from DataStore-backed LiveData for the given
 * preference key. Tapping a row marks that language as downloading and starts its download, or
 * shows a no-internet dialog. Typing in the search box filters the list, and the confirm button
 * stores the picked country code under the key and closes the dialog. The observer is the only
 * code that fills the shared adapter variable, so the other handlers use whatever adapter exists
 * when they fire.
 */
package com.example.translateall

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.utils.showNoInternetDialog
import app.language.LanguageState
import lib.module.translate.ui.adapters.LanguageAdapter
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.TranslateViewModel
import app.util.ScreenSizeUtils

fun AppCompatActivity.showLanguageDialog(
    key: Preferences.Key<String>,
    dataStoreViewModel: DataStoreViewModel,
    translateViewModel: TranslateViewModel
) {
    val dialog = Dialog(this)
    val dialogView = layoutInflater
        .inflate(lib.module.translate.R.layout.language_dropdown_list, null)
    // This stays null until the LiveData first emits, so searching or confirming before then finds
    // no adapter. Each later emission swaps in a new adapter.
    var languageAdapter: LanguageAdapter? = null

    val selectLanguage = dialogView.findViewById<ImageButton>(lib.module.translate.R.id.btn_select)
    val rvLanguage = dialogView.findViewById<RecyclerView>(lib.module.translate.R.id.rv_language)
    val etSearchLanguage = dialogView.findViewById<AppCompatEditText>(R.id.et_search_language)

    etSearchLanguage.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            languageAdapter?.filteredList(s.toString())
        }
    })

    dataStoreViewModel.getAllLangState(key).observe(this) { locale ->
        rvLanguage.layoutManager = LinearLayoutManager(this)
        languageAdapter = LanguageAdapter(
            locale,
            { it ->
                dataStoreViewModel.saveData(it, LanguageState.DOWNLOADING.ordinal)
                translateViewModel.downloadLanguage(it)
            },
            {
                showNoInternetDialog(this, { })
            }
        )
        rvLanguage.adapter = languageAdapter
    }

    selectLanguage.setOnClickListener { confirmSelection(dataStoreViewModel, languageAdapter, dialog, key, it) }
    dialog.setContentView(dialogView)
    // Integer division happens before the multiply. A 1080 by 2340 screen gives 1080/100*100 =
    // 1000 wide and 2340/100*80 = 1840 high, which is about 80 percent.
    dialog.window?.setLayout(
        ScreenSizeUtils.getScreenSize(this).width / 100 * 100,
        ScreenSizeUtils.getScreenSize(this).height / 100 * 80
    )
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setDimAmount(1.0f)
    dialog.show()
}

private fun confirmSelection(
    dataStoreViewModel: DataStoreViewModel,
    languageAdapter: LanguageAdapter?,
    dialog: Dialog,
    key: Preferences.Key<String>,
    view: View
) {
    // Reset runs even when nothing is selected. The save happens only when a selected item has a
    // non-null countryCode, and the dialog closes in every case.
    dataStoreViewModel.resetData()
    languageAdapter?.selectedItem()?.countryCode?.let { countryCode ->
        dataStoreViewModel.saveSelectedLanguage(key, countryCode)
    }
    dialog.dismiss()
}
