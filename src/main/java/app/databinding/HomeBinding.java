/*
 * Binds the file list layout: it finds the views once and holds no data variables. The public
 * constructor has the library walk the view tree into a seven-slot array. The private one casts
 * those slots into the base fields, clears the root's binding tag, registers itself on the root
 * and schedules a first rebind. After that, dirtyFlags is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class HomeBinding extends BaseHomeBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Maps resource IDs to slots; slot 0 is the root, so mapBindings gets 7 slots for a highest
    // index of 6.
    viewIds.put(R.id.recycler_view, 1);
    viewIds.put(R.id.emty_container, 2);
    viewIds.put(R.id.storage_access_container, 3);
    viewIds.put(R.id.allow_permission_btn, 4);
    viewIds.put(R.id.loading_indicator, 5);
    viewIds.put(R.id.test_image_view, 6);
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, so slot 4 comes first and slot 1 becomes
    // recyclerView.
    super(bindingComponent, root,
        (MaterialButton) bindings[4],
        (LinearLayout) bindings[2],
        (CircularProgressIndicator) bindings[5],
        (RecyclerView) bindings[1],
        (LinearLayout) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
