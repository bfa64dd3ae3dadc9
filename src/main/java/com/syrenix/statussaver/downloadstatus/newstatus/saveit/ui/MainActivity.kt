/*
 * Hosts the app's navigation graph and loads one native ad for the main screen. onCreate hands the
 * NavHostFragment's controller to the action bar and starts the ad load; a loaded ad goes to
 * MainNativeAdHandler and ad events go to HideLoaderAdListener. A back press at the start
 * destination opens a rate dialog instead of leaving, and anywhere else it pops normally.
 * onDestroy resets the shared InterstitialManager state and destroys any ad held in nativeAd.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import ads.InterstitialManager
import app.databinding.BaseMainBinding
import app.databinding.BaseRateBinding
import app.listeners.ExitMainClickListener
import app.listeners.HideLoaderAdListener
import app.listeners.MainNativeAdHandler
import app.listeners.RateAppDialogClickListener
import prefs.AdPrefs

class MainActivity : AppCompatActivity() {

    /**
     * Released in onDestroy when it is not null.
     */
    var nativeAd: NativeAd? = null
    lateinit var binding: BaseMainBinding
    /**
     * Kept from onCreate so onBackPressed can compare the current destination with the graph's
     * start destination.
     */
    lateinit var navController: NavController

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Up pops the back stack first, and the default handling runs only when navigateUp has nothing
     * to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation
            .findNavController(this, R.id.nav_host_fragment)
            .navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // With no current destination this check fails and the default back handling runs.
        if (navController.currentDestination != null &&
            navController.currentDestination!!.id == navController.graph.startDestinationId){
            val inflater = layoutInflater
            // Local binding for the rate dialog, which shadows the activity's binding field.
            val binding = BaseRateBinding.inflate(inflater)
            val builder =  AlertDialog.Builder(this).setView(binding.root)
            val alert = builder.create()
            alert.show()
            // The dialog layout's ad frame is hidden in this dialog.
            binding.adFrame.visibility = View.GONE
            // Rate now is given the dialog itself, while later is given only the activity.
            binding.rateNow.setOnClickListener(RateAppDialogClickListener(this, alert))
            binding.laterButton.setOnClickListener(ExitMainClickListener(this))
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            alert.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)


        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val controller = host.navController
        this.navController = controller
        val configuration =
            AppBarConfiguration(setOf(controller.graph.findStartDestination().id))
        setupActionBarWithNavController(controller, configuration)
        val prefs: SharedPreferences = AdPrefs.sharedPreferences
        // A stored "native_main" value wins, and the bundled resource id is used only when that
        // key is absent.
        val nativeAdUnit = prefs.getString("native_main", AdPrefs.app.getString(R.string.admob_native_ad_id_main))!!
        val builder = AdLoader.Builder(this, nativeAdUnit)
            .forNativeAd(MainNativeAdHandler(this))
            .withAdListener(HideLoaderAdListener(this))
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .build()
        // A single request is made here, and nothing in this class retries it.
        builder.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        // InterstitialManager's state outlives this activity, so it is reset here: nothing
        // showing, counters at zero, cached ad dropped.
        InterstitialManager.isShowing = false
        InterstitialManager.clickCount = 0
        InterstitialManager.interstitialAd = null
        InterstitialManager.adCount = 0
        nativeAd?.destroy()
        super.onDestroy()
    }


}
