package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One row of chat_table: a message captured from a chat app (packageId) or sent from the app.
 * The chat screens read it under their own names (key/packageName, sender/groupId, text, isSent,
 * translated, count).
 */
@Entity(tableName = "chat_table")
data class ChatMessage(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long?,
    @ColumnInfo(name = "package_id") val packageId: String?,
    @ColumnInfo(name = "app_name") val appName: String?,
    @ColumnInfo(name = "body") val body: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "time") val time: String?,
    @ColumnInfo(name = "is_read") var isRead: Boolean?,
    @ColumnInfo(name = "is_sender") val isSender: Boolean = false,
    @ColumnInfo(name = "total_count") val totalCount: Int = 0
) : TranslatableMessage {
    /** The message text. */
    fun getMessage(): String? = body

    /** Translation shown under the message; kept in memory only. */
    @Ignore
    override var translation: String? = null

    val key: String? get() = packageId
    val packageName: String? get() = packageId
    val sender: String? get() = title
    val groupId: String? get() = title
    val text: String? get() = body
    val isSent: Boolean get() = isSender
    val count: Int get() = totalCount

    /** Shown once in the conversation screen: stored as read. */
    var translated: Boolean?
        get() = isRead
        set(value) { isRead = value }
}
