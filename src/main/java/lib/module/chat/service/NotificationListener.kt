package lib.module.chat.service

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.service.notification.StatusBarNotification
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.HashUtils
import dagger.hilt.android.AndroidEntryPoint
import entity.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import repository.ChatRepository
import apps.ChatApp
import java.io.File

/**
 * Stores the notifications of the chat apps (ChatApp) in chat_table as unread messages: the app's
 * package, the sender (notification title) and the text. The sender's picture is kept in
 * filesDir/user_icons/<sha1(sender)>.png for the conversation list.
 */
@AndroidEntryPoint
class NotificationListener : Hilt_NotificationListener() {
    companion object {
        /** The last stored message. */
        val messageReceived = MutableLiveData<ChatMessage>()

        private val packageUpdates = MutableLiveData<String>()

        /** The package of the chat app a message was last stored for. */
        fun getPackageUpdates(): LiveData<String> = packageUpdates
    }

    lateinit var chatRepository: ChatRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn?.notification ?: return
        val app = ChatApp.fromPackage(sbn.packageName)
        if (app == ChatApp.UNKNOWN) return
        // A group summary repeats the messages already posted on their own
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = notification.extras
        val sender = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return

        val message = ChatMessage(null, app.key, app.name, text, sender, sbn.postTime.toString(), false, false)
        scope.launch {
            saveUserIcon(sender, notification)
            chatRepository.insert(message)
            messageReceived.postValue(message)
            packageUpdates.postValue(app.key)
        }
    }

    private fun saveUserIcon(sender: String, notification: Notification) {
        val icon: Icon = notification.getLargeIcon() ?: return
        val bitmap = (icon.loadDrawable(this) as? BitmapDrawable)?.bitmap ?: return
        val folder = File(filesDir, "user_icons").apply { mkdirs() }
        File(folder, HashUtils.sha1(sender) + ".png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
