package lib.module.chat

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrodex.translatear.translate.MainFragmentActivity
import entity.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.module.chat.service.NotificationListener
import lib.module.chat.ui.ChatTranslateFragment
import lib.module.core.database.AppDatabase
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.TranslateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.settle
import testsupport.tap

private const val TELEGRAM = "org.telegram.messenger"

@RunWith(RobolectricTestRunner::class)
class ChatTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /** The listener as the system starts it: its repository comes from the app's component. */
    private val service = Robolectric.buildService(NotificationListener::class.java).create()
    private val listener = service.get()
    private val repository = listener.chatRepository
    private val started = mutableListOf<ActivityController<*>>()

    /** The app's database outlives each test's application: every test starts with it empty. */
    @Before
    fun emptyDatabase() = io { AppDatabase.getInstance(app).clearAllTables() }

    /** Screens left open would go on reading the shared database in the next test. */
    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        service.destroy()
        emptyDatabase()
    }

    private fun <A : Activity> start(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().also { started += it }.get()

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }


    private fun rows(host: Activity, list: Int, text: Int): List<View> {
        val recycler = host.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.findViewById<View>(text) != null }
    }

    private fun telegram(host: Activity) =
        rows(host, R.id.rv_chat_list, R.id.tv_chat_name).singleOrNull { it.text(R.id.tv_chat_name) == "Telegram" }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The chat screen's current destination and its arguments. */
    private fun opened(host: ChatMainActivity) = host.findNavController(R.id.fragment_chat_container).currentBackStackEntry!!
        .let { listOf(it.destination.id.toString()) + listOf("package_id", "group_id").mapNotNull { k -> it.arguments?.getString(k) } }

    private fun notification(pkg: String, sender: String, text: String, summary: Boolean = false) = StatusBarNotification(pkg, pkg, 1, null,
        Process.myUid(), 0, Notification.Builder(app, "chat").setContentTitle(sender).setContentText(text)
            .setGroup("chats").setGroupSummary(summary).build(),
        Process.myUserHandle(), null, System.currentTimeMillis())

    private fun stored(sender: String, text: String) = io {
        repository.insert(ChatMessage(null, TELEGRAM, "Telegram", text, sender, "1", false, false))
    }

    @Test
    fun aPostedChatNotificationIsStoredAndCountedInTheAppList() {
        listener.onNotificationPosted(notification(TELEGRAM, "Ann", "Good morning"))
        listener.onNotificationPosted(notification(TELEGRAM, "Bob", "Hi"))
        listener.onNotificationPosted(notification("com.example.other", "Eve", "not a chat app"))
        listener.onNotificationPosted(notification(TELEGRAM, "Telegram", "2 new messages", summary = true))
        settle { io { repository.getMessageCountByAppId(TELEGRAM)?.totalCount } == 2 }
        assertEquals(listOf(TELEGRAM), io { repository.getAllUnreadChats().map { it.packageId } })

        // The home's chat tile opens the chat list in MainFragmentActivity
        val main = start(MainFragmentActivity::class.java, Intent(app, MainFragmentActivity::class.java)
            .putExtra("index", app.getString(R.string.app_str_chat_translate)))
        settle { telegram(main)?.text(R.id.tv_chat_count) == "2" }
        assertEquals("2", telegram(main)!!.text(R.id.tv_chat_count))

        // ChatMainActivity shows the same list, and a row opens that app's conversations
        val chat = start(ChatMainActivity::class.java)
        settle { telegram(chat)?.text(R.id.tv_chat_count) == "2" }
        assertEquals("2", telegram(chat)!!.text(R.id.tv_chat_count))
        tap(telegram(chat)!!)
        assertEquals(listOf(R.id.navigation_messaging.toString(), TELEGRAM), opened(chat))
        assertEquals(listOf("Ann", "Bob"), io { repository.getAllMessagesByAppId(TELEGRAM).map { it.title } })
    }

    @Test
    fun aChatRowOnTheHomesChatScreenOpensItsConversations() {
        stored("Ann", "hello")
        val main = start(MainFragmentActivity::class.java, Intent(app, MainFragmentActivity::class.java)
            .putExtra("index", app.getString(R.string.app_str_chat_translate)))
        settle { telegram(main) != null }
        tap(telegram(main)!!)
        settle { rows(main, R.id.list, R.id.tv_title).isNotEmpty() }
        assertEquals(listOf("Ann"), rows(main, R.id.list, R.id.tv_title).map { it.text(R.id.tv_title) })
    }

    @Test
    fun anAppShowsItsConversationsWithTheirLastMessage() {
        stored("Ann", "first")
        stored("Bob", "hello")
        stored("Ann", "second")
        val host = start(ChatMainActivity::class.java)
        host.actionChatClick(TELEGRAM)
        settle { rows(host, R.id.list, R.id.tv_title).size == 2 }
        val rows = rows(host, R.id.list, R.id.tv_title)
        assertEquals(listOf("Ann: second", "Bob: hello"), rows.map { it.text(R.id.tv_title) + ": " + it.text(R.id.tv_message) })
        tap(rows[0])
        assertEquals(listOf(R.id.navigation_chat_translate.toString(), TELEGRAM, "Ann"), opened(host))
    }

    @Test
    fun aMessageIsTranslatedAndMarkedReadAndAReplyGoesToTheChatApp() {
        stored("Ann", "Hello")
        stored("Ann", "Good morning")
        val host = start(ChatMainActivity::class.java)
        host.actionChatGroupClick("Ann", TELEGRAM)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = (host.supportFragmentManager.findFragmentById(R.id.fragment_chat_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChatTranslateFragment
        // The stored pair, read as the screen opens, is in place before this one is picked.
        val stored = ViewModelProvider(host)[DataStoreViewModel::class.java]
        settle { stored.textSource.value != null && stored.textTarget.value != null }
        ViewModelProvider(host)[TranslateViewModel::class.java].apply {
            sourceLang.value = TranslateViewModel.LanguageSelection("en")
            targetLang.value = TranslateViewModel.Language("es")
        }
        settle { fragment.messagesAdapter.itemCount == 2 && rows(host, R.id.rv_messages, R.id.message_source_text).size == 2 }
        assertEquals(listOf("Good morning", "Hello"), fragment.messagesAdapter.snapshot().map { it?.text })
        settle { io { repository.getMessageCountByAppId(TELEGRAM)?.totalCount } == 0 }

        val newest = rows(host, R.id.rv_messages, R.id.message_source_text).single { it.text(R.id.message_source_text) == "Good morning" }
        tap(newest.findViewById<View>(R.id.btn_translate))
        settle { rows(host, R.id.rv_messages, R.id.message_source_text).any { it.text(R.id.message_target_text) == "Buenos días" } }

        host.findViewById<EditText>(R.id.inputBox).setText("Hola")
        tap(host.findViewById<View>(R.id.btn_send))
        val sent = shadowOf(host).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, TELEGRAM, "Hola", "text/plain"),
            listOf(sent.action, sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT), sent.type))
        settle { io { repository.getPagedMessages("Ann", TELEGRAM, 10, 0) }.first().isSender }
        assertEquals("", host.findViewById<EditText>(R.id.inputBox).text.toString())
    }
}
