package app.listeners;

import app.databinding.BaseImagePreviewBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity;

/**
 * Hides the viewer's ad container on error.
 */
public final class ViewerHideLoaderAdListener extends t3.c_2 {
    public final ViewerActivity activity;

    public ViewerHideLoaderAdListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void c(t3.j_2 error) {
        // 8 is View.GONE, so the failed container takes no layout space.
        BaseImagePreviewBinding baseImagePreviewBinding = this.activity.binding;
        baseImagePreviewBinding.adContainer.setVisibility(8);
    }
}
