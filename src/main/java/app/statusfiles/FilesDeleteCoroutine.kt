/*
 * Deletes the status file on the IO dispatcher. A successful delete reloads the list and posts
 * true to deleteResult. A missing file or a failed delete posts false.
 */
package app.statusfiles

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.StatusModel

class FilesDeleteCoroutine(private val status: StatusModel, private val viewModel: FilesViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val file = File(status.path)
            if (file.exists() && file.delete()) {
                // postValue is used because this runs off the main thread, and initLoading does
                // its reload on viewModelScope.
                viewModel.initLoading()
                viewModel.deleteResult.postValue(true)
            } else {
                viewModel.deleteResult.postValue(false)
            }
        }
    }
}
