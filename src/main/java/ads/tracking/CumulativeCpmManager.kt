/*
 * Keeps a running revenue total in SharedPreferences and sends each remote-config event id once
 * the total reaches that id's threshold. Thresholds load asynchronously from keys starting with
 * cumulative_cpm_. Until that fetch completes the list is empty, so revenue still adds up, and a
 * threshold passed earlier fires on the next addRevenue. Sent ids are stored, so each fires at
 * most once across restarts.
 */
package ads.tracking

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CumulativeCpmManager(context: Context) {
    private val store = CpmPrefStore(context.applicationContext)
    private var pendingCpms: List<Pair<Float, String>> = emptyList()

    init {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener {
                pendingCpms = readCpmEntries(FirebaseRemoteConfig.getInstance(), "cumulative_cpm_")
            }
    }

    private fun parseCpmKey(raw: String): Float? {
        val normalized = raw
            .removePrefix("cumulative_cpm_")
            .let { if (it.startsWith("0")) it.replaceFirst("0", "0.") else it }
        return normalized.toFloatOrNull()
    }

    fun flushPending(
        events: (adjustId: String, revenue: Float) -> Unit
    ) {
        val cumulative = store.getCumulative()
        val ready = pendingCpms.filter { (threshold, adjustId) ->
            cumulative >= threshold && store.isNotSent(adjustId)
        }

        for ((_, adjustId) in ready) {
            // The revenue passed on is the current total, not the threshold. A total of 0.8 that
            // has passed 0.5 sends 0.8.
            events(adjustId, cumulative)
            store.markSent(adjustId)
        }
    }

    private fun readCpmEntries(
        remoteConfig: FirebaseRemoteConfig,
        prefix: String
    ): List<Pair<Float, String>> {
        return remoteConfig.getKeysByPrefix(prefix).mapNotNull { key ->
            val threshold = parseCpmKey(key) ?: return@mapNotNull null
            // Keys whose suffix does not parse, or whose value is blank, are dropped.
            val adjustId = remoteConfig.getString(key).takeIf { it.isNotBlank() } ?: return@mapNotNull null
            threshold to adjustId
        }
    }

    fun addRevenue(
        revenue: Double,
        events: (adjustId: String, revenue: Float) -> Unit
    ) {
        store.addCumulative(revenue.toFloat())
        flushPending(events)
    }

    private class CpmPrefStore(context: Context) {
        companion object {
            private const val PREF_NAME = "com.helper.ads.cumulative_pref"
            private const val KEY_CUMULATIVE = "cumulative_cpm"
            private const val KEY_SENT_CPMS = "sent_cpms"
        }

        private val prefs: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        fun addCumulative(value: Float) {
            val newValue = getCumulative() + value
            prefs.edit { putFloat(KEY_CUMULATIVE, newValue) }
        }

        fun getCumulative(): Float = prefs.getFloat(KEY_CUMULATIVE, 0f)

        fun markSent(cpm: String) {
            // Copies the stored set before adding to it, then writes the new set back.
            val set = prefs.getStringSet(KEY_SENT_CPMS, emptySet())?.toMutableSet() ?: mutableSetOf()
            set.add(cpm)
            prefs.edit { putStringSet(KEY_SENT_CPMS, set) }
        }

        fun isNotSent(cpm: String): Boolean =
            prefs.getStringSet(KEY_SENT_CPMS, emptySet())?.contains(cpm) == false
    }
}
