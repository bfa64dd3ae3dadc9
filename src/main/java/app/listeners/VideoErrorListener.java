/*
 * Shows a toast in ViewerActivity when the video player reports an error. Returning false reports
 * the error as not handled, so the player's own error handling still runs after the toast.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui.ViewerActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final ViewerActivity activity;

    public VideoErrorListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ViewerActivity viewerActivity = this.activity;
        int flag = ViewerActivity.defaultFlag;
        Toast.makeText(viewerActivity, "Sorry We were unable to play this video", Toast.LENGTH_SHORT).show();
        return false;
    }
}
