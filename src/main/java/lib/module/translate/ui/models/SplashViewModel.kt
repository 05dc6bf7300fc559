/*
 * Drives the splash screen: one second after creation it posts an IdleState to liveData.
 */
package lib.module.translate.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    private val mutableLiveData = MutableLiveData<TranslatedWordState>()
    val liveData: LiveData<TranslatedWordState>
        get() = mutableLiveData

    init {
        // The delay runs in viewModelScope, so it is cancelled and nothing is posted if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            delay(1000)
            mutableLiveData.postValue(TranslatedWordState.IdleState())
        }
    }
}
