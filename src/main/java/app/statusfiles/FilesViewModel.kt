/*
 * Holds the status list for either the business or the regular folder in a given mode. initLoading
 * reloads that list on viewModelScope and brackets the reload with loading set to true, then
 * false. saveStatus runs a download of one status. deleteResult is posted by the delete coroutine.
 */
package app.statusfiles

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.status.utils.FilesUtils
import kotlinx.coroutines.launch
import model.StatusModel

class FilesViewModel(val isBusiness: Boolean, val mode: Int, application: Application) : AndroidViewModel(application) {

    @JvmField
    var loading = MutableLiveData<Boolean>()
    @JvmField
    var deleteResult = MutableLiveData<Boolean>()
    @JvmField
    var files: ArrayList<StatusModel> = ArrayList()

    suspend fun loadFiles() {
        files.clear()
        // files is replaced by a new list, so code still holding the old list sees it empty after
        // the clear.
        files = FilesUtils.loadStatuses(getApplication<Application>(), isBusiness, mode)
    }

    suspend fun saveStatus(status: StatusModel) {
        FilesDownloadCoroutine(status, this).invoke()
    }

    fun initLoading() {

            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                loading.value = true
                loadFiles()
                loading.value = false

        }
    }
}
