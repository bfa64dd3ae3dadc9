package app.database;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A statement's text and the arguments it binds to a program.
 */
public interface ArgumentBinder {
    String getValue();

    void bindTo(SupportSQLiteProgram program);
}
