/*
 * RecyclerView list of status items, used for live statuses or for saved files as chosen by
 * savedMode. The ListAdapter diffs submitted lists with StatusDiffCallback, and onCreateViewHolder
 * inflates one row layout. onBindViewHolder loads the thumbnail with Glide, sets icon and button
 * visibility and attaches one listener per control. Each listener only forwards the row's
 * StatusModel to a FileActionCallbacks method, so every action is handled by the implementer of
 * that interface.
 */
package app.statusfiles;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

import app.databinding.BaseStatusItemBinding;
import model.StatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class FilesAdapter extends ListAdapter {
    public final FileActionCallbacks callBacks;

    /**
     * True for saved files, whose rows load by path and show the delete button. False for live
     * statuses, which load as content URIs on API 30 and higher and show the download button.
     */
    public final boolean savedMode;

    /**
     * Actions a row can trigger. Both the image and the video icon call onOpen, and the delete
     * button calls onUnsave.
     */
    public interface FileActionCallbacks {
        void onOpen(StatusModel statusModel);

        void onRepost(StatusModel statusModel);

        void onSave(StatusModel statusModel);

        void onShare(StatusModel statusModel);

        void onUnsave(StatusModel statusModel);
    }

    /**
     * Keeps the row's binding, so a recycled holder reaches its views without lookups.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final BaseStatusItemBinding binding;

        public FileViewHolder(BaseStatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FilesAdapter(FileActionCallbacks fileActionCallbacks, boolean savedMode) {
        super(new StatusDiffCallback());
        Intrinsics.checkNotNullParameter(fileActionCallbacks, "callBacks");
        this.callBacks = fileActionCallbacks;
        this.savedMode = savedMode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        // getItem reads from the list the differ last applied, so the position must be within its
        // current size.
        Object obj = getItem(i);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        StatusModel statusModel = (StatusModel) obj;
        FileActionCallbacks fileActionCallbacks = this.callBacks;
        boolean savedMode = this.savedMode;
        Intrinsics.checkNotNullParameter(fileActionCallbacks, "callBacks");

        // Android 11+ reads live statuses through content URIs, saved files by path.
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder;
        if (Build.VERSION.SDK_INT >= 30 && !savedMode) {
            // In this branch path must hold a URI string, which Uri.parse turns into the Uri that
            // Glide loads.
            Uri uri = Uri.parse(statusModel.path);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(fileViewHolder.binding.getRoot().getContext());
            requestBuilder = requestManager.load(uri);
        } else {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(fileViewHolder.binding.getRoot().getContext());
            String path = statusModel.path;
            requestBuilder = requestManager.load(path);
        }

        ImageView imageView = fileViewHolder.binding.imageView;
        // Glide replaces any request still pending on this ImageView, so a recycled row does not
        // end up showing the previous item's thumbnail.
        requestBuilder.into(imageView);

        // Items that are not images, such as videos, show the video icon over the thumbnail.
        if (statusModel.isImage) {
            fileViewHolder.binding.vidIcon.setVisibility(View.GONE);
        } else {
            fileViewHolder.binding.vidIcon.setVisibility(View.VISIBLE);
        }
        if (savedMode) {
            fileViewHolder.binding.downloadButton.setVisibility(View.GONE);
            fileViewHolder.binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            fileViewHolder.binding.downloadButton.setVisibility(View.VISIBLE);
            fileViewHolder.binding.deleteButton.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind, so a recycled row acts on its new item. Both button
        // listeners are set even though one of the two buttons is hidden.
        fileViewHolder.binding.downloadButton.setOnClickListener(new SaveClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.deleteButton.setOnClickListener(new UnsaveClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.shareButton.setOnClickListener(new ShareClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.repostButton.setOnClickListener(new RepostClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.imageView.setOnClickListener(new OpenClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.vidIcon.setOnClickListener(new AlternateOpenClickListener(fileActionCallbacks, statusModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same li_files_binding layout.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = BaseStatusItemBinding.NO_ID;
        BaseStatusItemBinding binding = (BaseStatusItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.li_files_binding, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new FileViewHolder(binding);
    }
}
