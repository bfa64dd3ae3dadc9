/*
 * The two folder URIs are getters that read the store on every access, giving null when nothing is
 * saved.
 */
package prefs

import android.content.SharedPreferences

/**
 * The app store "StatusSaverPrefs" (filled by AppClass): the consent flag "PrivacyKey" and the
 * status folders granted for each messenger.
 */
object StatusPrefs {
    lateinit var sharedPreferences: SharedPreferences

    val waStatusUri: String? get() = sharedPreferences.getString("WaStatusUri", null)
    val wbStatusUri: String? get() = sharedPreferences.getString("WbStatusUri", null)
}
