package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseRateBinding extends ViewDataBinding {
  public final FrameLayout adFrame;

  public final MaterialButton laterButton;

  public final MaterialButton rateNow;

  public static final int NO_ID = 0;

  public BaseRateBinding(Object _bindingComponent, View _root,
      FrameLayout adFrame, MaterialButton laterButton,
      MaterialButton rateNow) {
    super(_bindingComponent, _root, 0);
    this.adFrame = adFrame;
    this.laterButton = laterButton;
    this.rateNow = rateNow;
  }
}
