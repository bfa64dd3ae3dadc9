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
     * level is a 1-based level: 1 debug, 2 info, 3 warn, 4 error. Any other value that passes the
     * level check throws.
     */
    public final void log(int level, String tag, String message) {
        // Levels are 1-based; the ordinal is used for comparison and dispatch.
        int ordinal = level - 1;
        boolean loggable = false;
        if (ordinal >= EnumOrdinals.ordinal(this.minLevel)) {
            HashSet<String> hashSet = this.tagFilter;
            // The tag filter only restricts debug messages (ordinal 0). Higher levels pass
            // whatever their tag, and a null filter passes every tag.
            if (hashSet == null || ordinal > 0 || hashSet.contains(tag)) {
                loggable = true;
            }
        }
        if (loggable) {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Log.e(tag, message);
                            return;
                        }
                        throw new RuntimeException("Should not reach here!");
                    }
                    Log.w(tag, message);
                    return;
                }
                Log.i(tag, message);
                return;
            }
            Log.d(tag, message);
        }
    }
}
