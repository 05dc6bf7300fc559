package di

import android.content.Context
import app.di.DataModule
import lib.module.core.database.AppDatabase

/** Provides the word_database (see app.di.DataModule). */
object DatabaseModule {
    @JvmStatic
    fun provideDatabase(context: Context): AppDatabase = DataModule.provideAppDatabase(context)
}
