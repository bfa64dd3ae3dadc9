package app.listeners;

import android.view.View;

import app.databinding.BaseMainBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity;

public final class HideLoaderAdListener extends com.google.android.gms.ads.AdListener {
    public final MainActivity activity;

    public HideLoaderAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Called with a load error. The container goes GONE, so it stops taking layout space.
     */
    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        BaseMainBinding baseMainBinding = this.activity.binding;
        baseMainBinding.adContainer.setVisibility(View.GONE);
    }
}
