/*
 * Drives FilesFragment inside a real MainActivity to check how status files are listed, opened,
 * saved, deleted, shared and reposted. Each test creates files on Robolectric's external storage
 * at the path a document id names and may store a folder grant in StatusPrefs. It then navigates
 * to the files screen with a type (0 pictures, 1 videos, 2 saved) and a variant flag. Results
 * appear asynchronously, so every check goes through FilesHost.waitFor, which advances the main
 * looper until the condition holds.
 */
package app.statusfiles

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import app.status.utils.FilesUtils
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files.FilesFragment
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.StatusPrefs
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FilesFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = Environment.getExternalStorageDirectory()
    /**
     * Document ids in the "primary:<path>" form; status() drops everything up to the colon to find
     * the matching folder under external storage, and grant() builds tree URIs from the full id.
     */
    private val waStatuses = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    private val wbStatuses = "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"

    @Before
    fun host() = FilesHost.install()

    /**
     * Reassigned by every open() call, so it holds the most recently built activity; the picker
     * test pauses and resumes it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Each file's content is its own name, which lets later checks compare a saved or cached copy
     * with its source.
     */
    private fun status(doc: String, name: String) =
        File(storage, doc.substringAfter(':') + "/" + name).apply { parentFile!!.mkdirs(); writeText(name) }

    /**
     * Stores the tree URI under the key for the chosen variant, as if the folder had already been
     * picked; commit() writes synchronously, so the grant exists before the fragment starts.
     */
    private fun grant(doc: String, business: Boolean = false) = StatusPrefs.sharedPreferences.edit()
        .putString(if (business) "WbStatusUri" else "WaStatusUri", DocumentsContract.buildTreeDocumentUri(FilesHost.DOCS, doc).toString()).commit()

    /**
     * Each call builds a new MainActivity and navigates to the files destination with the given
     * arguments. It idles the main looper so the navigation completes before the nav host's
     * primary navigation fragment is read.
     */
    private fun open(type: Int, business: Boolean = false): FilesFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.navController.navigate(R.id.filesFragment, bundleOf("type" to type, "isBusiness" to business))
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as FilesFragment
    }

    /**
     * Waits for exactly n adapter items, then reduces each path to a file name: a document URI's
     * last segment is the whole document id, such as "primary:Android/.../.Statuses/new.png", so
     * the text after the final slash gives "new.png".
     */
    private fun listed(f: FilesFragment, n: Int): List<String> {
        FilesHost.waitFor("$n statuses") { f.adapter!!.currentList.size == n }
        return f.adapter!!.currentList.map { Uri.parse((it as model.StatusModel).path).lastPathSegment!!.substringAfterLast('/') }
    }

    /**
     * Rows exist only after layout, so this waits until the RecyclerView has a view holder at
     * position i.
     */
    private fun row(f: FilesFragment, i: Int): FilesAdapter.FileViewHolder {
        FilesHost.waitFor("row $i") { f.binding.recyclerView.findViewHolderForAdapterPosition(i) != null }
        return f.binding.recyclerView.findViewHolderForAdapterPosition(i) as FilesAdapter.FileViewHolder
    }

    /**
     * Reading nextStartedActivity removes the entry, so each call returns a newer start than the
     * last.
     */
    private fun started(): Intent {
        FilesHost.waitFor("an activity start") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun picturesThenVideosAndATapOpensTheViewer() {
        status(waStatuses, "old.jpg"); status(waStatuses, "new.png"); status(waStatuses, "mid.webp")
        status(waStatuses, "v.mp4"); status(waStatuses, "a.txt")
        grant(waStatuses)
        // Only the jpg, png and webp files count as pictures; the mp4 appears under videos and the
        // txt file in neither. A set comparison asserts no order.
        assertEquals(setOf("new.png", "mid.webp", "old.jpg"), listed(open(0), 3).toSet())
        val videos = open(1)
        assertEquals(listOf("v.mp4"), listed(videos, 1))
        row(videos, 0).binding.vidIcon.performClick()
        val viewer = started()
        assertEquals(ViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals((videos.adapter!!.currentList[0] as model.StatusModel).path, viewer.getStringExtra("extraFilePath"))
        assertFalse(viewer.getBooleanExtra("extraISImg", true))
    }

    @Test
    fun withoutGrantAnInstalledVariantAsksForItsFolderAndLoadsItAfterThePicker() {
        // No grant is stored and the standard variant's package is not installed, so the fragment
        // shows the empty view rather than the storage access request.
        val notInstalled = open(0)
        FilesHost.waitFor("empty view") { notInstalled.binding.emptyContainer.visibility == View.VISIBLE }
        assertEquals(View.GONE, notInstalled.binding.storageAccessContainer.visibility)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        status(wbStatuses, "s.jpg")
        val f = open(0, business = true)
        FilesHost.waitFor("storage access view") { f.binding.storageAccessContainer.visibility == View.VISIBLE }
        // The allow button launches the system folder picker, pointed at the variant's status
        // folder through EXTRA_INITIAL_URI.
        f.binding.allowPermissionButton.performClick()
        val request = shadowOf(f.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        assertEquals(DocumentsContract.buildDocumentUri(FilesHost.DOCS, wbStatuses),
            request.intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI))
        val tree = DocumentsContract.buildTreeDocumentUri(FilesHost.DOCS, wbStatuses)
        shadowOf(f.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertEquals(tree.toString(), StatusPrefs.wbStatusUri)
        assertNull(StatusPrefs.waStatusUri)
        // The fragment picks up the new grant on resume; after it, the folder's file is listed and
        // the access request is hidden.
        controller.pause().resume()
        assertEquals(listOf("s.jpg"), listed(f, 1))
        assertEquals(View.GONE, f.binding.storageAccessContainer.visibility)
    }

    @Test
    fun anEmptyFolderShowsTheEmptyView() {
        File(storage, waStatuses.substringAfter(':')).mkdirs()
        grant(waStatuses)
        val f = open(0)
        FilesHost.waitFor("empty view") { f.binding.emptyContainer.visibility == View.VISIBLE }
        assertEquals(View.GONE, f.binding.loadingIndicator.visibility)
    }

    @Test
    fun saveCopiesTheStatusIntoTheVariantsSavedFolder() {
        val source = status(wbStatuses, "s.jpg")
        grant(wbStatuses, business = true)
        val f = open(0, business = true)
        listed(f, 1)
        row(f, 0).binding.downloadButton.performClick()
        val copy = File(storage, FilesUtils.WA_BUSINESS_DIR + "/s.jpg")
        FilesHost.waitFor("the copy") { copy.exists() && copy.readBytes().contentEquals(source.readBytes()) }
        // The saved folder must hold only the copy, so saving leaves no extra files behind.
        assertEquals(listOf(copy), copy.parentFile!!.listFiles()!!.toList())
        assertEquals("Status Saved Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedListOffersDeleteWhichRemovesTheFileAndReloads() {
        val saved = status("primary:" + FilesUtils.WA_DIR, "v.mp4")
        status("primary:" + FilesUtils.WA_BUSINESS_DIR, "b.mp4")
        // Saved lists are per variant: the file under WA_BUSINESS_DIR is not shown because
        // isBusiness is false.
        val f = open(2)
        assertEquals(listOf("v.mp4"), listed(f, 1))
        val row = row(f, 0)
        assertEquals(View.VISIBLE, row.binding.deleteButton.visibility)
        assertEquals(View.GONE, row.binding.downloadButton.visibility)
        // Delete asks for confirmation first; only the dialog's positive button removes the file,
        // shows the toast and reloads the list to zero items.
        row.binding.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FilesHost.waitFor("deleted toast") { ShadowToast.getTextOfLatestToast() == "Status deleted Successfully" }
        assertFalse(saved.exists())
        listed(f, 0)
    }

    @Test
    fun deletingAMissingFileReportsFailure() {
        val saved = status("primary:" + FilesUtils.WA_DIR, "v.mp4")
        val f = open(2)
        listed(f, 1)
        row(f, 0).binding.deleteButton.performClick()
        // The file is removed between the prompt and the positive click, so the delete itself
        // fails and the failure toast appears.
        saved.delete()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FilesHost.waitFor("failed toast") { ShadowToast.getTextOfLatestToast() == "Status delete Failed" }
    }

    @Test
    fun shareSendsAProviderUriOfTheCachedCopyInAChooser() {
        status(waStatuses, "s.mp4")
        grant(waStatuses)
        val f = open(1)
        listed(f, 1)
        row(f, 0).binding.shareButton.performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a FileProvider URI under the app's ".provider" authority, and its last
        // segment names a cache file whose content is the source's name, so a cached copy is what
        // gets shared.
        assertEquals(app.packageName + ".provider", stream.authority)
        assertEquals("s.mp4", File(app.cacheDir, stream.lastPathSegment!!).readText())
    }

    @Test
    fun repostTargetsTheInstalledVariantOrSaysNoneIs() {
        status(waStatuses, "s.jpg")
        grant(waStatuses)
        val f = open(0)
        listed(f, 1)
        row(f, 0).binding.repostButton.performClick()
        // With the standard variant absent, repost only shows the not-found toast; once its
        // package is installed, the send intent inside the chooser targets that package with the
        // image MIME type.
        FilesHost.waitFor("not found toast") { ShadowToast.getTextOfLatestToast() == "WhatsApp Application not found on your device" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        row(f, 0).binding.repostButton.performClick()
        val send = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", send.`package`)
        assertEquals("image/*", send.type)
    }
}
