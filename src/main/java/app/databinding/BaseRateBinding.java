/*
 * Holds the rating dialog's views, an ad frame plus later and rate-now buttons, and can inflate
 * that dialog layout directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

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

  /**
   * Inflates the dialog layout unattached with a null parent, so the caller must place the root,
   * for instance as dialog content. The returned binding is cast to this type.
   */
  public static BaseRateBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_back, null, false);
  }
}
