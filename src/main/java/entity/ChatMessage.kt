package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of chat_table: a message captured from a chat app (packageId) or sent from the app.
 */
@Entity(tableName = "chat_table")
data class ChatMessage(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long?,
    @ColumnInfo(name = "package_id") val packageId: String?,
    @ColumnInfo(name = "app_name") val appName: String?,
    @ColumnInfo(name = "body") val body: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "time") val time: String?,
    @ColumnInfo(name = "is_read") val isRead: Boolean?,
    @ColumnInfo(name = "is_sender") val isSender: Boolean,
    @ColumnInfo(name = "total_count") val totalCount: Int
) {
    /** The message text. */
    fun getMessage(): String? = body
}
