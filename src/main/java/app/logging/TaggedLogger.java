/*
 * Wraps a log sink with a fixed tag and an optional message prefix. Each method formats its text
 * with formatMessage, appends a stack trace where one is given, and forwards to the sink's log
 * with level 1 for debug, 3 for warn and 4 for error. The sink must be a LogcatLogSink, or the
 * cast throws ClassCastException.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import enums.EnumOrdinals;

public final class TaggedLogger {
    public final LogSink sink;

    public final String tag;

    public final String prefix;

    public TaggedLogger(LogSink sink, String tag, String prefix) {
        this.sink = sink;
        this.tag = tag;
        this.prefix = prefix;
    }

    public final boolean isEnabled() {
        // Debug output is on only when the ordinal EnumOrdinals gives for the sink's minLevel is 0
        // or below.
        return EnumOrdinals.ordinal(((LogcatLogSink) this.sink).minLevel) <= 0;
    }

    /**
     * When debug is disabled, formatting and stack-trace capture are skipped entirely. exception may be
     * null, and then no trace is appended.
     */
    public final void debug(String message, Exception exception, Object... args) {
        if (isEnabled()) {
            String formatMessage = formatMessage(message, args);
            if (exception != null) {
                StringBuilder builder = new StringBuilder(formatMessage).append("\n");
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                builder.append(stringWriter.toString());
                formatMessage = builder.toString();
            }
            System.currentTimeMillis();
            ((LogcatLogSink) this.sink).log(1, this.tag, formatMessage);
        }
    }

    /**
     * Unlike debug, warn formats every time and leaves level filtering to the sink.
     */
    public final void warn(String message) {
        String formatMessage = formatMessage(message);
        System.currentTimeMillis();
        ((LogcatLogSink) this.sink).log(3, this.tag, formatMessage);
    }

    /**
     * throwable must not be null. Its full stack trace follows the message after a newline.
     */
    public final void error(String text, Throwable throwable) {
        String formatMessage = formatMessage(text);
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        String message = formatMessage + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((LogcatLogSink) this.sink).log(4, this.tag, message);
    }

    /**
     * String.format runs only when arguments are given, so a bare message keeps its percent signs
     * literally. With prefix "Net", message "x=%d" and argument 5 the result is "Net - x=5". With
     * a null prefix it is just "x=5".
     */
    public final String formatMessage(String message, Object... args) {
        if (args.length > 0) {
            message = String.format(message, args);
        }
        return this.prefix != null ? this.prefix + " - " + message : message;
    }
}
