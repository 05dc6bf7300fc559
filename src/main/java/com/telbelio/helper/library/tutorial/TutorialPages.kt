package com.telbelio.helper.library.tutorial

import android.graphics.drawable.Drawable

/**
 * The pages a TutorialActivityTelbeLio subclass gives: the last one is the closing page, each
 * other one a TutorialPageFragment with a title, an icon and up to six tabs.
 */
class TutorialPages(val items: List<TutorialPage>) {
    operator fun get(index: Int): TutorialPage = items[index]
}

/** selectedTag names the preselected tab ("tab1".."tab6"); "empty" leaves the page as inflated. */
class TutorialPage(
    val title: String? = null,
    val icon: Drawable? = null,
    val selectedTag: String? = null,
    val tabS1: String? = null,
    val tabS2: String? = null,
    val tabS3: String? = null,
    val tabS4: String? = null,
    val tabS5: String? = null,
    val tabS6: String? = null,
)
