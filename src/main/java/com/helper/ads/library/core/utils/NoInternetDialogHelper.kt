/*
 * Shows the no-internet dialog and passes the user's retry choice to the block through the
 * fragment result API. It then binds this activity to the application when the application is an
 * AdDelegate.
 */
package com.helper.ads.library.core.utils

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

private const val TAG = "NoInternetDialogHelper"
fun AppCompatActivity.showNoInternetDialog(block: (Boolean) -> Unit) {
    Log.d(TAG, "showing no internet dialog")
    // Clears a stored earlier result so it is not delivered at once to the new listener.
    supportFragmentManager.clearFragmentResult("NO_INTERNET_DIALOG_REQUEST")
    supportFragmentManager.setFragmentResultListener("NO_INTERNET_DIALOG_REQUEST", this) { k, b ->
        when (k) {
            "NO_INTERNET_DIALOG_REQUEST" -> {
                val result = b.getBoolean("NO_INTERNET_DIALOG_RETRY", false)
                block.invoke(result)
                // Removing the listener after the first result makes the block run once per call.
                supportFragmentManager.clearFragmentResultListener("NO_INTERNET_DIALOG_REQUEST")
            }
        }
    }
    NoInternetDialog().also { dialog ->
        dialog.tempActivity = this
        dialog.isInternet = { retry ->
            supportFragmentManager.setFragmentResult("NO_INTERNET_DIALOG_REQUEST", bundleOf("NO_INTERNET_DIALOG_RETRY" to retry))
        }
    }.show(supportFragmentManager, "NO_INTERNET_DIALOG")
    // The bind step is skipped when the application does not implement AdDelegate.
    val d = (application as? AdDelegate) ?: return
    d.bindActivity(this)
}
