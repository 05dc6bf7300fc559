package lib.module.translate.ui.models

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.translate.data.LanguageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        observeForever { }
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    @Test
    fun swapExchangesTheStoredPair() = runBlocking {
        val model = DataStoreViewModel(LanguageRepository(app))
        model.saveSelectedLanguage(LanguageRepository.sourceLanguageKey(), "en")
        model.saveSelectedLanguage(LanguageRepository.PREF_LANG_TARGET, "es")
        model.textSource.await { it == "en" }
        model.textTarget.await { it == "es" }
        val source = model.getSelectedLanguage(LanguageRepository.sourceKey)
        val target = model.getSelectedLanguage(LanguageRepository.targetKey)
        model.saveSelectedLanguage(LanguageRepository.sourceKey, target)
        model.saveSelectedLanguage(LanguageRepository.targetKey, source)
        model.textSource.await { it == "es" }
        model.textTarget.await { it == "en" }
        assertEquals("es", model.getSelectedLanguage(LanguageRepository.PREF_LANG_SOURCE))
        assertEquals("en", model.getSelectedLanguage(LanguageRepository.targetLangKey))
    }
}
