/*
 * Gives the UI translated-word data from a Room-backed repository through LiveData and a
 * StateFlow. Each read or write runs in viewModelScope on the IO dispatcher, and results are
 * handed back with postValue, which delivers them on the main thread. getWordById is the
 * exception: it calls the repository directly on the caller's thread. Lists by type and favourite
 * lists go to separate LiveData. An insert publishes both the stored row and its id, and a
 * parameter lookup emits into a StateFlow that starts at null.
 */
package lib.module.translate.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.TranslatedWord
import repository.RoomDBRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TranslatedWordViewModel(
    private val roomDBRepository: RoomDBRepository
): ViewModel()
{
    private val _allWords = MutableLiveData<List<TranslatedWord>?>()
    val allWords: LiveData<List<TranslatedWord>?> = _allWords

    private val _allFavWords = MutableLiveData<List<TranslatedWord>?>()
    val allFavWords: LiveData<List<TranslatedWord>?> = _allFavWords

    private val _lastInsertedRowId = MutableLiveData<Long>()
    val lastInsertedRowId: LiveData<Long> = _lastInsertedRowId

    private val _lastInsertedItem = MutableLiveData<TranslatedWord?>()
    val lastInsertedItem: LiveData<TranslatedWord?> = _lastInsertedItem

    private val _dbWordFlow: MutableStateFlow<TranslatedWord?> = MutableStateFlow(null)
    val wordFlow: StateFlow<TranslatedWord?>
        get() = _dbWordFlow.asStateFlow()

    init {
        // Words of type 1 are loaded as soon as the model is created
        getAllWordsByType(1)
    }

    /**
     * Runs the query on the calling thread. Its only caller is on the IO dispatcher, so the result
     * must go out through postValue.
     */
    private fun safeAllFavWords(type: Int) = roomDBRepository.getAllFavWords(type).let {
        _allFavWords.postValue(it)
    }

    private fun safeAllWordsByType(type: Int) = roomDBRepository.getAllWordsByType(type).let {
        _allWords.postValue(it)
    }

    /**
     * A null word is silently ignored and no repository call is made.
     */
    fun delete(word: TranslatedWord?) = viewModelScope.launch(Dispatchers.IO) {
        if (word != null)
            roomDBRepository.delete(word)
    }

    fun getAllFavoriteWords(type: Int) = viewModelScope.launch(Dispatchers.IO) {
        safeAllFavWords(type)
    }

    fun getAllWordsByType(type: Int) = viewModelScope.launch(Dispatchers.IO) {
        safeAllWordsByType(type)
    }

    /**
     * Has no coroutine, so the repository call runs on whichever thread calls it and its result is
     * returned directly.
     */
    fun getWordById(id: Long?) = roomDBRepository.getWordById(id)

    fun getWordByParams(word: TranslatedWord) = viewModelScope.launch(Dispatchers.IO) {
        val data = roomDBRepository.getWordByParams(word)
        // StateFlow skips a value equal to the current one, so repeating a lookup with an
        // unchanged result does not notify collectors.
        _dbWordFlow.emit(data)
    }

    fun insert(word: TranslatedWord?) = viewModelScope.launch(Dispatchers.IO) {
        if(word == null)
            return@launch

        val rowId = roomDBRepository.insert(word)
        // Re-reads the new row by its id so observers get the stored record. The item is posted
        // before the id.
        _lastInsertedItem.postValue(roomDBRepository.getWordById(rowId))
        _lastInsertedRowId.postValue(rowId)
    }

    fun update(word: TranslatedWord?) = viewModelScope.launch(Dispatchers.IO) {
        if (word != null)
            roomDBRepository.update(word)
    }
}
