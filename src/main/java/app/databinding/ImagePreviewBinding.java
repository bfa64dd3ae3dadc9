/*
 * Binds the media preview layout: views are located once and no variables are bound. The public
 * constructor maps the tree into seven slots, and the private one casts them into the base fields
 * and registers itself on the root. From then on, dirtyFlags only tracks whether invalidateAll has
 * asked for a rebind that executeBindings has not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jsibbold.zoomage.ZoomageView;

public final class ImagePreviewBinding extends BaseImagePreviewBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 2 to 6 are found by resource ID; slot 1 has no entry here, so mapBindings fills it
    // from that view's binding tag instead.
    viewIds.put(R.id.myZoomageView, 2);
    viewIds.put(R.id.vid_view, 3);
    viewIds.put(R.id.back, 4);
    viewIds.put(R.id.ad_container, 5);
    viewIds.put(R.id.adViewContainer, 6);
  }

  public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (LinearLayout) bindings[5],
        (FrameLayout) bindings[6],
        (ImageView) bindings[4],
        (ZoomageView) bindings[2],
        (ShimmerFrameLayout) bindings[1],
        (VideoView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The shimmer view in slot 1 carries a binding tag like the root, so both tags are cleared
    // once the slots are filled.
    this.shimmerLayout.setTag(null);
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
