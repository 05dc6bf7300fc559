/*
 * Keeps one process-wide SubscribeNetwork bound to a subscription adapter picked on first access,
 * by loading adapter classes through reflection and falling back to the no-op adapter. logEvent,
 * showPaywall and initAdapter each read the remote config flag subscribe_enable first and return
 * when it is false. logEvent turns an event name into a placement id from remote config and has
 * the adapter load it. showPaywall initializes the adapter on first use with the subscribe_api_key
 * value, calls CoreSharedPreferences.tryInit, and then hands control to the adapter.
 */
package com.helper.ads.library.core.subscribe

import android.content.Context
import androidx.activity.OnBackPressedCallback
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class SubscribeNetwork private constructor(private val adapter: SubscribeAdapter) {

    companion object {
        private var instance: SubscribeNetwork? = null

        /**
         * Synchronized on the companion, so two threads cannot both build an instance; nothing
         * here resets instance, so the adapter picked on the first call stays for the life of the
         * process.
         */
        @Synchronized
        fun getOrCreate(): SubscribeNetwork {
            var finalInstance = instance
            if (finalInstance == null) {
                // Try to load subscribeadapty first, then subscribeadaptyv3
                var subscribeAdaptyInstance: SubscribeAdapter? = null
                var subscribeAdaptyV3Instance: SubscribeAdapter? = null
                
                // Any Exception, such as a missing class or a missing no-arg constructor, leaves
                // this candidate null; a class that loads but is not a SubscribeAdapter also
                // becomes null through as?.
                try {
                    val classLoader = this::class.java.classLoader
                    val clazz = classLoader?.loadClass("com.library.subscribeadapty.AdaptySubscribe")
                    val constructor = clazz?.getConstructor()
                    subscribeAdaptyInstance = if (classLoader != null && clazz != null && constructor != null) {
                        constructor.newInstance() as? SubscribeAdapter
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // subscribeadapty not available
                    subscribeAdaptyInstance = null
                }
                
                try {
                    val classLoader = this::class.java.classLoader
                    val clazz = classLoader?.loadClass("com.library.subscribeadaptyv3.AdaptySubscribe")
                    val constructor = clazz?.getConstructor()
                    subscribeAdaptyV3Instance = if (classLoader != null && clazz != null && constructor != null) {
                        constructor.newInstance() as? SubscribeAdapter
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // subscribeadaptyv3 not available
                    subscribeAdaptyV3Instance = null
                }
                
                // Prefer subscribeadapty if available, otherwise use v3, otherwise no-op
                finalInstance = try {
                    // The order of the branches sets priority: if both classes load, the first
                    // probe wins; if only the v3 class loads, v3 is used; if neither loads, the
                    // no-op adapter is used. Each branch stores the result in instance so later
                    // calls skip probing.
                    when {
                        subscribeAdaptyInstance != null -> {
                            SubscribeNetwork(subscribeAdaptyInstance).also { instance = it }
                        }
                        subscribeAdaptyV3Instance != null -> {
                            SubscribeNetwork(subscribeAdaptyV3Instance).also { instance = it }
                        }
                        else -> {
                            // No adapter available, use no-op
                            SubscribeNetwork(NoOpSubscribeAdapter()).also { instance = it }
                        }
                    }
                } catch (e: Exception) {
                    // An exception while building the wrapper also ends with the no-op adapter, so
                    // getOrCreate always returns a non-null network.
                    SubscribeNetwork(NoOpSubscribeAdapter()).also { instance = it }
                }
            }
            return finalInstance
        }
    }

    /**
     * Only initAdapter sets this, and only after initialize returns; if initialize throws, it
     * stays false and the next showPaywall tries again.
     */
    private var initialized = false

    @Suppress("UNUSED_VARIABLE")
    private var uiShowing = false

    /**
     * Returns early on a null event or a disabled flag; the remote config value stored under the
     * event name is used as the placement id, and a blank value skips loading.
     */
    fun logEvent(event: String?) {
        if (event == null) return
        val networks = RemoteConfigManager
        val isSubscribe = networks.getBoolean("subscribe_enable")
        if (!isSubscribe) return

        val pckPayWall = networks.getString(event)
        if (!pckPayWall.isBlank()) {
            adapter.loadPlacement(pckPayWall)
        }
    }

    fun showPaywall(context: Context) {
        val networks = RemoteConfigManager
        val isSubscribe = networks.getBoolean("subscribe_enable")
        if (!isSubscribe) return

        // initAdapter checks the flag again; since it was just read as true, this sets initialized
        // unless initialize throws.
        if (!initialized) initAdapter(context)
        CoreSharedPreferences.tryInit(context)
        adapter.showPaywall(context) { event ->
            when (event) {
                else -> {
                }
            }
        }
    }

    /**
     * This does not check initialized, so each direct call runs adapter.initialize again with the
     * current subscribe_api_key value.
     */
    fun initAdapter(context: Context) {
        val networks = RemoteConfigManager
        val isSubscribe = networks.getBoolean("subscribe_enable")
        if (!isSubscribe) return

        val subscribeAppId = networks.getString("subscribe_api_key")
        adapter.initialize(context, subscribeAppId)
        initialized = true
    }

    private class BackPressedCallback(
        private val isShowing: Ref.BooleanRef,
        private val job: Ref.ObjectRef<Job?>
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isShowing.element && job.element?.isActive == true) {
                job.element?.cancel()
            }
        }
    }



    fun setUiShowing(showing: Boolean) { uiShowing = showing }
}
