/*
 * Binds the splash layout with no variables. The public constructor maps five slots by resource
 * ID. The private one passes slot 4 as the continue button and slot 3 as the progress bar, clears
 * the root's binding tag, registers itself on the root and schedules a first rebind, after which
 * dirtyFlags alone tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class SplashBinding extends BaseSplashBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The highest slot is 4 and slot 0 is the root, hence five slots in mapBindings.
    viewIds.put(R.id.image_view, 1);
    viewIds.put(R.id.text_image_view, 2);
    viewIds.put(R.id.progress_bar, 3);
    viewIds.put(R.id.continue_app, 4);
  }

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (Button) bindings[4],
        (ProgressBar) bindings[3]);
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
    // The lock pairs with the writes in executeBindings and invalidateAll, so a check from another
    // thread sees the latest flag.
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
