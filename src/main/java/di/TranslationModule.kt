package di

import app.di.DataModule
import app.translate.data.RoomDBRepository
import app.translation.db.TranslationDao

/** Provides the translated words repository (see app.di.DataModule). */
object TranslationModule {
    @JvmStatic
    fun provideTranslatedWordRepository(dao: TranslationDao): RoomDBRepository =
        DataModule.provideTranslationRepository(dao)
}
