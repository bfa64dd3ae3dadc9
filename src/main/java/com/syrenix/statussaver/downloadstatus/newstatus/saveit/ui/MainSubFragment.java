/*
 * Runs the screen that picks recent pictures, recent videos or saved statuses for one variant,
 * chosen by the isWb navigation argument. Each open method labels the shared filesFragment
 * destination and navigates with a kind number and isWb. Leaving by back or by the toolbar home
 * item counts one click on the shared InterstitialManager counter. When an ad is due, the ad
 * finishes before the back press goes through. backCallback is disabled first, so the re-sent
 * press leaves instead of landing here again.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.BaseTabBinding;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import ads.InterstitialManager;
import ads.InterstitialShowCoroutine;

import listeners.MainSubFragmentArgs;
import listeners.SavedClickListener;
import app.listeners.PicturesClickListener;
import listeners.SubToFilesFragmentAction;
import listeners.VideosClickListener;

import kotlin.jvm.internal.Reflection;


public final class MainSubFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    public static final int sentinel = INITIAL_STATE;

    public BaseTabBinding binding;

    /**
     * Copied from the navigation arguments in onCreateView, so the open methods see false until
     * the view has been built.
     */
    public boolean isWb;
    /**
     * Reads MainSubFragmentArgs lazily from the fragment's argument bundle on the first getValue.
     * A fragment without arguments fails there with IllegalStateException.
     */
    public final NavArgsLazy navArgs =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MainSubFragmentArgs.class),
                    new MainSubFragmentArguments(this)
            );
    /**
     * Created in onCreate. onOptionsItemSelected uses it too, so it must exist before the menu is
     * used.
     */
    public OnBackPressedCallback backCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FragmentActivity activity = requireActivity();
                final MainSubFragment fragment = MainSubFragment.this;
                InterstitialManager.Callback adCallback = new InterstitialManager.Callback() {
                    @Override
                    public void onAdFinished() {
                        // Disabling before re-sending the press is required: while the callback is
                        // enabled, onBackPressed would land in it again and count another click.
                        setEnabled(false);
                        fragment.requireActivity().onBackPressed();
                    }
                };
                // The interstitial is shown once the counter reaches 3 and an ad is loaded.
                boolean adShown;
                // clickCount is incremented before the test and is not reset here. Presses one and
                // two give 1 and 2 and go straight back. From the third press on, every press
                // shows the ad whenever one is loaded.
                if (++InterstitialManager.clickCount < 3 || InterstitialManager.interstitialAd == null) {
                    adShown = false;
                } else {
                    InterstitialManager.show(activity, adCallback);
                    adShown = true;
                }
                if (!adShown) {
                    setEnabled(false);
                    MainSubFragment.this.requireActivity().onBackPressed();
                }

            }
        };
        // Registered with the fragment as lifecycle owner, so it is active only while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BaseTabBinding binding = (BaseTabBinding) DataBindingUtil.inflate(inflater,
                com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.layout.fragment_main_sub, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;

        binding.imagesButton.setOnClickListener(new PicturesClickListener(this));
        binding.savedButton.setOnClickListener(new SavedClickListener(0, this));
        binding.videosButton.setOnClickListener(new VideosClickListener(this));

        isWb = ((MainSubFragmentArgs) navArgs.getValue()).isWb;
        // Marks the fragment as having an options menu and refreshes the menu if it is shown.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    public void openSavedStatuses(View view) {
        NavGraph nav = Navigation.findNavController(binding.getRoot())
            .getGraph();
        NavDestination destination = nav.findNode(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.filesFragment);
        if (destination == null)
            throw new IllegalArgumentException("No destination for 2131230941 was found in " + nav);
        // The label chooses WB or WA from isWb. Kind 2 is passed for saved statuses, while the
        // pictures and videos methods pass 0 and 1.
        destination.setLabel(isWb ? "WB Saved Statuses" : "WA Saved Statuses");
        Intrinsics.checkNotNullParameter(view, "<this>");
        Navigation.findNavController(view)
            .navigate(new SubToFilesFragmentAction(2, isWb));
    }

    public void openRecentPictures(View view) {
        NavGraph nav = Navigation.findNavController(binding.getRoot())
            .getGraph();
        NavDestination destination = nav.findNode(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.filesFragment);
        if (destination == null)
            throw new IllegalArgumentException("No destination for 2131230941 was found in " + nav);
        destination.setLabel(isWb ? "WB Recent Pictures" : "WA Recent Pictures");
        Intrinsics.checkNotNullParameter(view, "<this>");
        Navigation.findNavController(view)
            .navigate(new SubToFilesFragmentAction(0, isWb));
    }

    public void openRecentVideos(View view) {
        NavGraph nav = Navigation.findNavController(binding.getRoot())
            .getGraph();
        NavDestination destination = nav.findNode(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.filesFragment);
        if (destination == null)
            throw new IllegalArgumentException("No destination for 2131230941 was found in " + nav);
        destination.setLabel(isWb ? "WB Recent Videos" : "WA Recent Videos");
        Intrinsics.checkNotNullParameter(view, "<this>");
        Navigation.findNavController(view)
            .navigate(new SubToFilesFragmentAction(1, isWb));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar home item takes the same path as the back callback, sharing its counter and
        // ad. Any other item returns false.
        if (item.getItemId() == android.R.id.home) {
            FragmentActivity activity = requireActivity();
            InterstitialManager.Callback adCallback = new InterstitialManager.Callback() {
                @Override
                public void onAdFinished() {
                    OnBackPressedCallback callback = backCallback;
                    // backCallback is set in onCreate; if it is still null, this throws
                    // UninitializedPropertyAccessException naming callback.
                    if (callback == null) Intrinsics.throwUninitializedPropertyAccessException("callback");
                    callback.setEnabled(false);

                    requireActivity().onBackPressed();
                }
            };
            boolean adShown;
            if (++InterstitialManager.clickCount < 3 || InterstitialManager.interstitialAd == null) {
                adShown = false;
            } else {
                InterstitialManager.show(activity, adCallback);
                adShown = true;
            }
            if (!adShown) {
                OnBackPressedCallback callback = backCallback;
                if (callback == null) Intrinsics.throwUninitializedPropertyAccessException("callback");
                callback.setEnabled(false);
                requireActivity().onBackPressed();
            }
            // Returns true to mark the home item as consumed, whether or not an ad was shown.
            return true;
        }
        return false;
    }
}
