/*
 * Copies one status file into a save folder under external storage on the IO dispatcher. On
 * Android 11 and later, it names the copy after the source's last path segment and streams the
 * content through the content resolver in 1024-byte chunks. It then broadcasts a media scan for
 * the new file. Older versions hand the whole copy to FilesUtils.copyToSaveFolder. Nothing is
 * reported back to the view model, and an IOException is only printed.
 */
package app.statusfiles

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.status.utils.FilesUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.StatusModel

class FilesDownloadCoroutine(private val status: StatusModel, private val viewModel: FilesViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Android 11 and later copy through the content resolver. Older versions go through
            // FilesUtils.copyToSaveFolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Copy the status into the public save folder and let the media scanner index it
                val context: Context = viewModel.getApplication<Application>()
                val path = status.path
                val isBusiness = viewModel.isBusiness
                // The folder is chosen by isBusiness. mkdirs returns false when the folder already
                // exists, and that result is not checked.
                val dir = File(
                    Environment.getExternalStorageDirectory(),
                    if (isBusiness) FilesUtils.WA_BUSINESS_DIR else FilesUtils.WA_DIR
                )
                dir.mkdirs()
                val absolutePath = dir.absolutePath
                // lastPathSegment is decoded and File.name keeps the text after its last slash, so
                // a segment reading Statuses/a.jpg gives a.jpg. A URI with no path segment makes
                // the !! throw.
                val uri = Uri.fromFile(File(absolutePath + File.separator + File(Uri.parse(path).lastPathSegment!!).name))
                // Held outside the try so that a failed copy still closes what it opened.
                var input: InputStream? = null
                var output: OutputStream? = null
                try {
                    // If openInputStream returns null, the input!! below throws a
                    // NullPointerException, which the IOException catch does not handle.
                    input = context.contentResolver.openInputStream(Uri.parse(path))
                    output = context.contentResolver.openOutputStream(uri, "w")
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input!!.read(buffer)
                        // read returns -1 at end of stream, and a 0 also ends the loop.
                        if (read <= 0) break
                        output!!.write(buffer, 0, read)
                    }
                    input!!.close()
                    output!!.flush()
                    output.close()
                    // The scan broadcast is sent only after both streams are closed, so the media
                    // scanner is told about a fully written file.
                    val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                    intent.data = uri
                    context.sendBroadcast(intent)
                } catch (e: IOException) {
                    e.printStackTrace()
                    input?.close()
                    output?.close()
                }
            } else {
                FilesUtils.copyToSaveFolder(status.path, viewModel.isBusiness)
            }
        }
    }
}
