/*
 * Shared ViewModel that passes one-way signals between screens through LiveData and holds an
 * optional callback to the host. The trigger methods use postValue, so they may be called from any
 * thread. flushLastData sets the value directly, so it must run on the main thread.
 */
package lib.module.translate.ui.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ModuleBridge : ViewModel() {

    private val _directionChanged = MutableLiveData<Boolean>()
    val directionChanged: LiveData<Boolean> get() = _directionChanged

    private val _addTopMargin = MutableLiveData<Boolean>()
    val addTopMargin: LiveData<Boolean> get() = _addTopMargin

    private val _menuItem = MutableLiveData<String>()
    val menuItem: LiveData<String> get() = _menuItem

    /**
     * Stays null until setCallback runs, so callers reach it through getCallback with a null-safe
     * call.
     */
    private var callback: ModuleCallback? = null

    fun getCallback(): ModuleCallback? = callback

    fun setCallback(callback: ModuleCallback) {
        this.callback = callback
    }


    fun flushLastData() {
        // Clearing to null means later observers get null instead of a stale true.
        _directionChanged.value = null
    }

    fun changeLanguageDirection() {
        _directionChanged.postValue(true)
    }

    fun marginEnable(){
        _addTopMargin.postValue(true)
    }

    fun menuItemClicked(id: String) {
        _menuItem.postValue(id)
    }


    interface ModuleCallback {
        fun actionModuleClick()
        fun actionChatClick(id: String)
        fun actionChatGroupClick(parentId: String, childId: String)
    }


}
