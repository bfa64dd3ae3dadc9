package com.syrenix.statussaver.downloadstatus.newstatus.saveit;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import prefs.StatusPrefs;

import prefs.AdPrefs;

public final class AppClass extends Application {
    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate() {
        super.onCreate();


        // Both preference stores are put into static holders in Application.onCreate, so they are
        // set before any activity reads StatusPrefs or AdPrefs.
        SharedPreferences preferences = getSharedPreferences("StatusSaverPrefs", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        StatusPrefs.sharedPreferences = preferences;
        AdPrefs.app = this;
        SharedPreferences adPreferences = getSharedPreferences("StatusSaverAdsPref", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(adPreferences, "c.getSharedPreferences(P\u2026ME, Context.MODE_PRIVATE)");
        AdPrefs.sharedPreferences = adPreferences;
    }
}
