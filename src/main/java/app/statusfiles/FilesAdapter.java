package app.statusfiles;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import com.syrenix.statussaver.downloadstatus.newstatus.saveit.R;

import app.databinding.BaseStatusItemBinding;
import model.StatusModel;
import n8.f_2;

/**
 * List adapter for status items. savedMode decides whether each item offers download or delete.
 */
public final class FilesAdapter extends w_2 {
    public final FileActionCallbacks callBacks;

    public final boolean savedMode;

    public interface FileActionCallbacks {
        void onOpen(StatusModel statusModel);

        void onRepost(StatusModel statusModel);

        void onSave(StatusModel statusModel);

        void onShare(StatusModel statusModel);

        void onUnsave(StatusModel statusModel);
    }

    public static final class FileViewHolder extends RecyclerView.a0_2 {
        public final BaseStatusItemBinding binding;

        public FileViewHolder(BaseStatusItemBinding base) {
            super(base.c);
            this.binding = base;
        }
    }

    /**
     * Items are compared by StatusDiffCallback. callBacks is required.
     */
    public FilesAdapter(FileActionCallbacks fileActionCallbacks, boolean z) {
        super(new StatusDiffCallback());
        f_2.e(fileActionCallbacks, "callBacks");
        this.callBacks = fileActionCallbacks;
        this.savedMode = z;
    }

    /**
     * Binds one item. It loads the thumbnail, shows the video icon only for non-images, and points
     * every button at this item's callbacks.
     */
    @Override
    public final void c(RecyclerView.a0_2 holder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        Object obj = this.c.f.get(i);
        f_2.d(obj, "getItem(position)");
        StatusModel statusModel = (StatusModel) obj;
        FileActionCallbacks fileActionCallbacks = this.callBacks;
        boolean z = this.savedMode;
        f_2.e(fileActionCallbacks, "callBacks");

        // Android 11+ reads live statuses through content URIs, saved files by path.
        com.bumptech.glide.l_2 requestBuilder;
        if (Build.VERSION.SDK_INT >= 30 && !z) {
            fileViewHolder.binding.c.getContext();
            Uri uri = Uri.parse(statusModel.path);
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.d(fileViewHolder.binding.c.getContext());
            requestBuilder = new com.bumptech.glide.l_2<>(requestManager.s, requestManager, Drawable.class, requestManager.t).v(uri);
        } else {
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.d(fileViewHolder.binding.c.getContext());
            String path = statusModel.path;
            requestBuilder = new com.bumptech.glide.l_2<>(requestManager.s, requestManager, Drawable.class, requestManager.t).v(path);
        }

        ImageView imageView = fileViewHolder.binding.imageView;
        p3.l_2.a();
        a5.b_2.f(imageView);
        // Pick a transformation matching the view's scale type unless one is already set.
        l3.a_2 options;
        if (!l3.a_2.e(requestBuilder.s, 2048) && requestBuilder.F && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = requestBuilder.clone().g(c3.l_2.c, new c3.i_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = requestBuilder.clone().f();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().g(c3.l_2.a, new c3.q_2());
                    options.Q = true;
                    break;
                default:
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        // The view target follows the request's transcode class. Bitmap and any Drawable type are
        // accepted, and anything else throws.
        Class transcodeClass = requestBuilder.U;
        m3.e target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new m3.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new m3.d_2(imageView);
        }
        requestBuilder.u(target, options);

        // 8 is View.GONE and 0 is View.VISIBLE.
        if (statusModel.isImage) {
            fileViewHolder.binding.vidIcon.setVisibility(8);
        } else {
            fileViewHolder.binding.vidIcon.setVisibility(0);
        }
        // Saved mode shows only delete, and live mode shows only download. The two buttons are
        // never visible together.
        if (z) {
            fileViewHolder.binding.downloadButton.setVisibility(8);
            fileViewHolder.binding.deleteButton.setVisibility(0);
        } else {
            fileViewHolder.binding.downloadButton.setVisibility(0);
            fileViewHolder.binding.deleteButton.setVisibility(8);
        }
        // Listeners are replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        fileViewHolder.binding.downloadButton.setOnClickListener(new SaveClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.deleteButton.setOnClickListener(new UnsaveClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.shareButton.setOnClickListener(new ShareClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.repostButton.setOnClickListener(new RepostClickListener(fileActionCallbacks, statusModel));
        fileViewHolder.binding.imageView.setOnClickListener(new OpenClickListener(fileActionCallbacks, statusModel));
        // Tapping the video icon opens the item, the same as tapping the thumbnail.
        fileViewHolder.binding.vidIcon.setOnClickListener(new AlternateOpenClickListener(fileActionCallbacks, statusModel));
    }

    /**
     * Every call inflates a fresh item binding. The parent is used only to obtain a
     * LayoutInflater.
     */
    @Override
    public final RecyclerView.a0_2 d(RecyclerView recyclerView) {
        f_2.e(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i = BaseStatusItemBinding.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        BaseStatusItemBinding base = (BaseStatusItemBinding) ViewDataBinding.f(from, (int) R.layout.li_files_binding);
        f_2.d(base, "inflate(LayoutInflater.from(parent.context))");
        return new FileViewHolder(base);
    }
}
