/*
 * Shows the consent dialog over the consent layout and, once the dialog reports it was dismissed,
 * opens MainActivity and finishes itself.
 */
package com.melrodex.translatear.translate

import callback.DismissCallback
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telbelio.helper.library.consent.ConsentDialog

class ConsentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)

        ConsentDialog.show(this, object : DismissCallback {
            override fun onDismiss() {
                startMain()
            }
        })
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing here keeps Back from returning to the consent screen.
        finish()
    }
}
