/*
 * Abstract data-binding base for a layout with no bound views or variables. Its static inflate
 * builds the dialog_loading_ad layout with no parent, so the caller must place the returned root
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public abstract class BaseEmptyBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public BaseEmptyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static BaseEmptyBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading_ad, null, false);
  }
}
