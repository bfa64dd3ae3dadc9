/*
 * Gates start-up: users who have not accepted the privacy screen go to PrivacyActivity, offline
 * users go straight to MainActivity, and online users trigger a one-time read of "extra_data" from
 * Firebase handled by SplashRemoteConfigListener. The companion functions take the activity as an
 * argument, so callers outside it can drive the rest of start-up. These functions store the
 * bundled ad ids, offer an update, initialize ads and start the interstitial coroutine, and swap
 * the progress bar for the continue button. The coroutine started in proceed runs on scope, which
 * onDestroy cancels.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.AppClass
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ads.AppOpenManager

import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.FirebaseDatabase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ads.InterstitialManager
import app.databinding.BaseSplashBinding
import app.listeners.SplashAdClickListener
import app.listeners.SplashRemoteConfigListener
import app.listeners.SplashInterLogicCoroutine
import prefs.AdPrefs
import prefs.StatusPrefs
import startup.AdsInitListener

class SplashActivity : AppCompatActivity() {

    /**
     * Main-dispatcher scope, cancelled in onDestroy so SplashInterLogicCoroutine stops with the activity.
     */
    var scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Assigned in onCreate, and switchLoadingView reads it, so calling that function before
     * onCreate throws.
     */
    lateinit var binding: BaseSplashBinding

    companion object {

        const val defaultFlag = 0

        //Initialize SDK
        @JvmStatic fun proceed(splashActivity: SplashActivity) {

            // Reads the app id from AdPrefs, falling back to the bundled resource, and writes it
            // into the metaData bundle of the ApplicationInfo just fetched.
            try {
                val appInfo = splashActivity
                    .packageManager
                    .getApplicationInfo(
                        splashActivity.packageName,
                        PackageManager.GET_META_DATA
                    )

                appInfo.metaData.putString(
                    "com.google.android.gms.ads.APPLICATION_ID", AdPrefs.sharedPreferences.getString(
                        "app_id", AdPrefs.app.getString(R.string.admob_aplication_id)
                    )!!
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                // A null metaData bundle or a null stored id ends up here, and either failure is
                // only logged before start-up goes on.
                e.printStackTrace()
            }

            // The cast throws unless the application class is AppClass, and MobileAds is
            // initialized before the app-open manager and the interstitial load that follow.
            val application = splashActivity.application as AppClass
            MobileAds.initialize(application,
                AdsInitListener()
            )
            AppOpenManager(application)

            InterstitialManager.loadAd(splashActivity)


            // Launched only after InterstitialManager.loadAd has been called, so the coroutine
            // starts with that load already requested.
            splashActivity.scope.launch(
                block = (SplashInterLogicCoroutine(
                    splashActivity,
                    )::invoke
                )
            )

        }

        /**
         * Reads no remote values: each of the five ids comes from resources and replaces whatever
         * AdPrefs held.
         */
        @JvmStatic fun onRemoteChange(splashActivity: SplashActivity) {

            //Saves the ad unit ids bundled in the resources
            AdPrefs.saveAppId(splashActivity.getString(R.string.admob_aplication_id))
            AdPrefs.saveNativeMainId( splashActivity.getString(R.string.admob_native_ad_id_main))
            AdPrefs.saveInterId(splashActivity.getString(R.string.admob_inter_id))
            AdPrefs.saveAppOpenId(splashActivity.getString(R.string.admob_app_open_id))
            AdPrefs.saveNativeViewerId(splashActivity.getString(R.string.admob_native_ad_viewer))
        }

        /**
         * A newer version is out: offers its store page; either answer then goes on as proceed does.
         */
        @JvmStatic fun onNewAppVersion(splashActivity: SplashActivity) {
            // The dialog is not cancelable, so back presses and outside taps cannot close it
            // without a choice, and both buttons end in proceed.
            AlertDialog.Builder(splashActivity)
                .setMessage(R.string.new_version_message)
                .setCancelable(false)
                .setPositiveButton(R.string.new_version_update) { _, _ ->
                    try {
                        // The market scheme needs an app that handles it, and without one the
                        // catch shows a toast while proceed still runs.
                        splashActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + splashActivity.applicationContext.packageName)))
                    } catch (e: Exception) {
                        Toast.makeText(splashActivity, "Cannot Open PlayStore", Toast.LENGTH_SHORT).show()
                    }
                    proceed(splashActivity)
                }
                .setNegativeButton(R.string.new_version_later) { _, _ -> proceed(splashActivity) }
                .show()
        }

        /**
         * Hides the spinner and reveals continueApp, whose clicks go to the SplashAdClickListener
         * set in onCreate.
         */
        fun switchLoadingView(splashActivity: SplashActivity) {
            splashActivity.binding.progressBar.visibility = View.GONE
            splashActivity.binding.continueApp.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
        R.layout.activity_splash)

        val actionBar = supportActionBar
        actionBar?.hide()

        // A PrivacyKey that is false or was never written sends the user to PrivacyActivity
        // instead.
        if (StatusPrefs.sharedPreferences.getBoolean("PrivacyKey", false)) {
            val cm: ConnectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false

            // On M and above the active network's transports decide, and only Wi-Fi, cellular or
            // Ethernet count as connected. No active network or any other transport leaves the
            // flag false, and the check looks at transport only, not at whether the internet is
            // reachable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork
                if (network != null) {
                    val activeNetwork = cm.getNetworkCapabilities(network)
                    isConnected = when {
                        activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true  -> true
                        activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true   -> true
                        activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true   -> true
                        else -> false
                    }
                }
            } else {
                // Older versions check the deprecated NetworkInfo type against the same three
                // kinds of network.
                val activeNetwork = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    isConnected =
                        activeNetwork.type == ConnectivityManager.TYPE_WIFI
                                || activeNetwork.type == ConnectivityManager.TYPE_MOBILE
                                || activeNetwork.type == ConnectivityManager.TYPE_ETHERNET
                }
            }
            // The "extra_data" request, answered through SplashRemoteConfigListener, is made only when
            // connected; offline goes straight to MainActivity.
            if (isConnected){
                FirebaseDatabase.getInstance().reference.child("extra_data")
                                .addListenerForSingleValueEvent(
                                    SplashRemoteConfigListener(this)
                                )
            } else {
                // Offline start skips both the remote data and the ad setup in proceed, and finish
                // keeps the splash off the back stack.
                startActivity(Intent(this,
                    MainActivity::class.java))
                finish()
            }


        } else {
            val privacyIntent = Intent(this,
                PrivacyActivity::class.java)
            startActivity(privacyIntent)
            finish()
        }
        // This listener is set on every path, including the ones that have already called finish.
        binding.continueApp.setOnClickListener(SplashAdClickListener(this))

    }

    override fun onDestroy() {

        super.onDestroy()
        // Cancelled after super.onDestroy, which stops any coroutine proceed launched.
        scope.cancel()
    }

}
