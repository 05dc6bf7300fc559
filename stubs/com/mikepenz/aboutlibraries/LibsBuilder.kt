// Stand-in for AboutLibraries' LibsBuilder (the served 14.2.1 is built for Java 21, the JVM here
// is 17): opens LibsActivity with the libraries and the display options.
package com.mikepenz.aboutlibraries

import android.content.Context
import android.content.Intent
import com.mikepenz.aboutlibraries.ui.LibsActivity
import java.io.Serializable

class LibsBuilder : Serializable {
    var libs: Libs? = null
    var searchEnabled = false
    var licenseShown = false
    var licenseDialog = false
    var versionShown = false
    var showLoadingProgress = false
    var activityTitle: String? = null

    fun withLibs(libs: Libs) = apply { this.libs = libs }
    fun withSearchEnabled(enabled: Boolean) = apply { searchEnabled = enabled }
    fun withLicenseShown(shown: Boolean) = apply { licenseShown = shown }
    fun withLicenseDialog(dialog: Boolean) = apply { licenseDialog = dialog }
    fun withVersionShown(shown: Boolean) = apply { versionShown = shown }
    fun withShowLoadingProgress(show: Boolean) = apply { showLoadingProgress = show }
    fun withActivityTitle(title: String) = apply { activityTitle = title }

    fun start(ctx: Context) {
        val intent = Intent(ctx, LibsActivity::class.java).putExtra("data", this)
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
