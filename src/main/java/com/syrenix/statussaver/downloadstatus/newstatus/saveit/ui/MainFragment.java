package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.r_2;

import app.databinding.BaseMenuBinding;

import b5.t7_2;

import g1.u_2;
import g1.w_2;

import java.util.concurrent.atomic.AtomicReference;

import n8.f_2;

import app.listeners.MainToSubFragmentAction;
import app.listeners.MoreAppsClickListener;
import app.listeners.OpenSubFragmentClickListener;
import app.listeners.PermissionResultCallback;
import app.listeners.PolicyOrClearClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.SaveStatusClickListener;
import app.listeners.ShareAppClickListener;
import app.listeners.StatusSaveAdClickListener;

/**
 * Home menu screen. It owns an activity-result launcher that must be registered while the fragment
 * is being constructed.
 */
public final class MainFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    public BaseMenuBinding binding;
    public View rootView;
    
    public final o_2 launcher;
    
    public MainFragment() {
        d.c_2 contract = new d.c_2();
        // This work is done in the constructor because registration is rejected once the fragment
        // has been created, as the check below enforces.
        PermissionResultCallback callback = new PermissionResultCallback(this);
        q_2 registryProvider = new q_2(this);
        // Activity result registration is only allowed before the fragment is created.
        if (s > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // The registration and the launcher are both given this same instance.
        AtomicReference reference = new AtomicReference<>();
        r_2 registration = new r_2(this, registryProvider, reference, contract, callback);
        // Depending on that state, the registration runs now or is queued to run later. Either way
        // the launcher is built from the same reference.
        if (s >= 0) {
            registration.a();
        } else {
            m0_3.add(registration);
        }
        this.launcher = new o_2(reference);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        f_2.e(inflater, "inflater");
        BaseMenuBinding binding = (BaseMenuBinding) ViewDataBinding.f(inflater,
                com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.layout.fragment_main);
        f_2.d(binding, "inflate(inflater)");
        this.binding = binding;
        
        binding.waStatusButton.setOnClickListener(new SaveStatusClickListener(this));
        binding.wbStatusButton.setOnClickListener(new StatusSaveAdClickListener(this));
        binding.shareAppButton.setOnClickListener(new ShareAppClickListener(this));
        binding.moreAppButton.setOnClickListener(new MoreAppsClickListener(this));
        binding.rateAppButton.setOnClickListener(new RateAppClickListener(this));
        binding.licenseButton.setOnClickListener(new OpenSubFragmentClickListener());
        binding.privacyButton.setOnClickListener(new PolicyOrClearClickListener(0, this));

        return binding.c;
    }

    /**
     * openWaStatusSaver and openWbStatusSaver differ only in the string set on the destination and
     * the boolean passed to MainToSubFragmentAction.
     */
    public void openWaStatusSaver(View view) {
        w_2 nav = t7_2.b(binding.c)
            .h();
        u_2 action = nav.w(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.mainSubFragment, true);
        // Fails before navigating when the navigation graph has no mainSubFragment destination.
        if (action == null)
            throw new IllegalArgumentException("No destination for 2131231014 was found in " + nav);
        action.v = "WA Status Saver";
        f_2.e(view, "<this>");
        t7_2.b(view)
            .l(new MainToSubFragmentAction(false));
    }

    public void openWbStatusSaver(View view) {
        w_2 nav = t7_2.b(binding.c)
            .h();
        u_2 action = nav.w(com.syrenix.statussaver.downloadstatus.newstatus.saveit.R.id.mainSubFragment, true);
        if (action == null)
            throw new IllegalArgumentException("No destination for 2131231014 was found in " + nav);
        action.v = "WB Status Saver";
        f_2.e(view, "<this>");
        t7_2.b(view)
            .l(new MainToSubFragmentAction(true));
    }
}
