/*
 * Holds the seven image buttons of a menu screen as final fields: license, more apps, privacy,
 * rate, share, waStatusButton and wbStatusButton. A subclass looks the buttons up and passes them
 * in a fixed order. Its argument order must therefore match this constructor's parameter order, or
 * buttons land in the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMenuBinding extends ViewDataBinding {
  public final ImageButton licenseButton;

  public final ImageButton moreAppButton;

  public final ImageButton privacyButton;

  public final ImageButton rateAppButton;

  public final ImageButton shareAppButton;

  public final ImageButton waStatusButton;

  public final ImageButton wbStatusButton;

  public static final int NO_ID = 0;

  public BaseMenuBinding(Object _bindingComponent, View _root,
      ImageButton licenseButton, ImageButton moreAppButton,
      ImageButton privacyButton, ImageButton rateAppButton, ImageButton shareAppButton,
      ImageButton waStatusButton, ImageButton wbStatusButton) {
    super(_bindingComponent, _root, 0);
    this.licenseButton = licenseButton;
    this.moreAppButton = moreAppButton;
    this.privacyButton = privacyButton;
    this.rateAppButton = rateAppButton;
    this.shareAppButton = shareAppButton;
    this.waStatusButton = waStatusButton;
    this.wbStatusButton = wbStatusButton;
  }
}
