/*
 * Holds typed references to the preview screen's views: a zoomable image view, a video view, a
 * back button, an ad container with its inner frame, and a shimmer layout. A subclass locates the
 * views and sets each field once through the constructor. The 0 passed to super means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jsibbold.zoomage.ZoomageView;

public abstract class BaseImagePreviewBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final FrameLayout adViewContainer;

  public final ImageView back;

  public final ZoomageView myZoomageView;

  public final ShimmerFrameLayout shimmerLayout;

  public final VideoView vidView;

  public BaseImagePreviewBinding(Object _bindingComponent, View _root,
      LinearLayout adContainer, FrameLayout adViewContainer, ImageView back,
      ZoomageView myZoomageView, ShimmerFrameLayout shimmerLayout, VideoView vidView) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.myZoomageView = myZoomageView;
    this.shimmerLayout = shimmerLayout;
    this.vidView = vidView;
  }
}
