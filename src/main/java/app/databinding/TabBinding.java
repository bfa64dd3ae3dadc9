/*
 * Binds the tab bar layout, a scroll view with images, videos and saved buttons, holding no
 * variables. Construction maps four slots by resource ID, casts them into the base fields, clears
 * the root's binding tag, registers itself on the root and schedules a first rebind. After that,
 * dirtyFlags only records pending rebind work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class TabBinding extends BaseTabBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.images_button, 1);
    viewIds.put(R.id.videos_button, 2);
    viewIds.put(R.id.saved_button, 3);
  }

  public TabBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is images, saved, videos, so slot 3 comes before slot 2 here.
    super(bindingComponent, root,
        (ImageButton) bindings[1],
        (ImageButton) bindings[3],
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
        // Any call marks the binding dirty and schedules another pass, which only resets the flag.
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
