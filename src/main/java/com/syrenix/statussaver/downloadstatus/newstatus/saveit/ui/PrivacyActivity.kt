/*
 * Shows the consent layout with two actions. The link opens the policy URL through ACTION_VIEW.
 * Continue writes PrivacyKey into StatusPrefs, starts SplashActivity and finishes this screen.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R

import app.databinding.BasePrivacyBinding
import prefs.StatusPrefs

/**
 * The consent screen of a first run: Continue stores the consent and returns to the splash.
 */
class PrivacyActivity : AppCompatActivity() {

    lateinit var binding: BasePrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy)

        binding.linkToPrivacy.setOnClickListener {
            // startActivity throws when nothing can open the URL; the toast reports that instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_url))))
            } catch (e: Exception) {
                Toast.makeText(applicationContext, getString(R.string.unable_to_view_site), Toast.LENGTH_SHORT).show()
            }
        }
        binding.continueButton.setOnClickListener {
            // apply writes to disk later but updates the in-memory value at once, so the splash
            // started on the next line already reads true.
            StatusPrefs.sharedPreferences.edit().putBoolean("PrivacyKey", true).apply()
            startActivity(Intent(this, SplashActivity::class.java))
            // Finishing here removes this screen, so going back from the splash does not return to
            // it.
            finish()
        }
    }
}
