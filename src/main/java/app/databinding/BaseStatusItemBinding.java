/*
 * Holds the views of one status list row: the thumbnail image, delete and download buttons, repost
 * and share image buttons, and a video icon. A subclass binds each row's inflated view and passes
 * the found views in. Callers reach them through these final fields, with one instance per row.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusItemBinding extends ViewDataBinding {
  public final Button deleteButton;

  public final Button downloadButton;

  public final ImageView imageView;

  public final ImageButton repostButton;

  public final ImageButton shareButton;

  public final ImageButton vidIcon;

  public static final int NO_ID = 0;

  public BaseStatusItemBinding(
      Object _bindingComponent, View _root, Button deleteButton,
      Button downloadButton, ImageView imageView, ImageButton repostButton, ImageButton shareButton,
      ImageButton vidIcon) {
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.repostButton = repostButton;
    this.shareButton = shareButton;
    this.vidIcon = vidIcon;
  }
}
