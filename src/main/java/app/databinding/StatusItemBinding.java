/*
 * Binds one status list row, with no variables: a thumbnail image, repost, share, download and
 * delete controls, and a video icon. The public constructor maps seven slots by resource ID. The
 * private one casts them into the base fields, clears the root's binding tag, registers itself on
 * the root and schedules a first rebind, so one instance belongs to one row view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public final class StatusItemBinding extends BaseStatusItemBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.image_view, 1);
    viewIds.put(R.id.repost, 2);
    viewIds.put(R.id.share, 3);
    viewIds.put(R.id.download, 4);
    viewIds.put(R.id.delete, 5);
    viewIds.put(R.id.vid_icon, 6);
  }

  public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor: delete from slot 5, download from 4, image from 1,
    // repost from 2, share from 3 and the video icon from 6.
    super(bindingComponent, root,
        (Button) bindings[5],
        (Button) bindings[4],
        (ImageView) bindings[1],
        (ImageButton) bindings[2],
        (ImageButton) bindings[3],
        (ImageButton) bindings[6]);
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
    // This row layout has no variables, so every setVariable call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
