/*
 * Opens a licenses screen built from the dependency metadata that AboutLibraries loads, plus two
 * generic entries for font licenses. It looks up the OFL and Apache licenses by hash, falling back
 * to License objects with only a name and URL. It wraps each license in a Library entry, puts
 * those two entries ahead of the detected libraries, and launches a searchable list with license
 * dialogs and versions. An optional string resource sets the screen title.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext

fun Activity.showLicenses(
    @StringRes appNameRes: Int? = null,
) {
    val dependencies = Libs.Builder().withContext(this)
        .build()

    // Takes the first loaded license whose hash is ofl, or builds one when none matches.
    val ofl = dependencies.licenses
        .firstOrNull { dependency -> dependency.hash == "ofl" }
        ?: License(
            name = "SIL Open Font License 1.1",
            url = "https://opensource.org/licenses/OFL-1.1",
            hash = "ofl"
        )

    val apache = dependencies.licenses.firstOrNull { dependency ->
        dependency.hash == "Apache-2.0"
    } ?: License(
        name = "Apache License 2.0",
        url = "https://www.apache.org/licenses/LICENSE-2.0",
        hash = "apache"
    )

    val androxDeps = mutableListOf<Library>()

    val oflLibrary = Library(
        uniqueId = "generic_ofl_font",
        artifactVersion = "1.0.0",
        name = "Font Licenses OFL",
        description = "This is a generic font licensed under the SIL Open Font License (OFL).",
        website = null,
        developers = listOf(),
        organization = null,
        scm = null,
        licenses = setOf(ofl),
        funding = setOf(),
    )

    androxDeps.add(
        Library(
            uniqueId = "generic_apache_license",
            artifactVersion = "1.0.0",
            name = "Font Licenses Apache 2.0",
            description = "This is a generic library licensed under the Apache License 2.0.",
            website = null,
            developers = listOf(),
            organization = null,
            scm = null,
            licenses = setOf(apache),
            funding = setOf(),
        )
    )

    androxDeps.add(oflLibrary)

    androxDeps.addAll(dependencies.libraries)
    // The list holds the Apache entry, then the OFL entry, then every detected library. The
    // license set passed alongside is empty.
    val libs = Libs(androxDeps.toList(), setOf())

    val licensesBuilder = LibsBuilder()
    licensesBuilder
        .withLibs(libs)
        .withSearchEnabled(true)
        .withLicenseShown(true)
        .withLicenseDialog(true)
        .withVersionShown(true)
        .withShowLoadingProgress(true)

    // With a null resource the builder keeps its own default title.
    appNameRes?.let {
        licensesBuilder.withActivityTitle(getString(it))
    }

    licensesBuilder.start(this)
}
