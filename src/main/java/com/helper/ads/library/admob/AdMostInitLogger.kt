/*
 * Listener passed to AdMost init that logs success only. Failure codes are ignored, with nothing
 * logged or reported.
 */
package com.helper.ads.library.admob

import admost.sdk.listener.AdMostInitListener
import m5.AdLogger

class AdMostInitLogger: AdMostInitListener {
    override fun onInitCompleted() {
        AdLogger.log("ADMOB", "Admost sdk init success")
    }

    override fun onInitFailed(errorCode: Int) {}
}
