package com.melrodex.translatear.translate

import android.app.Application
import androidx.lifecycle.ViewModel
import app.consentinfo.SdkInitializer
import app.core.RemoteDefaults
import app.translate.data.LanguageRepository
import com.helper.ads.library.core.utils.RemoteConfigManager
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import lib.module.translate.ui.models.DataStoreViewModel

/**
 * Test application until the app's component compiles: does what MelroDexApplication.onCreate does for the screens
 * (remote config defaults, SDK init) and hands the Hilt bases a component that injects nothing and builds the one
 * view model with constructor arguments (DataStoreViewModel) the way the component would.
 */
class HomeTestApp : Application(), GeneratedComponentManager<Any> {
    private val remote = HashMap(RemoteDefaults.defaults)

    override fun onCreate() {
        super.onCreate()
        RemoteConfigManager.init(this, remote)
        SdkInitializer.initialize(this)
    }

    fun remote(vararg values: Pair<String, Any>) {
        remote.putAll(values)
        RemoteConfigManager.init(this, remote)
    }

    private val entryPoints by lazy {
        listOf(GeneratedComponent::class.java, retained("ActivityRetainedComponentBuilderEntryPoint"),
            retained("ActivityRetainedLifecycleEntryPoint"), ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
            MainActivityInjector::class.java, MainFragmentActivityInjector::class.java)
    }

    /** A component or builder of the given type that also answers every entry point. */
    private fun component(type: Class<*>? = null): Any =
        Proxy.newProxyInstance(javaClass.classLoader, (entryPoints + listOfNotNull(type)).toTypedArray()) { proxy, method, args ->
            when (method.name) {
                "getHiltInternalFactoryFactory" -> DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(mapOf(DataStoreViewModel::class.java to true), component(ViewModelComponentBuilder::class.java))
                "getHiltViewModelMap" -> mapOf<Class<*>, Provider<ViewModel>>(
                    DataStoreViewModel::class.java to Provider { DataStoreViewModel(LanguageRepository(this)) })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "HomeTestApp.component"
                else -> when {
                    method.returnType.isInstance(proxy) -> proxy
                    method.returnType.isInterface -> component(method.returnType)
                    else -> null
                }
            }
        }

    private val component: Any by lazy { component() }

    override fun generatedComponent(): Any = component

    private fun retained(entryPoint: String) =
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$$entryPoint")
}
