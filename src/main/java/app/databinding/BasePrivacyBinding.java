/*
 * Exposes the privacy screen's continue button and privacy-link text view as final fields, set
 * once by a subclass constructor that tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BasePrivacyBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  public final TextView linkToPrivacy;

  public BasePrivacyBinding(Object _bindingComponent, View _root,
      MaterialButton continueButton, TextView linkToPrivacy) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.linkToPrivacy = linkToPrivacy;
  }
}
