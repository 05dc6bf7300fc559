package lib.module.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.translate.data.ChatRepository
import app.translate.data.RoomDBRepository
import entity.ChatMessage
import entity.TranslatedWord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun word(text: String, type: Int, favorite: Boolean) =
        TranslatedWord(null, text, "$text-es", "en", "es", type, favorite, null)

    @Test
    fun wordsAreInsertedUpdatedFoundAndDeletedThroughTheRepository() = runBlocking {
        val repository = RoomDBRepository(db.translatedDao())
        val id = repository.insert(word("hello", 1, false))
        repository.insert(word("voice", 2, true))
        assertEquals(listOf("hello"), repository.getAllWordsByType(1).map { it.textSource })
        assertEquals(0, repository.getAllFavWords(1).size)

        repository.update(repository.getWordById(id)!!.copy(favorite = true))
        assertEquals(listOf(id), repository.getAllFavWords(1).map { it.id })
        assertEquals(id, repository.getWordByParams(word("hello", 1, false))?.id)
        assertNull(repository.getWordByParams(word("hello", 3, false)))

        repository.delete(repository.getWordById(id)!!)
        assertNull(repository.getWordById(id))
        assertEquals(1, repository.getAllWordsByType(2).size)
    }

    @Test
    fun chatMessagesAreStoredUpdatedAndCountedThroughTheRepository() = runBlocking {
        val repository = ChatRepository(db.chatDao())
        val id = repository.insert(ChatMessage(null, "org.telegram.messenger", "Telegram", "hi", "Ann", "1", false, false, 0))
        repository.insert(ChatMessage(null, "org.telegram.messenger", "Telegram", "yo", "Ann", "2", false, false, 0))
        assertEquals(2, repository.getMessageCountByAppId("org.telegram.messenger")?.totalCount)

        repository.update(ChatMessage(id, "org.telegram.messenger", "Telegram", "hi", "Ann", "1", true, false, 0))
        assertEquals(1, repository.getMessageCountByAppId("org.telegram.messenger")?.totalCount)
        assertEquals(listOf("yo", "hi"), repository.getPagedMessages("Ann", "org.telegram.messenger", 10, 0).map { it.body })
        assertEquals(listOf("yo"), repository.getMessagesByAppId("org.telegram.messenger").map { it.body })
    }
}
