/*
 * Holds typed references to the file list screen's views: a permission button and storage-access
 * panel, an empty-state panel, a loading indicator and the list itself. A concrete subclass finds
 * these views in the inflated tree and passes them to the constructor. Callers then read the
 * public final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

public abstract class BaseHomeBinding extends ViewDataBinding {
  public final MaterialButton allowPermissionButton;

  public final LinearLayout emptyContainer;

  public final CircularProgressIndicator loadingIndicator;

  public final RecyclerView recyclerView;

  public final LinearLayout storageAccessContainer;

  public static final int NO_ID = 0;

  public BaseHomeBinding(Object _bindingComponent, View _root,
      MaterialButton allowPermissionButton, LinearLayout emptyContainer,
      CircularProgressIndicator loadingIndicator, RecyclerView recyclerView,
      LinearLayout storageAccessContainer) {
    super(_bindingComponent, _root, 0);
    this.allowPermissionButton = allowPermissionButton;
    this.emptyContainer = emptyContainer;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.storageAccessContainer = storageAccessContainer;
  }

  /**
   * Inflates the file list layout with a null parent and no attach, so the caller places the root.
   * The binding registered for that layout must extend this class, or the implicit cast throws
   * ClassCastException.
   */
  public static BaseHomeBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_files, null, false);
  }
}
