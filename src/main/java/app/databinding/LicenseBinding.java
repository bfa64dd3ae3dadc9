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
    this(bindingComponent, root, ViewDataBinding.h(root, 2, viewIds));
  }

  private LicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 1;
    }
    i();
  }

  @Override
  public final void d() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean e() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
