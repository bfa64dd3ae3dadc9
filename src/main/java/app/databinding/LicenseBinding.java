/*
 * Binds the license layout, a scroll view around one text view, with no variables. Construction
 * maps two slots, casts slot 1 to the text view, clears the root's binding tag, registers itself
 * under the dataBinding tag and schedules a first rebind. Afterwards, dirtyFlags only records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class LicenseBinding extends BaseLicenseBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.license_text_view, 1);
  }

  public LicenseBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private LicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty before requestRebind, so hasPendingBindings reports true until the
    // scheduled executeBindings clears it.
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
    // No layout variables exist, so every variableId is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
