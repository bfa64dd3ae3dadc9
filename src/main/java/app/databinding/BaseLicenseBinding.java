/*
 * Exposes the license text view as a final field, filled by a subclass constructor that tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLicenseBinding extends ViewDataBinding {
  public final TextView licenseText;

  public static final int NO_ID = 0;

  public BaseLicenseBinding(Object _bindingComponent, View _root,
      TextView licenseText) {
    super(_bindingComponent, _root, 0);
    this.licenseText = licenseText;
  }
}
