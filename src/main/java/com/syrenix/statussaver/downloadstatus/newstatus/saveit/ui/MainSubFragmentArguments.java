/*
 * Supplies the owning fragment's argument bundle to NavArgsLazy when the arguments are first read,
 * throwing IllegalStateException if the fragment has none. MainSubFragment builds one for its
 * navArgs.
 */
package com.syrenix.statussaver.downloadstatus.newstatus.saveit.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainSubFragmentArguments extends Lambda implements Function0 {
    public final Fragment fragment;

    public MainSubFragmentArguments(Fragment owner) {
        super(0);
        fragment = owner;
    }

    @Override
    public Object invoke() {
        Bundle result = fragment.getArguments();
        if (result == null)
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        return result;
    }
}
