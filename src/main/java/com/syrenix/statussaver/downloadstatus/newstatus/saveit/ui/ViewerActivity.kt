/*
 * Reads the path and the picture flag from the intent, shows exactly one of the zoom view and the
 * video view, and requests a native ad. The ad's results go to ViewerNativeAdListener and
 * ViewerHideLoaderAdListener, both built with this activity. The public nativeAd field is released
 * in onDestroy when it has been assigned.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import app.databinding.BaseImagePreviewBinding
import app.listeners.VideoErrorListener
import app.listeners.ViewerBackClickListener
import app.listeners.ViewerHideLoaderAdListener
import app.listeners.ViewerNativeAdListener
import prefs.AdPrefs

/**
 * Shows one status: a picture in the zoom view or a video in the video view, with a native ad
 * below. The file comes as a path or a document URI in "extraFilePath".
 */
class ViewerActivity : AppCompatActivity() {

    var nativeAd: NativeAd? = null
    lateinit var binding: BaseImagePreviewBinding

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewer)
        // The extra may be missing; the resulting null is passed on as it is to Glide or
        // setVideoPath.
        val path = intent.getStringExtra("extraFilePath")
        // A missing extraISImg defaults to true, so an intent that carries only a path is shown as
        // a picture.
        if (intent.getBooleanExtra("extraISImg", true)) {
            binding.vidView.visibility = View.GONE
            Glide.with(this).load(path).into(binding.myZoomageView)
        } else {
            binding.myZoomageView.visibility = View.GONE
            binding.vidView.setOnErrorListener(VideoErrorListener(this))
            binding.vidView.setVideoPath(path)
            // Playback is requested right away; VideoView begins it once the file is prepared, and
            // errors go to VideoErrorListener.
            binding.vidView.start()
        }
        binding.back.setOnClickListener(ViewerBackClickListener(this))
        // An id saved under "native_viewer" takes precedence over the bundled one.
        val nativeAdUnit = AdPrefs.sharedPreferences.getString("native_viewer", getString(R.string.admob_native_ad_viewer))!!
        AdLoader.Builder(this, nativeAdUnit)
            .forNativeAd(ViewerNativeAdListener(this))
            .withAdListener(ViewerHideLoaderAdListener(this))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        // nativeAd stays null unless something assigns it, and the safe call then skips destroy.
        // It runs before super.onDestroy.
        nativeAd?.destroy()
        super.onDestroy()
    }
}
