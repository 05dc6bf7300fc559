// Stand-in for AboutLibraries' Android extensions (the served 14.2.1 is built for Java 21, the JVM
// here is 17): the library data comes from the raw resource "aboutlibraries".
package com.mikepenz.aboutlibraries.util

import android.content.Context
import com.mikepenz.aboutlibraries.Libs

fun Libs.Builder.withContext(ctx: Context): Libs.Builder {
    val id = ctx.resources.getIdentifier("aboutlibraries", "raw", ctx.packageName)
    if (id == 0) return this
    return withJson(ctx.resources.openRawResource(id).bufferedReader().use { it.readText() })
}
