package app.logging;

import android.util.Log;

import java.util.HashSet;

import enums.EnumOrdinals;

/**
 * Writes messages to Logcat, dropping any message below the configured minimum level.
 */
public class LogcatLogSink implements LogSink {
    public final int minLevel;

    public final HashSet<String> tagFilter = null;

    public LogcatLogSink() {
        this.minLevel = 2;
    }

    /**
     * i is a 1-based level: 1 debug, 2 info, 3 warn, 4 error. Any other value that passes the
     * level check throws.
     */
    public final void log(int i, String str, String str2) {
        // Levels are 1-based; the ordinal is used for comparison and dispatch.
        int ordinal = i - 1;
        boolean z = false;
        if (ordinal >= EnumOrdinals.ordinal(this.minLevel)) {
            HashSet<String> hashSet = this.tagFilter;
            // The tag filter only restricts debug messages (ordinal 0). Higher levels pass
            // whatever their tag, and a null filter passes every tag.
            if (hashSet == null || ordinal > 0 || hashSet.contains(str)) {
                z = true;
            }
        }
        if (z) {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Log.e(str, str2);
                            return;
                        }
                        throw new RuntimeException("Should not reach here!");
                    }
                    Log.w(str, str2);
                    return;
                }
                Log.i(str, str2);
                return;
            }
            Log.d(str, str2);
        }
    }
}
