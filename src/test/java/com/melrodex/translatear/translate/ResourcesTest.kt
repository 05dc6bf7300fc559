package com.melrodex.translatear.translate

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val bindings = mapOf(
        "com.melrodex.translatear.translate.databinding" to listOf("ActivityMainBinding", "ActivityMainFragmentBinding",
            "FragmentObjectBinding", "FragmentSpeakBinding", "FragmentTextBinding", "FragmentTextAiBinding",
            "FragmentVoiceBinding", "FragmentVoiceAiBinding", "FragmentPhotoPreviewBinding", "FragmentSettingsBinding",
            "AlertdialogExitBinding", "NativeAdCustomLargeBinding", "OnboardingPageBinding"),
        "lib.module.translate.databinding" to listOf("FragmentTextBinding", "FragmentTranslateBinding",
            "TranslateFragmentCameraBinding", "TranslateFragmentVoiceChatBinding", "LanguageDropdownListBinding",
            "FragmentVoiceBinding", "FragmentHistoryBinding"),
        "lib.module.chat.databinding" to listOf("FragmentChatTranslateBinding", "RowChatSenderMessageBinding"),
        "lib.module.conversation.databinding" to listOf("FragmentConversationBinding", "MessageViewLeftBinding"),
        "com.example.translateall.databinding" to listOf("ActivityTranslateNavigatorBinding",
            "AlertdialogExitBinding", "AlertdialogDeleteBinding"),
    )

    @Test
    fun everyLayoutHoldsTheViewsItsBindingLooksUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MelroDex)
        val inflater = LayoutInflater.from(activity)
        for ((pkg, names) in bindings) for (name in names) {
            val binding = Class.forName("$pkg.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, binding)
        }
    }

    @Test
    fun navGraphsNameTheDestinationsTheCodeUses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        val inflater = NavInflater(activity, provider)

        val main = inflater.inflate(R.navigation.nav_graph)
        assertEquals(R.id.navigation_text, main.startDestinationId)
        assertEquals("lib.module.conversation.ConversationFragment",
            (main.findNode(R.id.navigation_conversation) as FragmentNavigator.Destination).className)
        assertEquals(R.id.navigation_translate, (main.findNode(R.id.toPhotoNav) as NavGraph).startDestinationId)
        assertNotNull(main.findNode(R.id.navigation_chat_translate)?.arguments?.get("group_id"))

        val module = inflater.inflate(com.example.translateall.R.navigation.mobile_navigation)
        assertEquals(R.id.navigation_translate, module.startDestinationId)
        assertNotNull(module.findNode(R.id.navigation_messaging)?.arguments?.get("package_id"))
        assertNotNull(module.findNode(R.id.navigation_favorite))
    }
}
