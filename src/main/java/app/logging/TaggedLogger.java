package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import enums.EnumOrdinals;

/**
 * Adds the prefix to messages and sends them to the sink under a fixed tag. Every call casts the
 * sink, so it must be a LogcatLogSink.
 */
public final class TaggedLogger {
    public final LogSink sink;

    public final String tag;

    public final String prefix;

    public TaggedLogger(LogSink logSink, String str, String str2) {
        this.sink = logSink;
        this.tag = str;
        this.prefix = str2;
    }

    /**
     * True only when the sink's minimum level maps to ordinal 0, meaning debug output is let
     * through.
     */
    public final boolean isEnabled() {
        return EnumOrdinals.ordinal(((LogcatLogSink) this.sink).minLevel) <= 0;
    }

    /**
     * When debug is disabled, formatting and stack-trace capture are skipped entirely. exc may be
     * null, and then no trace is appended.
     */
    public final void debug(String str, Exception exc, Object... objArr) {
        if (isEnabled()) {
            String formatMessage = formatMessage(str, objArr);
            if (exc != null) {
                StringBuilder b = new StringBuilder(formatMessage).append("\n");
                StringWriter stringWriter = new StringWriter();
                exc.printStackTrace(new PrintWriter(stringWriter));
                b.append(stringWriter.toString());
                formatMessage = b.toString();
            }
            System.currentTimeMillis();
            ((LogcatLogSink) this.sink).log(1, this.tag, formatMessage);
        }
    }

    /**
     * warn and error are not gated by isEnabled. The sink's own level check decides whether they
     * are written.
     */
    public final void warn(String str) {
        String formatMessage = formatMessage(str);
        System.currentTimeMillis();
        ((LogcatLogSink) this.sink).log(3, this.tag, formatMessage);
    }

    /**
     * th must not be null. Its full stack trace follows the message after a newline.
     */
    public final void error(String str, Throwable th) {
        String formatMessage = formatMessage(str);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String message = formatMessage + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((LogcatLogSink) this.sink).log(4, this.tag, message);
    }

    /**
     * String.format runs only when arguments are given, so a message with a literal "%" and no
     * arguments passes through unchanged. Example: prefix "Db", "x=%d" and 5 give "Db - x=5".
     */
    public final String formatMessage(String str, Object... objArr) {
        if (objArr.length > 0) {
            str = String.format(str, objArr);
        }
        return this.prefix != null ? this.prefix + " - " + str : str;
    }
}
