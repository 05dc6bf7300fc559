/*
 * Hosts the keyboard usage dialog in an activity of its own, which the main screen starts in a new
 * task. onCreate requests portrait orientation and shows the dialog. The dialog's callback
 * finishes the activity.
 */
package com.example.translatekeyboardmodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class KeyboardTranslateTransparentActivtiy : AppCompatActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every version except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        // The activity stays open until the dialog's OK button runs this callback, because the
        // dialog cannot be cancelled.
        val dialog = KeyboardTranslateUsageDialog(this){
            finish()
        }
        dialog.show(supportFragmentManager, null)
    }
    companion object {
        fun start(context: Activity){
            val intent = Intent(context, KeyboardTranslateTransparentActivtiy::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
