/*
 * Binds the rating dialog layout, a scroll view holding an ad frame and two buttons, with no
 * variables. Construction maps four slots and casts slots 1 to 3 into adFrame, laterButton and
 * rateNow. It then clears the root's binding tag, registers itself under the dataBinding tag and
 * schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.google.android.material.button.MaterialButton;

public final class RateBinding extends BaseRateBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ad_frame, 1);
    viewIds.put(R.id.later, 2);
    viewIds.put(R.id.rate_now, 3);
  }

  public RateBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private RateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (MaterialButton) bindings[2],
        (MaterialButton) bindings[3]);
    ((ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root, so a later lookup from the root view returns the same
    // instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Setting the flag before requestRebind keeps hasPendingBindings true until the rebind has
    // run.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
