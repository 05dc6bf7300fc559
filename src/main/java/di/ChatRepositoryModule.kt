package di

import app.di.DataModule
import app.translate.data.ChatRepository
import app.translation.db.ChatDao

/** Provides the chat repository (see app.di.DataModule). */
object ChatRepositoryModule {
    @JvmStatic
    fun provideChatRepository(dao: ChatDao): ChatRepository = DataModule.provideChatRepository(dao)
}
