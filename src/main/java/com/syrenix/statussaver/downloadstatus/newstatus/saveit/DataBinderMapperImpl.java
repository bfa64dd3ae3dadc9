/*
 * Resolves data binding classes for the app's eleven layouts. The static block fills layoutIds
 * from resource id to a small case number. getDataBinder looks that number up, checks that the
 * inflated root view's tag names the same layout, and constructs the matching binding class.
 * getLayoutId maps a tag back to its resource id. collectDependencies adds the library's base
 * adapters mapper, and unknown layouts yield null or 0 rather than an error.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.EmptyBinding;
import app.databinding.HomeBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.LicenseBinding;
import app.databinding.MainBinding;
import app.databinding.MenuBinding;
import app.databinding.PrivacyBinding;
import app.databinding.RateBinding;
import app.databinding.SplashBinding;
import app.databinding.StatusItemBinding;
import app.databinding.TabBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout id and valued 1 to 11. SparseIntArray.get returns 0 for a missing key, so
     * 0 stays free to mean an unknown layout. The static block fills it once, and it is only read
     * afterwards.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    public DataBinderMapperImpl() {
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // A layout outside the table gets 0 here and falls through to the final return null.
        if (layoutIds.get(layoutId) > 0) {
            // Every known layout must be inflated with its root tag set; a missing tag throws
            // RuntimeException before the switch.
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            // layoutId is reused to hold the case number, so after this line it no longer holds
            // the resource id.
            switch (layoutId = layoutIds.get(layoutId)) {


                case 6:

                    // Each case checks the tag string exactly. For R.layout.dialog_loading_ad the
                    // table gives 6, and only a root tagged layout/dialog_loading_ad_0 gets an
                    // EmptyBinding. Any other tag, such as one from a different layout, throws
                    // IllegalArgumentException naming the tag received.
                    if (!"layout/dialog_loading_ad_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
                    }
                    return new EmptyBinding(bindingComponent, view);

                case 5:

                    if (!"layout/dialog_back_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
                    }
                    return new RateBinding(bindingComponent, view);

                case 8:

                    if (!"layout/fragment_licenses_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
                    }
                    return new LicenseBinding(bindingComponent, view);

                case 10:

                    if (!"layout/fragment_main_sub_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_main_sub is invalid. Received: " + tag);
                    }
                    return new TabBinding(bindingComponent, view);

                case 11:

                    if (!"layout/li_files_binding_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for li_files_binding is invalid. Received: " + tag);
                    }
                    return new StatusItemBinding(bindingComponent, view);

                case 3:

                    if (!"layout/activity_splash_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    return new SplashBinding(bindingComponent, view);

                case 7:

                    if (!"layout/fragment_files_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
                    }
                    return new HomeBinding(bindingComponent, view);

                case 4:

                    if (!"layout/activity_viewer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
                    }
                    return new ImagePreviewBinding(bindingComponent, view);

                case 2:

                    if (!"layout/activity_privacy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                    }
                    return new PrivacyBinding(bindingComponent, view);

                case 9:

                    if (!"layout/fragment_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                    }
                    return new MenuBinding(bindingComponent, view);

                case 1:

                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    return new MainBinding(bindingComponent, view);

            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null at once, before views[0] would be read.
        if (views.length == 0) {
            return null;
        }
        // For a known layout only the first view's tag is checked. No case builds a binding from
        // several views, so the method returns null in every case and throws only when that tag is
        // missing.
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Inverse of the table: each tag has the form layout/<name>_0 and maps to R.layout.<name>.
        // A null or unlisted tag gives 0, which means no match, as it does in layoutIds.
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_privacy_0": return R.layout.activity_privacy;
            case "layout/activity_splash_0": return R.layout.activity_splash;
            case "layout/activity_viewer_0": return R.layout.activity_viewer;
            case "layout/dialog_back_0": return R.layout.dialog_back;
            case "layout/dialog_loading_ad_0": return R.layout.dialog_loading_ad;
            case "layout/fragment_files_0": return R.layout.fragment_files;
            case "layout/fragment_licenses_0": return R.layout.fragment_licenses;
            case "layout/fragment_main_0": return R.layout.fragment_main;
            case "layout/fragment_main_sub_0": return R.layout.fragment_main_sub;
            case "layout/li_files_binding_0": return R.layout.li_files_binding;
        }
        return 0;
    }

    // The layouts bind no variables, so BR holds only _all.
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    // Maps each layout to the case number used in getDataBinder.
    static {

        // These numbers must agree with the case labels in getDataBinder. A layout given a number
        // that no case handles would pass the greater-than-zero check and still return null.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_privacy, 2);
        layoutIds.put(R.layout.activity_splash, 3);
        layoutIds.put(R.layout.activity_viewer, 4);
        layoutIds.put(R.layout.dialog_back, 5);
        layoutIds.put(R.layout.dialog_loading_ad, 6);
        layoutIds.put(R.layout.fragment_files, 7);
        layoutIds.put(R.layout.fragment_licenses, 8);
        layoutIds.put(R.layout.fragment_main, 9);
        layoutIds.put(R.layout.fragment_main_sub, 10);
        layoutIds.put(R.layout.li_files_binding, 11);
    }
}
