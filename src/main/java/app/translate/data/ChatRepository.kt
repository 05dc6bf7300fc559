/*
 * Wraps a ChatDao so callers read and write chat messages through one object, with each method
 * forwarding to a single DAO call and keeping no state besides the DAO. The limited read returns a
 * Flow that keeps emitting. The paged read, insert and update suspend. The other reads return
 * their lists directly.
 */
package app.translate.data

import app.translation.db.ChatDao
import entity.ChatMessage
import kotlinx.coroutines.flow.Flow

class ChatRepository(val localDao: ChatDao) {
    fun getMessagesByAppId(appId: String?): List<ChatMessage> {
        // A null id returns an empty list without querying the DAO.
        if (appId == null) return ArrayList()
        return localDao.getLatestForPackage(appId)
    }

    fun getAllUnreadChats(): List<ChatMessage> {
        return localDao.getAllLatestChats()
    }

    fun getAllMessagesByLimit(limit: Int): Flow<List<ChatMessage>> {
        return localDao.observeRecentChats(limit)
    }

    fun getAllMessagesByAppId(appId: String?): List<ChatMessage> {
        // A null id returns an empty list without querying.
        if (appId == null) return ArrayList()
        return localDao.getChatsGroupedByTitle(appId)
    }

    suspend fun getPagedMessages(title: String?, packageId: String?, limit: Int, offset: Int): List<ChatMessage> {
        return localDao.getChatsPage(title, packageId, limit, offset)
    }

    /**
     * Despite its name, this returns one ChatMessage or null from the DAO's unread summary query,
     * not a count.
     */
    fun getMessageCountByAppId(appId: String): ChatMessage? {
        return localDao.getUnreadSummary(appId)
    }

    suspend fun insert(message: ChatMessage) =
        localDao.insertChat(message)

    suspend fun update(message: ChatMessage) {
        localDao.updateChat(message)
    }

}
