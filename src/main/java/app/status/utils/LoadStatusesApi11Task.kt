/*
 * On Android 11 and later, lists statuses through a document-tree grant whose URI is stored in
 * StatusPrefs. invoke queries the tree's direct children for their document IDs and wraps each as
 * a single-document DocumentFile. It keeps images for mode 0 and videos for mode 1, judged by name
 * extension, and appends them to the caller's list with the document URI string. Mode 2 instead
 * appends the results of FilesUtils.loadStatusesFromMedia.
 */
package app.status.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.util.Log
import model.StatusModel
import prefs.StatusPrefs
import androidx.documentfile.provider.DocumentFile

class LoadStatusesApi11Task(
    private val mode: Int,
    private val context: Context,
    private val statuses: ArrayList<StatusModel>,
    private val business: Boolean
) {
    suspend operator fun invoke() {
        if (mode != 2) {
            val files = mutableListOf<DocumentFile>()
            val statusUri = if (business) {
                // Each variant has its own preference key: "WbStatusUri" for business,
                // "WaStatusUri" otherwise.
                StatusPrefs.sharedPreferences.getString("WbStatusUri", null)
            } else {
                StatusPrefs.sharedPreferences.getString("WaStatusUri", null)
            }
            // The !! throws if fromTreeUri returns null.
            val tree = DocumentFile.fromTreeUri(context, Uri.parse(statusUri))!!
            // If the tree cannot be read, the method returns and nothing is added.
            if (!tree.canRead()) {
                return
            }
            val treeContext = context
            val resolver: ContentResolver = treeContext.contentResolver

            val treeUri = tree.uri
            // Lists only the tree's direct children; subfolders are not searched.
            val childrenUri =
                DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri))
            // Only the ID is read here. Name, type and last-modified time are looked up later
            // through each DocumentFile.
            val columns: Array<String?> = arrayOf<String?>(Document.COLUMN_DOCUMENT_ID)
            var cursor: Cursor? = null
            val results  = mutableListOf<Uri>()

            try {
                cursor = resolver.query(childrenUri, columns, null, null, null)
                // A null cursor throws here. Like any other exception, it is logged by the catch
                // below, and results keeps whatever was collected before it.
                while (cursor!!.moveToNext()) {
                    val documentId:String? = cursor.getString(0)
                    val documentUri = DocumentsContract.buildDocumentUriUsingTree(tree.uri, documentId)
                    results.add(documentUri)
                }
            } catch (e : Exception) {
                Log.w("DocumentFile", "Failed query: $e")
            }finally {
                // A RuntimeException from close is rethrown; other exceptions are ignored.
                try {
                    cursor?.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignore: Exception) {
                    // not a big problem at all, ignore exception.
                }
            }

            files.addAll(results.map { DocumentFile.fromSingleUri(context, it)!! })
            for (file in files) {
                Log.d(FilesUtils.TAG, "loadStatusesApi11(): " + file.type + ' ')
                val fileName = file.name
                // The extension test is case-sensitive. Images enter only in mode 0, flagged true.
                if (fileName != null && (fileName.endsWith(".bmp") || fileName.endsWith(".jpg")
                            || fileName.endsWith(".png") || fileName.endsWith(".webp")
                            || fileName.endsWith(".heif") || fileName.endsWith(".heic")) && mode == 0
                ) {
                    statuses.add(StatusModel(file.lastModified(), file.uri.toString(), true))
                } else if (fileName != null && FilesUtils.isVideoFile(fileName) && mode == 1) {
                    statuses.add(StatusModel(file.lastModified(), file.uri.toString(), false))
                }
            }
            return
        }

        // If the media lookup returns an empty list, the method returns without adding anything.
        statuses.addAll(FilesUtils.loadStatusesFromMedia(business).takeIf { it.isNotEmpty() } ?: return)
    }


}
