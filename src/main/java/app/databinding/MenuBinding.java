/*
 * Binds the menu layout, a scroll view holding seven image buttons, with no variables.
 * Construction maps eight slots by resource ID, casts them into the base button fields, clears the
 * root's binding tag, registers itself on the root and requests a first rebind. After that,
 * dirtyFlags tracks only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class MenuBinding extends BaseMenuBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot values run from 1 to 7, with slot 0 for the root, so mapBindings is given 8 slots.
    viewIds.put(R.id.wa_status_button, 1);
    viewIds.put(R.id.wb_status_button, 2);
    viewIds.put(R.id.license_btn, 3);
    viewIds.put(R.id.more_app_button, 4);
    viewIds.put(R.id.rate_app_button, 5);
    viewIds.put(R.id.share_app_button, 6);
    viewIds.put(R.id.privacy_btn, 7);
  }

  public MenuBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor, not slot order: licenseButton takes slot 3 and
    // waStatusButton slot 1. Swapping two arguments would still compile but bind the wrong
    // buttons.
    super(bindingComponent, root,
        (ImageButton) bindings[3],
        (ImageButton) bindings[4],
        (ImageButton) bindings[7],
        (ImageButton) bindings[5],
        (ImageButton) bindings[6],
        (ImageButton) bindings[1],
        (ImageButton) bindings[2]);
    ((ScrollView) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
