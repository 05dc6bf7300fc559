/*
 * Holds the translator's language-selection state as LiveData, backed by a LanguageRepository
 * preference store. Each stored entry maps a language key name to a LanguageState ordinal, and the
 * current source and target choices are stored as strings under LanguageRepository.sourceKey and
 * targetKey. Writes and reads run in viewModelScope on Dispatchers.IO, and results reach observers
 * later through postValue. The reset methods rewrite matching entries to LOCAL through saveData.
 * JvmName-renamed property getters sit beside explicit get functions so both can coexist on the
 * JVM.
 */
package lib.module.translate.ui.models

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.LanguageItem
import model.LanguageState
import repository.LanguageRepository

class DataStoreViewModel(
    private val implRepository: LanguageRepository
) : ViewModel() {

    /**
     * Public and reassignable. Both readAllLanguage methods post their lists here, so observers
     * must re-observe if the field is replaced.
     */
    @get:JvmName("langPacketLiveData")
    var langPacket = MutableLiveData<MutableList<LanguageItem>>()

    fun getLangPacket(): MutableLiveData<MutableList<LanguageItem>> = langPacket

    private val _text_target = MutableLiveData<String>()
    @get:JvmName("textTargetLiveData")
    val textTarget: LiveData<String> = _text_target

    fun getTextTarget(): LiveData<String> = textTarget

    private val _text_source = MutableLiveData<String>()
    @get:JvmName("textSourceLiveData")
    val textSource: LiveData<String> = _text_source

    fun getTextSource(): LiveData<String> = textSource

    private val _keyboard = MutableLiveData<Boolean>()
    val keyboard: LiveData<Boolean> = _keyboard

    private val _ttsInit = MutableLiveData<Boolean>()
    val ttsInit: LiveData<Boolean> = _ttsInit

    /**
     * postValue lets this be called from any thread. If several values are posted before the main
     * thread runs, only the last one is delivered.
     */
    fun keyboardState(b: Boolean) {
        _keyboard.postValue(b)
    }

    fun ttsInitDone(b: Boolean) {
        _ttsInit.postValue(b)
    }

    /**
     * Fire-and-forget: this returns before the write finishes, so a read made right after it may
     * still see the old state.
     */
    fun saveData(countryCode: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            implRepository.saveLanguage(countryCode, state)
        }
    }

    suspend fun getSelectedLanguage(key: Preferences.Key<String>) =
        implRepository.getStringValue(key)

    // Resets every language marked as native-selected back to local.
    suspend fun deleteNativeSelectedLanguage(): Boolean {
        // A true result only means the scan finished without throwing. The resets are launched as
        // separate coroutines through saveData, so their failures do not change the result.
        return try {
            implRepository.readAllPreferences()?.forEach { item ->
                if (item.value == LanguageState.NATIVE_SELECTED.ordinal) {
                    val country = item.key
                    saveData(country.toString(), LanguageState.LOCAL.ordinal)
                }
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    /** Reading it loads the stored pair into textSource and textTarget. */
    @get:JvmName("loadSelectedLanguages")
    val selectedLanguages: Unit
        get() = getSelectedLanguages()

    /**
     * Reads the target first, then the source. If either read throws, neither value is posted and
     * the error is only logged.
     */
    fun getSelectedLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val targetCode = implRepository.getStringValue(LanguageRepository.targetKey)
                val sourceCode = implRepository.getStringValue(LanguageRepository.sourceKey)
                _text_target.postValue(targetCode)
                _text_source.postValue(sourceCode)
            } catch (e: Exception) {
                Log.e("DataStoreViewModel", "Error fetching selected languages", e)
            }
        }
    }

    /**
     * Any entry whose key name equals target is reset to LOCAL, whatever its current state.
     */
    suspend fun deleteTargetSelectedLanguage(target: String): Boolean {
        return try {
            implRepository.readAllPreferences()?.forEach { item ->
                if (item.key.name == target) {
                    val country = item.key
                    saveData(country.toString(), LanguageState.LOCAL.ordinal)
                }
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    fun saveSelectedLanguage(key: Preferences.Key<String>, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            implRepository.saveStringValue(key, value)
            // Any key whose name differs from sourceKey's is treated as a target, so that value
            // goes to textTarget.
            if (key.name == LanguageRepository.sourceKey.name) {
                _text_source.postValue(value)
            } else {
                _text_target.postValue(value)
            }
        }
    }

    fun saveInitData(isInitialized: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                implRepository.saveBooleanValue(isInitialized)
            } catch (e: Exception) {
                Log.e("DataStoreViewModel", "Error saving init data", e)
            }
        }
    }

    @get:JvmName("dataExist")
    val isDataExist: LiveData<Boolean>
        get() = isDataExist()

    /**
     * Each call, including each read of isDataExist, builds a new LiveData. Its block runs
     * isAppInitialized once that LiveData becomes active.
     */
    fun isDataExist(): LiveData<Boolean> = liveData(Dispatchers.IO) {
        emit(implRepository.isAppInitialized())
    }

    /**
     * Only SELECTED entries go back to LOCAL. NATIVE_SELECTED entries are left alone here and are
     * handled by deleteNativeSelectedLanguage.
     */
    fun resetData() {
        viewModelScope.launch(Dispatchers.IO) {
            implRepository.readAllPreferences()?.forEach { item ->
                val country = item.key
                if (item.value == LanguageState.SELECTED.ordinal) {
                    saveData(country.toString(), LanguageState.LOCAL.ordinal)
                }
            }
        }
    }

    /**
     * The stored value under key overrides the state for display only and is not written back. For
     * example, if the selection is "fr" and both en and fr are stored as LOCAL, fr is emitted as
     * SELECTED and en stays LOCAL. Every stored value must be an Int, or the cast throws.
     */
    fun getAllLangState(key: Preferences.Key<String>): LiveData<MutableList<LanguageItem>> =
        liveData(Dispatchers.IO) {
            val all = implRepository.readAllPreferences()
            val selected = implRepository.getStringValue(key)
            var tempItems = mutableListOf<LanguageItem>()

            all?.forEach { item ->
                var state = item.value
                if (selected.equals(item.key.name)) state = LanguageState.SELECTED.ordinal
                tempItems.add(LanguageItem(item.key.name, state as Int))
            }

            emit(tempItems)
        }

    /**
     * Builds the same list as getAllLangState, but posts it into langPacket instead of returning a
     * new LiveData.
     */
    fun readAllLanguageData(key: Preferences.Key<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val all = implRepository.readAllPreferences()
            val selected = implRepository.getStringValue(key)
            var tempItems = mutableListOf<LanguageItem>()

            all?.forEach { item ->
                var state = item.value
                if (selected.equals(item.key.name)) state = LanguageState.SELECTED.ordinal
                tempItems.add(LanguageItem(item.key.name, state as Int))
            }
            langPacket.postValue(tempItems)
        }
    }

    /**
     * Posts the stored states exactly as saved, without marking the current selection as SELECTED.
     */
    fun readAllLanguagePureData(key: Preferences.Key<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val all = implRepository.readAllPreferences()
            var tempItems = mutableListOf<LanguageItem>()
            all?.forEach { item ->
                tempItems.add(LanguageItem(item.key.name, item.value as Int))
            }
            langPacket.postValue(tempItems)
        }
    }

}
