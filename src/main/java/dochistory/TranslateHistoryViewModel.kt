package dochistory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The history grid's state: the translated documents, read once when the screen opens.
 */
class TranslateHistoryViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(val data: List<File> = emptyList())

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value = UiState(TranslatedDocuments.list(getApplication()))
        }
    }
}
