package lib.module.chat

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.translate.data.ChatRepository
import app.translate.data.LanguageRepository
import chatservice.NotificationListenerMembersInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import entity.ChatMessage
import kotlinx.coroutines.runBlocking
import lib.module.chat.models.ChatViewModel
import lib.module.chat.service.NotificationListener
import lib.module.chat.ui.ChatFragment
import lib.module.chat.ui.ChatTranslateFragment
import lib.module.chat.ui.MessageItemFragment
import lib.module.core.database.AppDatabase
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.ModuleBridge
import lib.module.translate.ui.models.TranslateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

private const val TELEGRAM = "org.telegram.messenger"

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTranslateTest.App::class)
class ChatTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    init { repository = ChatRepository(db.chatDao()) }

    @After
    fun close() = db.close()

    class App : Application(), GeneratedComponentManager<Any> {
        private val component = proxy(GeneratedComponent::class.java, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java) { _, _ ->
            emptySet<Boolean>()
        }
        override fun generatedComponent(): Any = component
    }

    /** Hosts the chat screens with the view models the app component gives them. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any>, ModuleBridge.ModuleCallback {
        val opened = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MelroDex)
            super.onCreate(savedInstanceState)
            ViewModelProvider(this)[ModuleBridge::class.java].setCallback(this)
        }
        override fun generatedComponent(): Any = component
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(when (modelClass) {
                TranslateViewModel::class.java -> TranslateViewModel(application)
                DataStoreViewModel::class.java -> DataStoreViewModel(LanguageRepository(application))
                else -> modelClass.getDeclaredConstructor().newInstance()
            })!!
        }
        override fun actionModuleClick() {}
        override fun actionChatClick(id: String) { opened += id }
        override fun actionChatGroupClick(parentId: String, childId: String) { opened += "$childId/$parentId" }
    }

    companion object {
        lateinit var repository: ChatRepository

        private fun proxy(vararg types: Class<*>, answer: (String, Any) -> Any?): Any =
            Proxy.newProxyInstance(ChatTranslateTest::class.java.classLoader, types) { proxy, method, _ ->
                when (method.name) {
                    "inject" -> null
                    "hashCode" -> 0
                    "equals" -> false
                    "toString" -> "component"
                    else -> answer(method.name, proxy)
                }
            }

        /** View-model component: gives ChatViewModel(ChatRepository). */
        private val viewModels = proxy(GeneratedComponent::class.java, ViewModelComponentBuilder::class.java, ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, proxy ->
            when (name) {
                "getHiltViewModelMap" -> mapOf(ChatViewModel::class.java to javax.inject.Provider<ViewModel> { ChatViewModel(repository) })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                else -> proxy
            }
        }

        /** Fragment component: injects nothing, its view models come from the one above. */
        val component: Any = proxy(GeneratedComponent::class.java, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            FragmentComponentBuilder::class.java, FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            lib.module.chat.ui.ChatFragmentInjector::class.java, lib.module.chat.ui.MessageItemFragmentInjector::class.java,
            lib.module.chat.ui.ChatTranslateFragmentInjector::class.java, translateui.BaseFragmentInjector::class.java) { name, proxy ->
            if (name == "getHiltInternalFactoryFactory") DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                mapOf<Class<*>, Boolean>(ChatViewModel::class.java to true), viewModels as ViewModelComponentBuilder)
            else proxy
        }
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun show(fragment: Fragment, vararg args: Pair<String, String>): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        fragment.arguments = Bundle().apply { args.forEach { putString(it.first, it.second) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    private fun rows(host: Host, list: Int, text: Int): List<View> {
        val recycler = host.findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.findViewById<View>(text) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun notification(pkg: String, sender: String, text: String, summary: Boolean = false) = StatusBarNotification(pkg, pkg, 1, null,
        Process.myUid(), 0, Notification.Builder(app, "chat").setContentTitle(sender).setContentText(text)
            .setGroup("chats").setGroupSummary(summary).build(),
        Process.myUserHandle(), null, System.currentTimeMillis())

    private fun stored(sender: String, text: String) = runBlocking {
        repository.insert(ChatMessage(null, TELEGRAM, "Telegram", text, sender, "1", false, false))
    }

    @Test
    fun aPostedChatNotificationIsStoredAndCountedInTheAppList() {
        val listener = Robolectric.buildService(NotificationListener::class.java).get()
        NotificationListenerMembersInjector.injectChatRepository(listener, repository)
        listener.onNotificationPosted(notification(TELEGRAM, "Ann", "Good morning"))
        listener.onNotificationPosted(notification(TELEGRAM, "Bob", "Hi"))
        listener.onNotificationPosted(notification("com.example.other", "Eve", "not a chat app"))
        listener.onNotificationPosted(notification(TELEGRAM, "Telegram", "2 new messages", summary = true))
        waitFor { repository.getMessageCountByAppId(TELEGRAM)?.totalCount == 2 }
        assertEquals(listOf(TELEGRAM), repository.getAllUnreadChats().map { it.packageId })

        val host = show(ChatFragment())
        waitFor { rows(host, R.id.rv_chat_list, R.id.tv_chat_name).any { it.text(R.id.tv_chat_count) == "2" } }
        val telegram = rows(host, R.id.rv_chat_list, R.id.tv_chat_name).single { it.text(R.id.tv_chat_name) == "Telegram" }
        assertEquals("2", telegram.text(R.id.tv_chat_count))
        telegram.performClick()
        assertEquals(listOf(TELEGRAM), host.opened)
        assertEquals(listOf("Ann", "Bob"), repository.getAllMessagesByAppId(TELEGRAM).map { it.title })
    }

    @Test
    fun anAppShowsItsConversationsWithTheirLastMessage() {
        stored("Ann", "first")
        stored("Bob", "hello")
        stored("Ann", "second")
        val host = show(MessageItemFragment(), "package_id" to TELEGRAM)
        waitFor { rows(host, R.id.list, R.id.tv_title).size == 2 }
        val rows = rows(host, R.id.list, R.id.tv_title)
        assertEquals(listOf("Ann: second", "Bob: hello"), rows.map { it.text(R.id.tv_title) + ": " + it.text(R.id.tv_message) })
        rows[0].performClick()
        assertEquals(listOf("$TELEGRAM/Ann"), host.opened)
    }

    @Test
    fun aMessageIsTranslatedAndMarkedReadAndAReplyGoesToTheChatApp() {
        stored("Ann", "Hello")
        stored("Ann", "Good morning")
        val fragment = ChatTranslateFragment()
        val host = show(fragment, "package_id" to TELEGRAM, "group_id" to "Ann")
        ViewModelProvider(host)[TranslateViewModel::class.java].apply {
            sourceLang.value = TranslateViewModel.LanguageSelection("en")
            targetLang.value = TranslateViewModel.Language("es")
        }
        waitFor { fragment.messagesAdapter.itemCount == 2 && rows(host, R.id.rv_messages, R.id.message_source_text).size == 2 }
        assertEquals(listOf("Good morning", "Hello"), fragment.messagesAdapter.snapshot().map { it?.text })
        waitFor { repository.getMessageCountByAppId(TELEGRAM)?.totalCount == 0 }

        val newest = rows(host, R.id.rv_messages, R.id.message_source_text).single { it.text(R.id.message_source_text) == "Good morning" }
        newest.findViewById<View>(R.id.btn_translate).performClick()
        waitFor { rows(host, R.id.rv_messages, R.id.message_source_text).any { it.text(R.id.message_target_text) == "Buenos días" } }

        host.findViewById<EditText>(R.id.inputBox).setText("Hola")
        host.findViewById<View>(R.id.btn_send).performClick()
        val sent = shadowOf(host).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, TELEGRAM, "Hola", "text/plain"),
            listOf(sent.action, sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT), sent.type))
        waitFor { runBlocking { repository.getPagedMessages("Ann", TELEGRAM, 10, 0) }.first().isSender }
        assertEquals("", host.findViewById<EditText>(R.id.inputBox).text.toString())
    }
}
