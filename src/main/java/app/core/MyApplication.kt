package app.core

import android.app.Application
import com.melrodex.translatear.translate.ApplicationInjector
import com.melrodex.translatear.translate.DaggerAppComponent
import com.melrodex.translatear.translate.MelroDexApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Application base that Hilt's runtime expects: it builds the app's own component
 * (DaggerAppComponent) once and hands it to activities, fragments, services and view models.
 */
abstract class MyApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.create().applicationModule(ApplicationContextModule(this)).build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as ApplicationInjector).inject(this as MelroDexApplication)
        super.onCreate()
    }
}
