/*
 * Writes each ad unit id under a fixed key through one private helper; InterstitialManager and
 * ViewerActivity read those keys with a bundled fallback.
 */
package prefs

import android.app.Application
import android.content.SharedPreferences

/**
 * The ads store "StatusSaverAdsPref" (filled by AppClass): the ad unit ids and the remote ad
 * version "ad_ver".
 */
object AdPrefs {
    lateinit var app: Application
    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic fun saveAppId(id: String) = save("app_id", id)
    @JvmStatic fun saveNativeMainId(id: String) = save("native_main", id)
    @JvmStatic fun saveInterId(id: String) = save("inter", id)
    @JvmStatic fun saveAppOpenId(id: String) = save("app_open", id)
    @JvmStatic fun saveNativeViewerId(id: String) = save("native_viewer", id)

    /**
     * apply writes asynchronously, and sharedPreferences must be assigned first or lateinit
     * throws.
     */
    private fun save(key: String, id: String) = sharedPreferences.edit().putString(key, id).apply()
}
