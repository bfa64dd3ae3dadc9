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
  public final MaterialButton allowPermissionBtn;

  public final LinearLayout emtyContainer;

  public final LinearLayout emptyContainer;

  public final MaterialButton allowPermissionButton;

  public final CircularProgressIndicator loadingIndicator;

  public final RecyclerView recyclerView;

  public final LinearLayout storageAccessContainer;

  public static final int NO_ID = 0;

  public BaseHomeBinding(Object _bindingComponent, View _root,
      MaterialButton allowPermissionBtn, LinearLayout emtyContainer,
      CircularProgressIndicator loadingIndicator, RecyclerView recyclerView,
      LinearLayout storageAccessContainer) {
    super(_bindingComponent, _root, 0);
    this.allowPermissionBtn = allowPermissionBtn;
    this.emtyContainer = emtyContainer;
    this.emptyContainer = emtyContainer;
    this.allowPermissionButton = allowPermissionBtn;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.storageAccessContainer = storageAccessContainer;
  }

  public static BaseHomeBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_files, null, false);
  }
}
