package app.translate.data

import app.translation.db.TranslationDao
import entity.TranslatedWord

class RoomDBRepository(val localDao: TranslationDao) {

    suspend fun insertWord(word: TranslatedWord) {
        localDao.deleteSuspend(word)
    }

    fun getWordsByPage(page: Int): List<TranslatedWord> =
        localDao.findFavoritesByType(page)

    fun getWordsByCategory(category: Int): List<TranslatedWord> =
        localDao.findByType(category)

    /**
     * The id may be null and is passed to the DAO as is.
     */
    fun findWordById(id: Long?): TranslatedWord? =
        localDao.findById(id)

    /**
     * Matches only on all five fields: both texts, both languages and type.
     */
    fun findMatchingWord(word: TranslatedWord): TranslatedWord? =
        localDao.findExisting(
            word.sourceText,
            word.translatedText,
            word.sourceLanguage,
            word.targetLanguage,
            word.type
        )

    suspend fun updateWord(word: TranslatedWord) =
        localDao.insertSuspend(word)

    suspend fun deleteWord(word: TranslatedWord) {
        localDao.update(word)
    }
}
