package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import a9.f_2;
import a9.o_2;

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

import b5.t7_2;

import g1.g_2;
import g1.u_2;
import g1.w_2;

import ads.InterstitialAds;
import ads.InterstitialShowCoroutine;

import listeners.MainSubFragmentArgs;
import listeners.SubFragmentActionClickListener;
import app.listeners.SubFragmentSaveClickListener;
import listeners.SubToFilesFragmentAction;
import listeners.VideosClickListener;

import n8.n_2;

import v8.f0_2;

/**
 * Second-level screen, switched by isWb. Both the back press and the toolbar home item go through
 * the same interstitial counter before leaving.
 */
public final class MainSubFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    public BaseTabBinding binding;

    public boolean isWb;
    /**
     * Arguments come from MainSubFragmentArguments, which throws if the fragment has no arguments
     * bundle.
     */
    public final g_2 viewModel =
            new g_2<>(n_2.a(MainSubFragmentArgs.class),
                    new MainSubFragmentArguments(this)
            );
    public OnBackPressedCallback backCallback;


    @Override
    public void B(Bundle savedInstanceState) {

        super.B(savedInstanceState);
        // Created enabled, so back presses reach this callback before the activity's default
        // handling.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void a() {
                FragmentActivity activity = R();
                final MainSubFragment fragment = MainSubFragment.this;
                InterstitialAds.OnAdFinishedListener adCallback = new InterstitialAds.OnAdFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        // Cleared before onBackPressed is called again from inside this callback,
                        // so the re-dispatched press is not caught here again.
                        a = false;
                        fragment.R().onBackPressed();
                    }
                };
                // The interstitial is shown once the counter reaches 3 and an ad is loaded.
                boolean adShown;
                // clickCount is a static counter shared with the home item below. It is bumped on
                // every press, even when no ad follows, and is not reset here. Once it reaches 3,
                // every later press tries an ad whenever one is loaded.
                if (++InterstitialAds.clickCount < 3 || InterstitialAds.interstitialAd == null) {
                    adShown = false;
                } else {
                    b9.c_2 defaultDispatcher = f0_2.a;
                    // On this path, leaving the screen happens only in adCallback. If the ad never
                    // reports finishing, the screen stays.
                    f_2.c(a5.b_2.c(o_2.a), new InterstitialShowCoroutine(activity, adCallback, null));
                    adShown = true;
                }
                if (!adShown) {
                    a = false;
                    MainSubFragment.this.R().onBackPressed();
                }

            }
        };
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops intercepting once the fragment is destroyed.
        R().y.addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        n8.f_2.e(inflater, "inflater");
        BaseTabBinding binding = (BaseTabBinding) ViewDataBinding.f(inflater,
                com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.layout.fragment_main_sub);
        n8.f_2.d(binding, "inflate(inflater)");
        this.binding = binding;

        binding.imagesButton.setOnClickListener(new SubFragmentSaveClickListener(this));
        binding.savedButton.setOnClickListener(new SubFragmentActionClickListener(0, this));
        binding.videosButton.setOnClickListener(new VideosClickListener(this));

        // isWb is set here, before any of the open methods below can read it.
        isWb = ((MainSubFragmentArgs) viewModel.a()).isWb;
        // Marks the fragment as having an options menu and refreshes the menu if it is shown.
        if (!U) {
            U = true;
            if (u() && !w()) L.J();
        }

        return binding.c;
    }

    public void openSavedStatuses(View view) {
        w_2 nav = t7_2.b(binding.c)
            .h();
        u_2 action = nav.w(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.filesFragment, true);
        if (action == null)
            throw new IllegalArgumentException("No destination for 2131230941 was found in " + nav);
        // The three open methods pass 2, 0 and 1 to SubToFilesFragmentAction, for saved, pictures
        // and videos respectively.
        action.v = isWb ? "WB Saved Statuses" : "WA Saved Statuses";
        n8.f_2.e(view, "<this>");
        t7_2.b(view)
            .l(new SubToFilesFragmentAction(2, isWb));
    }

    public void openRecentPictures(View view) {
        w_2 nav = t7_2.b(binding.c)
            .h();
        u_2 action = nav.w(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.filesFragment, true);
        if (action == null)
            throw new IllegalArgumentException("No destination for 2131230941 was found in " + nav);
        action.v = isWb ? "WB Recent Pictures" : "WA Recent Pictures";
        n8.f_2.e(view, "<this>");
        t7_2.b(view)
            .l(new SubToFilesFragmentAction(0, isWb));
    }

    public void openRecentVideos(View view) {
        w_2 nav = t7_2.b(binding.c)
            .h();
        u_2 action = nav.w(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.filesFragment, true);
        if (action == null)
            throw new IllegalArgumentException("No destination for 2131230941 was found in " + nav);
        action.v = isWb ? "WB Recent Videos" : "WA Recent Videos";
        n8.f_2.e(view, "<this>");
        t7_2.b(view)
            .l(new SubToFilesFragmentAction(1, isWb));
    }

    @Override
    public boolean I(MenuItem item) {
        n8.f_2.e(item, "item");
        // The home item uses the same counter and ad rule as the back callback, so presses on
        // either one advance clickCount.
        if (item.getItemId() == android.R.id.home) {
            FragmentActivity activity = R();
            InterstitialAds.OnAdFinishedListener adCallback = new InterstitialAds.OnAdFinishedListener() {
                @Override
                public void onAdFinished() {
                    OnBackPressedCallback callback = backCallback;
                    if (callback == null) n8.f_2.i("callback");
                    callback.a = false;

                    R().onBackPressed();
                }
            };
            boolean adShown;
            if (++InterstitialAds.clickCount < 3 || InterstitialAds.interstitialAd == null) {
                adShown = false;
            } else {
                b9.c_2 defaultDispatcher = f0_2.a;
                f_2.c(a5.b_2.c(o_2.a), new InterstitialShowCoroutine(activity, adCallback, null));
                adShown = true;
            }
            if (!adShown) {
                OnBackPressedCallback callback = backCallback;
                if (callback == null) n8.f_2.i("callback");
                callback.a = false;
                R().onBackPressed();
            }
            return true;
        }
        return false;
    }
}
