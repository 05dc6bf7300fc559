package logging

import android.util.Log

/**
 * The ads library's one logger: every ad, remote config and click-gate message goes through it to
 * logcat under an "ADS_" tag.
 */
object AdLogger {
    private fun tag(tag: String?) = "ADS_${tag ?: ""}"

    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag(tag), message ?: "")
    }

    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag(tag), message ?: "")
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag(tag), message ?: "")
    }

    @JvmStatic
    fun log(tag: String?, message: String?) = d(tag, message)

    @JvmStatic
    fun debug(tag: String?, message: String?) = d(tag, message)

    @JvmStatic
    fun info(tag: String?, message: String?) = i(tag, message)

    @JvmStatic
    fun error(tag: String?, message: String?) = e(tag, message)
}
