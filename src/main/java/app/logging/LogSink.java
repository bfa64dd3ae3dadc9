/*
 * One method taking a level, a tag and a message; each implementation chooses where they go.
 */
package app.logging;

/**
 * Receives log messages by 1-based level: 1 debug, 2 info, 3 warn, 4 error.
 */
public interface LogSink {
    void log(int level, String tag, String message);
}
