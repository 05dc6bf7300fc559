/*
 * Forwards translated-word storage calls to a TranslationDao and keeps no state of its own. Insert
 * and delete suspend, while lookups and update call the DAO directly.
 */
package app.translate.data

import app.translation.db.TranslationDao
import entity.TranslatedWord

class RoomDBRepository(val localDao: TranslationDao) {

    suspend fun insert(word: TranslatedWord): Long =
        localDao.insertSuspend(word)

    fun getAllFavWords(type: Int): List<TranslatedWord> =
        localDao.findFavoritesByType(type)

    fun getAllWordsByType(category: Int): List<TranslatedWord> =
        localDao.findByType(category)

    fun getWordById(id: Long?): TranslatedWord? =
        localDao.findById(id)

    /**
     * Matches on both texts, both languages and the translate type, so a caller can find an
     * identical entry before inserting a duplicate.
     */
    fun getWordByParams(word: TranslatedWord): TranslatedWord? =
        localDao.findExisting(
            word.textSource,
            word.textTarget,
            word.langSource,
            word.langTarget,
            word.translateType
        )

    fun update(word: TranslatedWord) =
        localDao.update(word)

    suspend fun delete(word: TranslatedWord) {
        localDao.deleteSuspend(word)
    }
}
