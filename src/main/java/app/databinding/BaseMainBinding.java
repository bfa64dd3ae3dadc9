/*
 * Gives the main screen's ad area to callers as three final fields: the outer ad container, the
 * frame that receives the ad view, and a shimmer placeholder. A subclass maps the views and passes
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseMainBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final FrameLayout adViewContainer;

  public final ShimmerFrameLayout adShimmerContainer;

  public BaseMainBinding(Object _bindingComponent, View _root, LinearLayout adContainer,
      FrameLayout adViewContainer, ShimmerFrameLayout adShimmerContainer) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.adViewContainer = adViewContainer;
    this.adShimmerContainer = adShimmerContainer;
  }
}
