/*
 * Room database holding the TranslatedWord and ChatMessage tables, with one shared instance that
 * getInstance builds on first use and returns afterwards.
 */
package lib.module.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.translation.db.ChatDao
import app.translation.db.TranslationDao
import entity.ChatMessage
import entity.TranslatedWord

@Database(
    entities = [TranslatedWord::class, ChatMessage::class],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun translatedDao(): TranslationDao
    abstract fun chatDao(): ChatDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding an Activity. When the
                // stored schema is not version 3 and no migration is supplied, Room drops and
                // recreates the tables, losing their rows.
                val instance =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "word_database")
                        .fallbackToDestructiveMigration()
                        .build()

                INSTANCE = instance

                instance
            }
    }
}
