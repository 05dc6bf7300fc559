package di

import android.content.Context
import app.di.DataModule
import app.translate.data.LanguageRepository

/** Provides the language data store repository (see app.di.DataModule). */
object DataStoreModule {
    @JvmStatic
    fun provideDataStore(context: Context): LanguageRepository = DataModule.provideTranslationService(context)
}
