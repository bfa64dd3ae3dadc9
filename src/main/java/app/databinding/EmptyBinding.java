/*
 * Binds a layout whose only mapped view is the root, with no variables. Construction maps one
 * slot, clears the root's binding tag, registers itself on the root and schedules a first rebind.
 * Later, invalidateAll sets the pending flag and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class EmptyBinding extends BaseEmptyBinding {

  /**
   * Starts at -1, but the constructor sets it to 1 before the first rebind; 0 means no rebind is
   * pending.
   */
  public long dirtyFlags = -1;

  public EmptyBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
