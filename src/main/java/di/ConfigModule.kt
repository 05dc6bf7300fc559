package di

import app.di.DataModule
import app.translation.db.TranslationDao
import lib.module.core.database.AppDatabase

/** Provides the translated words DAO (see app.di.DataModule). */
object ConfigModule {
    @JvmStatic
    fun provideConfig(database: AppDatabase): TranslationDao = DataModule.provideTranslatedDao(database)
}
