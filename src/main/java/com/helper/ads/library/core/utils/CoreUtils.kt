package com.helper.ads.library.core.utils

import android.app.Activity

object CoreUtils {
    /** The licences screen of the settings (showLicenses of OssLicensesHelper). */
    fun showPrivacy(activity: Activity) = activity.showLicenses()
}
