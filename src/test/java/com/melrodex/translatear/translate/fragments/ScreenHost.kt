package com.melrodex.translatear.translate.fragments

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import app.translate.data.LanguageRepository
import app.translate.data.RoomDBRepository
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import lib.module.core.database.AppDatabase
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.TranslatedWordViewModel
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Hilt's entry points with nothing bound, for the screens' Hilt bases in tests. */
object TestComponent : GeneratedComponent, FragmentComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
    DefaultViewModelFactories.FragmentEntryPoint, BaseTranslateFragmentInjector, TextFragmentInjector,
    CameraTextFragmentInjector, PhotoPreviewFragmentInjector, VoiceFragmentInjector {
    override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun build() = this
    override fun getHiltInternalFactoryFactory() =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), null)
    override fun inject(fragment: BaseTranslateFragment) {}
    override fun inject(fragment: TextFragment) {}
    override fun inject(fragment: CameraTextFragment) {}
    override fun inject(fragment: PhotoPreviewFragment) {}
    override fun inject(fragment: VoiceFragment) {}
}

class TestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = TestComponent
}

/** Hosts a screen with the shared view models over an in-memory database and English -> Spanish. */
class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val db by lazy { Room.inMemoryDatabaseBuilder(this, AppDatabase::class.java).allowMainThreadQueries().build() }
    val words by lazy { RoomDBRepository(db.translatedDao()) }

    override fun generatedComponent(): Any = TestComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
            DataStoreViewModel::class.java -> DataStoreViewModel(LanguageRepository(application)).apply {
                saveSelectedLanguage(LanguageRepository.sourceKey, "en")
                saveSelectedLanguage(LanguageRepository.targetKey, "es")
            }
            TranslatedWordViewModel::class.java -> TranslatedWordViewModel(words)
            else -> ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass)
        } as T
    }

    fun show(fragment: Fragment) =
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
}

/** Runs the main looper and lets the worker threads go on until [done] holds (60 s at most: the OCR and translation programs are slow on a busy machine). */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
