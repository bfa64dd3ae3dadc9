/*
 * Chooses how to load statuses from the OS version and the mode, otherwise reads the status
 * folders directly. On API 30 and up it always delegates to loadStatusesApi11; below that, mode 2
 * uses the media lookup. Otherwise it lists the ".Statuses" folder under the storage root, or
 * falls back to the copy under Android/media. When the root folder exists, it also adds the
 * Android/media folder. Each file is kept as an image in mode 0 if bitmap bounds decode, or as a
 * video in mode 1 if its extension matches.
 */
package app.status.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import model.StatusModel
import java.io.File

class LoadStatusesTask(
    private val business: Boolean,
    private val mode: Int,
    private val context: Context,
    private val statuses: ArrayList<StatusModel>
) {

    suspend operator fun invoke() {
        // API 30 is Android 11. The mode is passed along unchanged.
        if (Build.VERSION.SDK_INT >= 30) { // android11
            statuses.addAll(FilesUtils.loadStatusesApi11(context, business, mode))
            return
        } else if (mode == 2) {
            statuses.addAll(FilesUtils.loadStatusesFromMedia(business).takeIf { it.isNotEmpty() } ?: return)
            return
        }

        val files = mutableListOf<File>()
        val externalDir = Environment.getExternalStorageDirectory()
        // the second value is true when only the Android/media directory is used
        var statusDir = if (business) {
            File(
                externalDir,
                "WhatsApp Business/Media/.Statuses"
            ) to false
        } else {
            File(externalDir, "WhatsApp/Media/.Statuses") to false
        }
        if (!statusDir.first.exists()) { // fall back to the Android/media directory
            statusDir = if (business) {
                File(
                    externalDir,
                    "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                ) to true
            } else {
                File(
                    externalDir,
                    "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                ) to true
            }
        }
        val statusesDirectory: File = statusDir.first
        val isAndroidMedia = statusDir.second
        // If neither location exists, nothing is added.
        if (!statusesDirectory.exists()) {
            return
        }
        // listFiles gives null when the path can't be listed, and that case adds nothing.
        statusesDirectory.listFiles()?.let { files.addAll(it) }
        // Both locations are merged, so a file present in both appears twice.
        if (!isAndroidMedia) {
            val directory = if (business) {
                File(
                    externalDir,
                    "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                )
            } else {
                File(externalDir, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
            }
            if (directory.exists()) {
                directory.listFiles()?.let { files.addAll(it) }
            }
        }


        for (file in files) {
            val filePath = file.absolutePath
            val options = BitmapFactory.Options()
            // Only the header is decoded. outWidth and outHeight stay -1 when the file is not a
            // readable image.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            if (options.outWidth != -1 && options.outHeight != -1 && mode == 0)
                statuses.add(
                    StatusModel(
                        file.lastModified(),
                        file.path,
                        true
                    )
                )
            else if (FilesUtils.isVideoFile(file.path) && mode == 1)
                // A GIF decodes as an image and also passes isVideoFile, so it is listed in both
                // mode 0 and mode 1.
                statuses.add(
                    StatusModel(
                        file.lastModified(),
                        file.path,
                        false
                    )
                )
        }
    }
}
