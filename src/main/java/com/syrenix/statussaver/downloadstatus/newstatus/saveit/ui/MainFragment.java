/*
 * Builds the main menu screen and routes each button to its listener. Two methods open the status
 * saver screen. Each writes a label onto the shared mainSubFragment destination in the navigation
 * graph, then navigates with a flag that the sub screen reads as isWb: false for WA and true for
 * WB. The permission launcher is registered in the constructor, before the fragment is created.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseMenuBinding;

import androidx.navigation.Navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.MainToSubFragmentAction;
import app.listeners.MoreAppsClickListener;
import app.listeners.OpenSubFragmentClickListener;
import app.listeners.PermissionResultCallback;
import app.listeners.PolicyOrClearClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.WaStatusClickListener;
import app.listeners.ShareAppClickListener;
import app.listeners.WbStatusClickListener;

public final class MainFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    public static final int sentinel = INITIAL_STATE;

    /**
     * Set in onCreateView. The open methods read its root to find the navigation controller, so
     * they need the view to exist.
     */
    public BaseMenuBinding binding;
    public View pendingClickView;
    
    public final ActivityResultLauncher<String> launcher;
    
    public MainFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // This work is done in the constructor because registration is rejected once the fragment
        // has been created.
        PermissionResultCallback callback = new PermissionResultCallback(this);
        // Activity result registration is only allowed before the fragment is created.
        this.launcher = registerForActivityResult(contract, callback);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BaseMenuBinding binding = (BaseMenuBinding) DataBindingUtil.inflate(inflater,
                com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.layout.fragment_main, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        
        // Each of the seven buttons gets a listener built with this fragment, except the license
        // button, whose listener takes no fragment.
        binding.waStatusButton.setOnClickListener(new WaStatusClickListener(this));
        binding.wbStatusButton.setOnClickListener(new WbStatusClickListener(this));
        binding.shareAppButton.setOnClickListener(new ShareAppClickListener(this));
        binding.moreAppButton.setOnClickListener(new MoreAppsClickListener(this));
        binding.rateAppButton.setOnClickListener(new RateAppClickListener(this));
        binding.licenseButton.setOnClickListener(new OpenSubFragmentClickListener());
        binding.privacyButton.setOnClickListener(new PolicyOrClearClickListener(0, this));

        return binding.getRoot();
    }

    public void openWaStatusSaver(View view) {
        // The label is set on the graph's destination object before navigating, so it is in place
        // when that screen becomes current. Both methods write the same destination, so the last
        // call wins.
        NavGraph nav = Navigation.findNavController(binding.getRoot())
            .getGraph();
        NavDestination destination = nav.findNode(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.mainSubFragment);
        // A graph without that destination throws IllegalArgumentException instead of navigating.
        if (destination == null)
            throw new IllegalArgumentException("No destination for 2131231014 was found in " + nav);
        destination.setLabel("WA Status Saver");
        // Fails fast when view is null.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The controller is looked up again from the clicked view. The action carries false here,
        // which the sub screen reads as isWb.
        Navigation.findNavController(view)
            .navigate(new MainToSubFragmentAction(false));
    }

    public void openWbStatusSaver(View view) {
        NavGraph nav = Navigation.findNavController(binding.getRoot())
            .getGraph();
        NavDestination destination = nav.findNode(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.mainSubFragment);
        if (destination == null)
            throw new IllegalArgumentException("No destination for 2131231014 was found in " + nav);
        // Same steps as openWaStatusSaver, differing only in the label and in passing true.
        destination.setLabel("WB Status Saver");
        Intrinsics.checkNotNullParameter(view, "<this>");
        Navigation.findNavController(view)
            .navigate(new MainToSubFragmentAction(true));
    }
}
