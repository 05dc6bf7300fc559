package com.melrodex.translatear.translate

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.consentinfo.SdkInitializer
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.AdRouter
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * AndroidX keeps the first Application's view model factory for the whole process, while every Robolectric test has
 * its own Application: before each test the kept factory is dropped, so AndroidViewModel.getApplication() is the
 * test's own (its files dir, its preferences). ProcessLifecycleOwner is one per process too: each test starts it as a
 * new process does, with no activity counted and no observer of an earlier test's Application. The ads library starts
 * once per process (SdkInitializer): each test's Application starts it again, so no test gets an ad network that an
 * earlier one replaced or left initializing. The ad click gates keep an earlier test's time, which is ahead of a new
 * test's clock: they start open. The ad router serves through the home screen that registered last, which may be an
 * earlier test's: a new process has none.
 */
class PerTestApplication : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
        val process = ProcessLifecycleOwner.get()
        listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(process))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).run { isAccessible = true; set(process, value) } }
        SdkInitializer::class.java.getDeclaredField("isInitialized").run { isAccessible = true; set(null, false) }
        AdGate.lastClickTime = 0
        AdGate.lastListenerClickTime = 0
        AdRouter::class.java.getDeclaredField("observer").run { isAccessible = true; set(null, null) }
    }
}
