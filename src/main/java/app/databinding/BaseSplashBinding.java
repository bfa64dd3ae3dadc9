/*
 * Exposes the splash screen's continue button and progress bar as final fields, assigned once by a
 * subclass constructor that finds them in the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSplashBinding extends ViewDataBinding {
  public final Button continueApp;

  public final ProgressBar progressBar;

  public BaseSplashBinding(Object _bindingComponent, View _root,
      Button continueApp, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.continueApp = continueApp;
    this.progressBar = progressBar;
  }
}
