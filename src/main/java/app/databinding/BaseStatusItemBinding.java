package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusItemBinding extends ViewDataBinding {
  public final Button delete;

  public final Button download;

  public final ImageView imageView;

  public final ImageButton repost;

  public final ImageButton share;

  public final Button deleteButton;

  public final Button downloadButton;

  public final ImageButton repostButton;

  public final ImageButton shareButton;

  public final ImageButton vidIcon;

  public static final int NO_ID = 0;

  public BaseStatusItemBinding(
      Object _bindingComponent, View _root, Button delete,
      Button download, ImageView imageView, ImageButton repost, ImageButton share,
      ImageButton vidIcon) {
    super(_bindingComponent, _root, 0);
    this.delete = delete;
    this.download = download;
    this.imageView = imageView;
    this.repost = repost;
    this.share = share;
    this.deleteButton = delete;
    this.downloadButton = download;
    this.repostButton = repost;
    this.shareButton = share;
    this.vidIcon = vidIcon;
  }
}
