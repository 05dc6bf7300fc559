package lib.module.translate

import android.app.Application
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Test host for the Hilt bases while the app component is not built: one proxy stands for the
 * application, activity and fragment components, injects nothing and serves the view models
 * registered in [viewModels] (the others come from the default factory).
 */
class HiltTestApp : Application(), GeneratedComponentManager<Any> {
    private val component: Any by lazy {
        val interfaces = listOf(
            "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint",
            "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint",
            "dagger.hilt.android.internal.managers.ActivityComponentManager\$ActivityComponentBuilderEntryPoint",
            "dagger.hilt.android.internal.managers.FragmentComponentManager\$FragmentComponentBuilderEntryPoint",
            "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories\$ActivityEntryPoint",
            "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories\$FragmentEntryPoint",
            "dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint",
            "dagger.hilt.android.flags.FragmentGetContextFix\$FragmentGetContextFixEntryPoint",
            "dagger.hilt.internal.GeneratedComponent",
            "dagger.hilt.android.components.ActivityRetainedComponent",
            "dagger.hilt.android.components.ActivityComponent",
            "dagger.hilt.android.components.FragmentComponent",
            "dagger.hilt.android.components.ViewModelComponent",
            "com.example.translateall.TranslateNavigatorComponent",
            "com.example.translateall.TranslateAllMainComponent",
            "translateui.BaseFragmentInjector", "translateui.TextFragmentInjector",
            "translateui.VoiceFragmentInjector", "translateui.TranslateFragmentInjector",
            "translateui.TranslateCameraFragmentInjector", "translatemenu.HistoryFragmentInjector",
            "translatemenu.FavoriteFragmentInjector", "conversation.ConversationFragmentInjector"
        ).map { Class.forName(it) }
        lateinit var proxy: Any
        // One builder per component level (their build() methods differ in type); each returns the one proxy.
        val builders = listOf("ActivityRetained", "Activity", "Fragment", "ViewModel").associate { level ->
            val type = Class.forName("dagger.hilt.android.internal.builders.${level}ComponentBuilder")
            type to Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { builder, method, _ ->
                if (method.name == "build") proxy else builder
            }
        }
        proxy = Proxy.newProxyInstance(javaClass.classLoader, interfaces.toTypedArray()) { _, method, _ ->
            when {
                method.name == "getHiltInternalFactoryFactory" ->
                    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        viewModels.keys.associateWith { true },
                        builders[dagger.hilt.android.internal.builders.ViewModelComponentBuilder::class.java]
                            as dagger.hilt.android.internal.builders.ViewModelComponentBuilder
                    )
                method.name == "getHiltViewModelMap" ->
                    viewModels.mapValues { (_, create) -> Provider<ViewModel> { create(this) } }
                method.name == "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                method.name == "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                method.returnType == Set::class.java -> emptySet<Any>()
                method.name == "hashCode" -> 0
                method.name == "equals" -> false
                method.name == "toString" -> "HiltTestComponent"
                method.returnType in builders -> builders[method.returnType]
                method.returnType.isInstance(proxy) -> proxy
                else -> null
            }
        }
        proxy
    }

    override fun generatedComponent(): Any = component

    companion object {
        val viewModels = HashMap<Class<*>, (Application) -> ViewModel>()
    }
}
