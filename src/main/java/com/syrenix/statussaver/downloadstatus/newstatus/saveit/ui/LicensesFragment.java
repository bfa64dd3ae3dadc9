/*
 * Shows, in the licenses screen, a fixed list of the open source libraries the app uses, with
 * their license pages.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.BaseLicenseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LicensesFragment extends Fragment {
    public BaseLicenseBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root. The cast needs the binding the mapper builds for fragment_licenses to be
        // a BaseLicenseBinding.
        BaseLicenseBinding binding = (BaseLicenseBinding) DataBindingUtil.inflate(inflater,
                com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.layout.fragment_licenses, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        // The text block drops the indentation its lines share, so the text starts at the left
        // edge.
        binding.licenseText
            .setText("""
                Following Are Some Open Source Libraries That Helped Us Bring You This Amazing Product.
                
                
                glide: https://github.com/bumptech/glide/blob/master/LICENSE
                
                zoomage: https://github.com/jsibbold/zoomage/blob/master/LICENSE
    
                shimmer-android: https://github.com/facebook/shimmer-android/blob/main/LICENSE
    
                volley: https://github.com/google/volley/blob/master/LICENSE""");

        return binding.getRoot();
    }
}
