package app.translate.data

import app.translation.db.ChatDao
import entity.ChatMessage
import kotlinx.coroutines.flow.Flow

class ChatRepository(val localDao: ChatDao) {
    fun findByName(name: String?): List<ChatMessage> {
        // A null name returns an empty list without querying the DAO.
        if (name == null) return ArrayList()
        return localDao.findByTag(name)
    }

    fun getAll(): List<ChatMessage> {
        return localDao.findAll()
    }

    fun observeById(id: Int): Flow<ChatMessage?> {
        return localDao.findById(id)
    }

    fun findByCategory(category: String?): List<ChatMessage> {
        // A null category returns an empty list without querying.
        if (category == null) return ArrayList()
        return localDao.findByName(category)
    }

    /**
     * Offset and limit are passed to the DAO unchanged, so paging rules are the DAO's.
     */
    suspend fun searchPackages(name: String, tag: String, offset: Int, limit: Int): List<ChatMessage> {
        return localDao.search(name, tag, offset, limit)
    }

    fun getPackageInfo(packageName: String): ChatMessage? {
        return localDao.findOne(packageName)
    }

    suspend fun insertPackage(message: ChatMessage) =
        localDao.save(message)

    suspend fun savePackage(message: ChatMessage) {
        localDao.delete(message)
    }

}
