/*
 * Checks that TaggedLogger, writing through a LogcatLogSink, sends warnings and errors to logcat
 * under its tag with the "Db - " prefix, and that error text carries the throwable's stack trace
 * after a newline. Debug output is held back. Robolectric's ShadowLog records every
 * android.util.Log call, so the test reads the entries back by tag.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryLoggingTest {
    @Test
    public void warnAndErrorReachLogcatWithPrefixWhileDebugIsHeldBack() {
        TaggedLogger logger = new TaggedLogger(new LogcatLogSink(), "LibTag", "Db");
        // Only two entries are asserted below, so this debug call must leave no logcat record
        // despite its throwable and argument.
        logger.debug("dropped %d", new Exception("d"), 1);
        logger.warn("low space");
        logger.error("write failed", new IllegalStateException("boom"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LibTag");
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("Db - low space", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertTrue(logs.get(1).msg.startsWith("Db - write failed\njava.lang.IllegalStateException: boom"));
        assertTrue(logs.get(1).msg.contains("at app.logging.LibraryLoggingTest"));
    }

    @Test
    public void messageIsFormattedOnlyWhenArgumentsAreGiven() {
        TaggedLogger logger = new TaggedLogger(new LogcatLogSink(), "LibTag", "Db");
        assertEquals("Db - x=5", logger.formatMessage("x=%d", 5));
        // With no arguments the pattern is kept as written, so "100%d" is neither formatted nor
        // rejected for its missing argument.
        assertEquals("Db - 100%d", logger.formatMessage("100%d"));
    }
}
