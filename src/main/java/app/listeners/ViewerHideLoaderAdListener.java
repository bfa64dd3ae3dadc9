package app.listeners;

import app.databinding.BaseImagePreviewBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity;

/**
 * Hides the viewer's ad container on error.
 */
public final class ViewerHideLoaderAdListener extends com.google.android.gms.ads.AdListener {
    public final ViewerActivity activity;

    public ViewerHideLoaderAdListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // 8 is View.GONE, so the failed container takes no layout space.
        BaseImagePreviewBinding baseImagePreviewBinding = this.activity.binding;
        baseImagePreviewBinding.adContainer.setVisibility(8);
    }
}
