package app.listeners;

import app.databinding.BaseMainBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.MainActivity;

public final class HideLoaderAdListener extends t3.c_2 {
    public final MainActivity activity;

    public HideLoaderAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Called with a load error. 8 is View.GONE, so the container stops taking layout space.
     */
    @Override
    public final void c(t3.j_2 error) {
        BaseMainBinding baseMainBinding = this.activity.binding;
        baseMainBinding.adContainer.setVisibility(8);
    }
}
