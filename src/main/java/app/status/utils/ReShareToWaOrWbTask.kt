/*
 * Copies the file whose path is held in pathRef into the app cache and returns the cache path, or
 * null if the copy fails.
 */
package app.status.utils

import android.content.Context
import kotlin.jvm.internal.Ref

class ReShareToWaOrWbTask(
    private val context: Context,
    private val pathRef: Ref.ObjectRef<String?>
) {
    operator fun invoke(): String? = FilesUtils.copyToCache(context, pathRef.element!!)
}
