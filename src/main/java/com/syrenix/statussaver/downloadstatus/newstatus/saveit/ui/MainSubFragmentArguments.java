package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import m8.a_2;

import n8.g_2;

public final class MainSubFragmentArguments extends g_2 implements a_2 {
    public final Fragment $this_navArgs;

    public MainSubFragmentArguments(Fragment fragment) {
        super(0);
        $this_navArgs = fragment;
    }

    @Override
    public Object d() {
        // Throws instead of returning null, so navigating here without arguments fails at once
        // with the fragment named.
        Bundle result = $this_navArgs.x;
        if (result == null)
            throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
        return result;
    }
}
