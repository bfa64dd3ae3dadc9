/*
 * Finds status media files and copies chosen files into the app cache or into the app's save
 * folders. The loadStatuses and loadStatusesApi11 methods each run a task on the IO dispatcher;
 * the task appends to a list the method creates and then returns. Mode 0 keeps images and mode 1
 * keeps videos. Mode 2 calls loadStatusesFromMedia, which asks MediaStore for files from the last
 * day whose path contains a save-folder name. StatusComparator, WhatsApp and Uri.query support
 * that media lookup.
 */
package app.status.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.provider.MediaStore.Video.Media
import androidx.annotation.RequiresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.StatusModel
import prefs.AdPrefs
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Calendar.DATE

object FilesUtils {

    /**
     * Log tag, also used by LoadStatusesApi11Task.
     */
    val TAG = FilesUtils::class.java.simpleName


    /**
     * Relative to the external storage root, for example "Download/Demo App/WA". It is both where
     * copyToSaveFolder writes and the text that WhatsApp puts into the media query.
     */
    val WA_DIR: String = Environment.DIRECTORY_DOWNLOADS + "/Demo App/WA"

    val WA_BUSINESS_DIR: String =
        Environment.DIRECTORY_DOWNLOADS + "/Demo App/WA Business"

    /**
     * Empties the whole cache directory first, so only the newest copy is kept there. It then
     * streams filePath, read as a URI, into a cache file named after its last segment: "…/a.jpg"
     * becomes "<cache>/a.jpg". Returns that file's path, or null on IOException.
     */
    fun copyToCache(context: Context, filePath: String): String? {
        val oldCache = context.getCacheDir()
        oldCache.deleteRecursively()

        val cacheFile =
            Uri.fromFile(File(context.cacheDir.absolutePath + "/" + File(filePath).name))
        // Held outside the try so that a failed copy still closes what it opened.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            inputStream =
                context.getContentResolver().openInputStream(Uri.parse(filePath))
            outputStream =
                context.getContentResolver().openOutputStream(cacheFile, "w")
            val buf = ByteArray(1024)
            var len: Int
            // Reads 1 KiB at a time; `also` stores each count in len, and the loop ends when read
            // returns -1 at end of stream.
            while (inputStream!!.read(buf).also { len = it } > 0) outputStream!!.write(
                buf,
                0,
                len
            )
            inputStream.close()
            outputStream!!.flush()
            outputStream.close()
            // The path of a file URI is the absolute file path, which callers use as the result.
            cacheFile.path
        } catch (e: IOException) {
            e.printStackTrace()
            inputStream?.close()
            outputStream?.close()
            null
        }
    }

    /**
     * The copy a save makes before Android 11: the status file goes into the variant's saved folder
     * under its own name, and the media scanner is told of it.
     */
    fun copyToSaveFolder(path: String, business: Boolean) {
        val dir = File(Environment.getExternalStorageDirectory(), if (business) WA_BUSINESS_DIR else WA_DIR)
        dir.mkdirs()
        try {
            // Overwrite is on, so saving a file with the same name again replaces the earlier
            // copy.
            val copy = File(path).copyTo(File(dir, File(path).name), true)
            AdPrefs.app.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(copy)))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Judges by extension only, and case matters: "a.MP4" is false. GIFs count as videos here.
     */
    fun isVideoFile(path: String): Boolean {
        return path.endsWith(".gif") || path.endsWith(".wmv") || path.endsWith(".mp4") ||
                path.endsWith(".avi") || path.endsWith(".3gp") ||
                path.endsWith(".webm") || path.endsWith(".mkv") ||
                path.endsWith(".flv")
    }


    suspend fun loadStatuses(
        application: Application,
        business: Boolean,
        mode: Int
    ): ArrayList<StatusModel> {
        val statuses = ArrayList<StatusModel>()
        // The list is filled on the IO dispatcher and returned only after withContext finishes.
        withContext(Dispatchers.IO) {
            LoadStatusesTask(business, mode, application, statuses).invoke()
        }
        return statuses
    }

    @RequiresApi(Build.VERSION_CODES.R)
    suspend fun loadStatusesApi11(
        context: Context,
        business: Boolean,
        mode: Int
    ): ArrayList<StatusModel> {
        val statuses: ArrayList<StatusModel> = ArrayList()
        withContext(Dispatchers.IO) {
            LoadStatusesApi11Task(mode, context, statuses, business).invoke()
        }
        return statuses
    }

@Suppress("DEPRECATION")
suspend fun loadStatusesFromMedia(business: Boolean): ArrayList<StatusModel> {
    val statuses = ArrayList<StatusModel>()
    withContext(Dispatchers.IO) {
        Media.getContentUri(MediaStore.VOLUME_EXTERNAL).also { uri ->
            val projection = arrayOf(MediaStore.Images.Media.DATA, DATE_MODIFIED)
            // Cutoff is one day before now. DATE_MODIFIED is in seconds, so 1,700,086,400,000 ms
            // minus 86,400,000 gives the argument "1700000000".
            Calendar.getInstance().apply {
                add(DATE, -1)
            }.also { cal ->
                assert(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                // Keeps rows newer than the cutoff whose path contains the variant's save folder,
                // newest first.
                uri.query(
                    projection, "$DATE_MODIFIED>? AND ${MediaStore.Images.Media.DATA} like '%${if(business) WhatsApp(businessStatuses = true) else WhatsApp()}%' ",
                    arrayOf(((cal.timeInMillis / 1000L).toString())),
                    "$DATE_MODIFIED DESC",
                    block = {
                        use {
                            // Column 1 is DATE_MODIFIED, in seconds, stored as lastModified.
                            // Column 0 is the file path. The image flag is always false here.
                            while (it.moveToNext()) {
                                statuses.add(
                                    StatusModel(
                                        it.getLong(1),
                                        it.getString(0),
                                        false
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }
    if (statuses.isNotEmpty()) statuses.sortWith(StatusComparator())
    return statuses
}
}

/**
 * Orders statuses newest first.
 */
class StatusComparator : Comparator<StatusModel> {
    /**
     * Compares b to a, so with a at 100 and b at 200 the result is positive and b sorts first.
     */
    override fun compare(a: StatusModel, b: StatusModel): Int = b.lastModified.compareTo(a.lastModified)
}

/**
 * Its text is the folder the variant's statuses are saved to, which the media query matches; the
 * trailing separator keeps WA's folder from matching WA Business's.
 */
class WhatsApp(private val businessStatuses: Boolean = false) {
    override fun toString(): String = (if (businessStatuses) FilesUtils.WA_BUSINESS_DIR else FilesUtils.WA_DIR) + File.separator
}

/**
 * Runs the query through the app's content resolver and hands the cursor to block; without a
 * cursor nothing runs.
 */
fun Uri.query(
    projection: Array<String>,
    selection: String,
    args: Array<String>,
    sortOrder: String,
    block: Cursor.() -> Unit
) {
    // With a null cursor, block is skipped. Closing the cursor is left to block, as the `use` in
    // loadStatusesFromMedia does.
    AdPrefs.app.contentResolver.query(this, projection, selection, args, sortOrder)?.block()
}
