/*
 * Registers the documents and media providers the files screen queries, and offers a polling wait
 * for results that arrive later. install() runs before each test, so providers are registered
 * afresh and FileProvider's cached roots are emptied.
 */
package app.statusfiles

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.android.externalstorage.ExternalStorageProvider
import com.android.providers.media.MediaProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Registers the host's storage documents provider and media store stand-ins; waits on the app. */
object FilesHost {
    const val DOCS = "com.android.externalstorage.documents"

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val info = ProviderInfo().apply { authority = DOCS; name = ExternalStorageProvider::class.java.name; packageName = app.packageName }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        // The DocumentsContract.PROVIDER_INTERFACE filter marks this provider as a documents
        // provider when the package manager is queried.
        shadowOf(app.packageManager).addIntentFilterForProvider(ComponentName(app.packageName, info.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        Robolectric.buildContentProvider(ExternalStorageProvider::class.java).create(info)
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // FileProvider keeps its roots in a static map; each test has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Each round moves the main looper 20 ms ahead, checks cond, then sleeps 10 ms of real time
     * for other threads; after 1000 rounds, about 20 s of looper time, it fails naming what.
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }
}
