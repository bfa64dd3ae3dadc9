/*
 * Exposes the images, saved and videos buttons of a tab bar layout as final fields. A subclass
 * maps them and must pass them in constructor order, which differs from its lookup order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTabBinding extends ViewDataBinding {
  public final ImageButton imagesButton;

  public final ImageButton savedButton;

  public final ImageButton videosButton;

  public static final int NO_ID = 0;

  public BaseTabBinding(Object _bindingComponent, View _root,
      ImageButton imagesButton, ImageButton savedButton,
      ImageButton videosButton) {
    super(_bindingComponent, _root, 0);
    this.imagesButton = imagesButton;
    this.savedButton = savedButton;
    this.videosButton = videosButton;
  }
}
