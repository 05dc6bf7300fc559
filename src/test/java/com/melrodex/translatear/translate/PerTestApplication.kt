package com.melrodex.translatear.translate

import androidx.lifecycle.ViewModelProvider
import com.helper.ads.library.core.utils.AdGate
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * AndroidX keeps the first Application's view model factory for the whole process, while every Robolectric test has
 * its own Application: before each test the kept factory is dropped, so AndroidViewModel.getApplication() is the
 * test's own (its files dir, its preferences). The ad click gates keep an earlier test's time, which is ahead of a
 * new test's clock: they start open.
 */
class PerTestApplication : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
        AdGate.lastClickTime = 0
        AdGate.lastListenerClickTime = 0
    }
}
