/*
 * Lists saved or found statuses through a FilesViewModel built from the navigation arguments, and
 * shows them in a FilesAdapter whose callbacks (save, delete, open, share, repost) come back to
 * this fragment. On each resume it decides whether to load at once, show an empty view, or ask for
 * folder access. The folder chosen in that access flow comes back through onActivityResult and is
 * stored in StatusPrefs. Back presses and the toolbar home button share one counter in
 * InterstitialManager, which may show an ad before the screen is left.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.files

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import ads.InterstitialManager
import app.databinding.BaseHomeBinding
import app.media.share.MediaShareHelper
import model.StatusModel
import prefs.StatusPrefs
import app.statusfiles.FilesAdapter
import app.statusfiles.FilesFragmentArgs
import app.statusfiles.FilesViewModel
import app.statusfiles.FilesViewModelFactory
import app.statusfiles.DeleteConfirmListener
import app.statusfiles.DeleteResultObserver
import app.statusfiles.LoadingObserver
import app.statusfiles.OpenDocumentTreeClickListener

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilesFragment : Fragment(), FilesAdapter.FileActionCallbacks {

    @JvmField val TAG = "FilesFragment"
    /**
     * Set from navArgs.isBusiness in onCreateView; it selects which stored folder URI, which
     * installed package and which preference key are used.
     */
    @JvmField var isWhatsAppBusiness: Boolean = false

    private val navArgs: FilesFragmentArgs by navArgs()
    lateinit var viewModel: FilesViewModel
    lateinit var binding: BaseHomeBinding
    @JvmField var adapter: FilesAdapter? = null

    /**
     * Replaced by navArgs.type in onCreateView; the value 2 skips the folder checks in onResume
     * and is passed to the adapter as a flag.
     */
    private var appMode = INITIAL_MODE

    private lateinit var backCallback: OnBackPressedCallback

    companion object {
        const val INITIAL_MODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so it only intercepts back presses
        // while this fragment is at least started.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = requireActivity()
                val onAdDone = object : InterstitialManager.Callback {
                    override fun onAdFinished() {
                        leaveScreenAfterAd()
                    }
                }

                // From the third press on, show the interstitial first if one is loaded
                InterstitialManager.clickCount++
                if (InterstitialManager.clickCount < 3 || InterstitialManager.interstitialAd == null) {
                    // Example: a count of 1 becomes 2 and the screen leaves at once; a count of 2
                    // becomes 3 and, with an ad loaded, the ad shows and leaving waits for
                    // onAdFinished.
                    leaveScreenAfterAd()
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        InterstitialManager.show(activity, onAdDone)
                    }
                }
            }

            private fun leaveScreenAfterAd() {
                // Disabling this callback first makes the next onBackPressed skip it and reach the
                // default handler, instead of running this logic again.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }

        // Register the callback
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backCallback
        )

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseHomeBinding.inflate(inflater)

        // Read here rather than in onCreate, so they are set before the factory below needs them.
        isWhatsAppBusiness = navArgs.isBusiness
        appMode = navArgs.type

        val factory = FilesViewModelFactory(
            isWhatsAppBusiness,
            appMode,
            requireActivity().application
        )
        // Scoped to this fragment, so the same view model is returned after the view is recreated
        // and keeps its state.
        viewModel = ViewModelProvider(this, factory)[FilesViewModel::class.java]

        adapter = FilesAdapter(this, appMode == 2)
        binding.recyclerView.adapter = adapter
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // are added again with each new view.
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.deleteResult.observe(viewLifecycleOwner, DeleteResultObserver(this))
        binding.allowPermissionButton.setOnClickListener(OpenDocumentTreeClickListener(this))
        // Without this call, the fragment would not receive onOptionsItemSelected for the home
        // button.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val activity = requireActivity()
                val onAdDone = object : InterstitialManager.Callback {
                    override fun onAdFinished() {
                        leaveScreenAfterAd()
                    }
                }

                // From the third press on, show the interstitial first if one is loaded
                InterstitialManager.clickCount++
                if (InterstitialManager.clickCount < 3 || InterstitialManager.interstitialAd == null) {
                    // Increments the same counter as the back callback, so back presses and home
                    // presses together reach the threshold.
                    leaveScreenAfterAd()
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        InterstitialManager.show(activity, onAdDone)
                    }
                }
                return true
            }
            else -> return false
        }
    }
    /**
     * Disables the same callback created in onCreate, so the dispatched back press goes to the
     * default handling.
     */
    private fun leaveScreenAfterAd() {
        backCallback.isEnabled = false
        requireActivity().onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // In these cases loading starts right away, without the installed-package or stored-folder
        // checks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || appMode == 2) {
            viewModel.initLoading()
            return
        }

        val packageManager = requireActivity().packageManager
        // getPackageInfo throws NameNotFoundException when the package is absent, leaving the flag
        // false.
        var whatsappBusinessExists = false
        try {
            packageManager.getPackageInfo("com.whatsapp.w4b", 0)
            whatsappBusinessExists = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        var whatsappExists = false
        try {
            packageManager.getPackageInfo("com.whatsapp", 0)
            whatsappExists = true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        CoroutineScope(Dispatchers.Main).launch {
            // Waits 100 ms on the main thread before reading the stored URI and touching the
            // views.
            delay(100)
            val isBusiness = isWhatsAppBusiness

            val uri: String? = if (isBusiness) {
                StatusPrefs.wbStatusUri
            } else {
                StatusPrefs.waStatusUri
            }

            // Branch order: a readable stored folder wins even if the package is missing; the
            // empty view shows only when there is no usable folder and the package is absent.
            val appExists = if (isBusiness) whatsappBusinessExists else whatsappExists
            // Load the statuses only while the granted statuses folder is still readable
            if (uri != null && uri.endsWith(".Statuses")
                && DocumentFile.fromTreeUri(requireActivity(), Uri.parse(uri))?.canRead() == true
            ) {
                val label = if (isBusiness) "wb status uri is:  " else "wa status uri is:  "
                Log.d(this.javaClass.simpleName, label + uri)
                // Hidden before the load starts: a quick load shows it again before initLoading returns.
                binding.emptyContainer.visibility = View.GONE
                binding.storageAccessContainer.visibility = View.GONE
                viewModel.initLoading()
            } else if (!appExists) {
                binding.emptyContainer.visibility = View.VISIBLE
            } else {
                // This view is shown when the variant's app is installed and no readable
                // folder was granted.
                binding.storageAccessContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onSave(statusModel: StatusModel) {
        val viewModel = viewModel
        // The save runs in the view model's scope, so it is not cancelled when this view goes
        // away.
        viewModel.viewModelScope.launch {
            viewModel.saveStatus(statusModel)
        }
        // Shown as soon as the save is launched, without waiting for saveStatus to finish.
        val toast = Toast.makeText(requireActivity(), "Status Saved Successfully", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun onUnsave(statusModel: StatusModel) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Delete Status")
        builder.setMessage("Do you wish to delete this Status permanently?")
        // Deletion happens only through this listener; the Cancel button just dismisses the
        // dialog.
        builder.setPositiveButton("Delete", DeleteConfirmListener(this, statusModel))
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    override fun onOpen(statusModel: StatusModel) {
        val intent = Intent(requireActivity(), ViewerActivity::class.java)
        // The viewer gets only the path and the image flag, under these two extra keys.
        intent.putExtra("extraFilePath", statusModel.path)
        intent.putExtra("extraISImg", statusModel.isImage)
        startActivity(intent)
    }

    override fun onShare(statusModel: StatusModel) {
        CoroutineScope(Dispatchers.Main).launch {
            MediaShareHelper.shareToChooser(requireActivity(), statusModel.path, statusModel.isImage)
        }
    }

    override fun onRepost(statusModel: StatusModel) {
        CoroutineScope(Dispatchers.Main).launch {
            MediaShareHelper.shareToWhatsApp(requireActivity(), statusModel.path, statusModel.isImage)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only a successful result for request code 999 that carries data is handled; anything
        // else is ignored.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK && data != null) {
            val treeUri = data.data
            if (treeUri != null) {
                // Taking a persistable grant keeps access to the chosen tree after the app process
                // restarts.
                requireActivity().contentResolver
                    .takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                // Saved with apply(), so the write finishes in the background; the next onResume
                // checks the stored value again.
                if (isWhatsAppBusiness) {
                    StatusPrefs.sharedPreferences.edit().putString("WbStatusUri", treeUri.toString()).apply()
                } else {
                    StatusPrefs.sharedPreferences.edit().putString("WaStatusUri", treeUri.toString()).apply()
                }
                Log.d(TAG, "granted permission for $treeUri")
            }
        }
    }
}
