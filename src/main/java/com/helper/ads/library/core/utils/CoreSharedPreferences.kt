/*
 * One process-wide SharedPreferences file holds purchase state, first session, interstitial, rate
 * and background funnel data. init or tryInit must run first: until then pref is null, every write
 * is skipped without error and every read returns its default. Funnel events are stored per funnel
 * type as one semicolon-joined string and parsed back by getPastBackgroundFunnelEvent.
 */
package com.helper.ads.library.core.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import app.notify.PurchaseChecker
import java.util.Date

@Keep
object CoreSharedPreferences {
    private object NoOpAction : () -> Unit { override fun invoke() { } }

    var pref: SharedPreferences? = null

    const val PURCHASE_IS_ACTIVE = "PURCHASE_IS_ACTIVE"

    const val IS_FIRST_SESSION = "IS_FIRST_SESSION"

    const val INTERSTITIAL_SHOWED = "INTERSTITIAL_SHOWED"

    const val RATE_COUNT = "RATE_COUNT"

    fun init(context: Context): SharedPreferences {
        // Replaces pref on every call, whereas tryInit only initialises it while it is still null.
        return context.getSharedPreferences("INTERNAL.PREF_NAME", Context.MODE_PRIVATE).also { pref = it }
    }

    fun updateFirstSessionState() {
        // The first call ever stores true and every later call stores false, so isFirstSession
        // reads true only until this has run in a second session.
        if (pref?.contains(IS_FIRST_SESSION) == true) {
            pref?.edit()?.putBoolean(IS_FIRST_SESSION, false)?.apply()
        } else {
            pref?.edit()?.putBoolean(IS_FIRST_SESSION, true)?.apply()
        }
    }

    @get:JvmName("getIsFirstSession")
    val isFirstSession: Boolean get() = pref?.getBoolean(IS_FIRST_SESSION, true) ?: true

    val purchaseIsActive get() = pref?.getBoolean(PURCHASE_IS_ACTIVE, false) ?: false

    fun tryInit(context: Context) {
        if (pref == null) init(context)
    }

    fun setPurchaseState(context: Context, isActive: Boolean) {
        // Returns early when the state is unchanged, so notification side effects run only on a
        // real change; with pref null the stored state reads false, so passing false does nothing.
        if ((pref?.getBoolean(PURCHASE_IS_ACTIVE, false) ?: false) == isActive) return

        if (isActive) {
            val systemNotification = NotificationManagerCompat.from(context)
            // When a purchase becomes active, two posted notifications are cancelled by their ids.
            systemNotification.cancel(556)
            systemNotification.cancel(600)
        } else {
            // The == true check also skips a null result.
            if (PurchaseChecker(context).isNotificationEnabled() == true) {
                PurchaseChecker.applyNotificationState(context, true, NoOpAction)
            }
        }

        pref?.edit()?.putBoolean(PURCHASE_IS_ACTIVE, isActive)?.apply()
    }

    fun isRateOpenedToday(): Boolean {
        // Whole days since the epoch, counted in UTC.
        val today = Date().time / (1000*60*60*24)
        val abs = pref?.getLong("RATE_LAST_OPEN_DAY", Long.MAX_VALUE) ?: Long.MAX_VALUE
        // True only when the stored day is earlier than today, e.g. stored 19000 and today 19001.
        // It is false on the stored day itself and when nothing is stored, because of the
        // Long.MAX_VALUE default.
        return today > abs
    }

    fun updateRateLastOpenDay() {
        val day = Date().time / (1000*60*60*24)
        pref?.edit()?.putLong("RATE_LAST_OPEN_DAY", day)?.apply()
    }

    fun deleteGoingBackgroundFunnelEvent(funnelType: FunnelEventManager.FunnelType) {
        pref?.edit { remove(funnelType.key) }
    }

    fun saveGoingBackgroundFunnelEvent(funnelType: FunnelEventManager.FunnelType, event: FunnelEventManager.FunnelEvents.FunnelEvent, totalDuration: Long, sessionCount: Int) {
        pref?.edit {
            putString(
                funnelType.key,
                "${event.getFirstFlag()};${event.getSecondFlag()};$totalDuration;$sessionCount"
            )
        }
    }

    fun getPastBackgroundFunnelEvent(funnelType: FunnelEventManager.FunnelType): FunnelEventManager.FunnelEvents.FunnelEventData? {
        pref?.getString(funnelType.key, null)?.let {
            val parts = it.split(";")
            // A missing part returns null; toBoolean maps any text other than "true" (in any case)
            // to false.
            val first = parts.getOrNull(0)?.toBoolean() ?: return null
            val second = parts.getOrNull(1)?.toBoolean() ?: return null
            val duration = parts.getOrNull(2)?.toLong() ?: return null
            val count = parts.getOrNull(3)?.toInt() ?: return null

            return FunnelEventManager.FunnelEvents.FunnelEventData(
                first = first,
                second = second,
                duration = duration,
                count = count
            )
        }

        return null
    }

    var interstitialShowed: Boolean
        get() = pref?.getBoolean(INTERSTITIAL_SHOWED, false) ?: false
        set(value) {
            // The edit extension applies asynchronously by default.
            pref?.edit {
                putBoolean(INTERSTITIAL_SHOWED, value)
            }
        }

    var rateCount: Int
        get() = pref?.getInt(RATE_COUNT, 0) ?: 0
        set(value) {
            pref?.edit {
                putInt(RATE_COUNT, value)
            }
        }
}
