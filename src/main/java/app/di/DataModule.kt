/*
 * Plain factory functions that build the database chain by hand: the caller gets the AppDatabase,
 * asks it for each DAO, and passes the DAO into the matching repository. Nothing is cached here,
 * so each repository call makes a new instance.
 */
package app.di

import android.content.Context
import app.translate.data.ChatRepository
import app.translate.data.LanguageRepository
import app.translate.data.RoomDBRepository
import app.translation.db.ChatDao
import app.translation.db.TranslationDao
import lib.module.core.database.AppDatabase

object DataModule {
    fun provideAppDatabase(
        context: Context
    ): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    fun provideTranslatedDao(database: AppDatabase): TranslationDao {
        return database.translatedDao()
    }

    fun provideChatDao(database: AppDatabase): ChatDao {
        return database.chatDao()
    }

    fun provideChatRepository(dao:ChatDao): ChatRepository {
        return  ChatRepository(dao)
    }
    fun provideTranslationRepository(localDataSource: TranslationDao):RoomDBRepository {
        return RoomDBRepository(localDataSource)
    }

    /**
     * Unlike the other repositories, this one is built from the Context directly and not from a
     * DAO.
     */
    fun provideTranslationService(context: Context): LanguageRepository {
        return LanguageRepository(context)
    }
}
