/*
 * Binds the main screen layout and its ad area without any variables. The public constructor maps
 * five slots: slots 2 to 4 by resource ID and slot 1 by binding tag. The private one hands slots
 * 3, 4 and 1 to the base as ad container, ad frame and shimmer, then registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainBinding extends BaseMainBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.nav_host_fragment, 2);
    viewIds.put(R.id.ad_container, 3);
    viewIds.put(R.id.adViewContainer, 4);
  }

  public MainBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[3], (FrameLayout) bindings[4],
        (ShimmerFrameLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The shimmer view was found through its binding tag, which is cleared along with the root's
    // once the slots are filled.
    this.adShimmerContainer.setTag(null);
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
    // Returns false for every id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
