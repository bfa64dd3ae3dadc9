/*
 * Binds the privacy screen layout with no variables. The public constructor maps four slots by
 * resource ID. The private one passes slot 3 as the continue button and slot 2 as the privacy
 * link, clears the root's binding tag, registers itself on the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.google.android.material.button.MaterialButton;

public final class PrivacyBinding extends BasePrivacyBinding {

  /**
   * The initial -1 is overwritten with 1 in the constructor; any nonzero value counts as pending
   * in hasPendingBindings.
   */
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.privacy_text_view, 1);
    viewIds.put(R.id.link_to_privacy, 2);
    viewIds.put(R.id.continue_btn, 3);
  }

  public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialButton) bindings[3],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so a rebind pass only clears the pending flag.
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

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
