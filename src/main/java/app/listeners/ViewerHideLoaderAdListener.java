/*
 * Ad listener for ViewerActivity's ad area: when an ad fails to load, it hides the container held
 * in the activity's binding. Other ad events keep the empty behavior of the base AdListener, so a
 * successful load changes nothing here.
 */
package app.listeners;

import android.view.View;

import app.databinding.BaseImagePreviewBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity;

public final class ViewerHideLoaderAdListener extends com.google.android.gms.ads.AdListener {
    public final ViewerActivity activity;

    public ViewerHideLoaderAdListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // Made GONE, so the failed container takes no layout space.
        BaseImagePreviewBinding baseImagePreviewBinding = this.activity.binding;
        baseImagePreviewBinding.adContainer.setVisibility(View.GONE);
    }
}
