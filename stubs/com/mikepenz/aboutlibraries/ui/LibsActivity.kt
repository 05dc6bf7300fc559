// Stand-in for AboutLibraries' LibsActivity (the served 14.2.1 is built for Java 21, the JVM here
// is 17): a search field and the list of libraries (name, version, licences); a tap shows the
// licence in a dialog.
package com.mikepenz.aboutlibraries.ui

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Library

class LibsActivity : AppCompatActivity() {
    lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = intent.getSerializableExtra("data") as? LibsBuilder ?: LibsBuilder()
        builder.activityTitle?.let { title = it }
        val all = builder.libs?.libraries.orEmpty()

        fun row(lib: Library) = buildString {
            append(lib.name)
            if (builder.versionShown && lib.artifactVersion != null) append(" ").append(lib.artifactVersion)
            if (builder.licenseShown && lib.licenses.isNotEmpty()) append("\n").append(lib.licenses.joinToString { it.name })
        }

        var shown = all
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, all.map(::row).toMutableList())
        listView = ListView(this).apply { this.adapter = adapter }
        listView.setOnItemClickListener { _, _, position, _ ->
            val license = shown[position].licenses.firstOrNull() ?: return@setOnItemClickListener
            if (builder.licenseDialog) {
                AlertDialog.Builder(this).setTitle(license.name).setMessage(license.licenseContent ?: license.url).show()
            }
        }
        val search = EditText(this).apply {
            hint = "Search"
            visibility = if (builder.searchEnabled) View.VISIBLE else View.GONE
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    shown = all.filter { it.name.contains(s.toString(), ignoreCase = true) }
                    adapter.clear()
                    adapter.addAll(shown.map(::row))
                }
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(listView)
        })
    }
}
