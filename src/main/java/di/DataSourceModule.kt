package di

import app.di.DataModule
import app.translation.db.ChatDao
import lib.module.core.database.AppDatabase

/** Provides the chat DAO (see app.di.DataModule). */
object DataSourceModule {
    @JvmStatic
    fun provideDataSource(database: AppDatabase): ChatDao = DataModule.provideChatDao(database)
}
