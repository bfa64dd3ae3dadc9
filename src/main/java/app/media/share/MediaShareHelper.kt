/*
 * Shares a media file from a FragmentActivity through the system share chooser or straight to the
 * com.whatsapp and com.whatsapp.w4b packages, and also acts as a Glide Encoder that writes
 * ByteBuffer data to a file. Both share methods follow the same path. A document URI is first
 * turned into a file path by a task run on Dispatchers.IO, and a null result shows a toast and
 * stops. Otherwise the path becomes a FileProvider content URI, sent in an ACTION_SEND intent with
 * read permission granted. The share methods suspend, so callers must invoke them from a
 * coroutine.
 */
package app.media.share

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import b5.aq2
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.ByteBufferUtil
import g5.ha
import app.media.share.FlagSupplier
import app.media.share.FlagRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import app.status.utils.ReShareToWaOrWbTask
import app.status.utils.ShareMediaTask

object MediaShareHelper: FlagSupplier, aq2, Encoder<Any> {
    /**
     * Refers to the object itself, so ALT_INSTANCE and MediaShareHelper are the same instance.
     */
    val ALT_INSTANCE = MediaShareHelper
    override fun flagValue(): Any? {
        // Reading FlagRegistry.flags makes sure its flag list is initialized first
        FlagRegistry.flags
        return ha.t.zza_2().j()
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        var success = false
        try {
            // Only an IOException from the write turns into a false result; the cast requires data
            // to be a ByteBuffer.
            ByteBufferUtil.toFile(data as ByteBuffer, file)
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag; false is returned either way.
            if (android.util.Log.isLoggable("ByteBufferEncoder", 3)) {
                android.util.Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }

        return success
    }
    suspend fun shareToChooser(
        activity: FragmentActivity,
        contentPath: String,
        isImage: Boolean
    ) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        var path: String? = contentPath
        // Only document URIs are converted; any other contentPath is handed to File as a plain
        // filesystem path.
        if (DocumentsContract.isDocumentUri(activity, Uri.parse(contentPath))) {
            // The task receives the current value through a Ref.ObjectRef, and its return value
            // replaces path.
            path = withContext(Dispatchers.IO) {
                ShareMediaTask(
                    activity,
                    Ref.ObjectRef<String?>().apply { element = path }
                )()
            }
            if (path == null) {
                Toast.makeText(activity, "Unable to share file", Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
        // The authority is the package name plus .provider, which must match a FileProvider
        // declared for the app; a path outside that provider's configured roots makes
        // getUriForFile throw.
        val uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            File(path)
        )
        intent.type = if (isImage) "image/*" else "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share Using"))
    }

    suspend fun shareToWhatsApp(
        activity: FragmentActivity,
        contentPath: String,
        isImage: Boolean
    ) {
        val whatsappIntents = arrayListOf<Intent>()
        var whatsappBusiness = false
        var whatsapp = false
        val packageManager = activity.packageManager
        // Each package is probed separately; NameNotFoundException leaves its flag false, so a
        // missing package is skipped quietly.
        try {

            val packageInfo = packageManager.getPackageInfo("com.whatsapp.w4b", 0)
            if (packageInfo != null) whatsappBusiness = true

        } catch (exception: PackageManager.NameNotFoundException) {
            // whatsapp is not installed in your Phone
        }
        try {

            val packageInfo = packageManager.getPackageInfo("com.whatsapp", 0)
            if (packageInfo != null) whatsapp = true

        } catch (exception: PackageManager.NameNotFoundException) {
            // whatsapp is not installed in your Phone
        }
        var file: String? = contentPath
        if (DocumentsContract.isDocumentUri(activity, Uri.parse(contentPath))) {
            // Same document-URI conversion as shareToChooser but through ReShareToWaOrWbTask; it
            // runs even when neither package was found.
            file = withContext(Dispatchers.IO) {
                ReShareToWaOrWbTask(
                    activity,
                    Ref.ObjectRef<String?>().apply { element = file }
                )()
            }
            if (file == null) {
                Toast.makeText(activity, "Unable to share file", Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
        val uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            File(file)
        )
        // The w4b intent is added first, so when both packages are present it becomes the
        // chooser's main target.
        if (whatsappBusiness) {
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.setPackage("com.whatsapp.w4b")
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            whatsappIntent.type = if (isImage) "image/*" else "video/*"
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            whatsappIntents.add(whatsappIntent)
        }
        if (whatsapp) {
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            whatsappIntent.type = if (isImage) "image/*" else "video/*"
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            whatsappIntents.add(whatsappIntent)
        }
        try {
            // Example: with both installed the list is [w4b, whatsapp]; removeAt(0) makes w4b the
            // chooser target and the remaining intent goes into EXTRA_INITIAL_INTENTS, so both are
            // offered. With one installed the extra array is empty.
            val chooser = Intent.createChooser(
                whatsappIntents.removeAt(0),
                "Share to")
            chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                whatsappIntents.toTypedArray()
            )
            activity.startActivity(chooser)
        } catch (e: Exception) {
            // With neither package installed the list is empty and removeAt(0) throws
            // IndexOutOfBoundsException, which lands here together with any failure from
            // startActivity.
            Toast.makeText(
                activity,
                "WhatsApp Application not found on your device",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
