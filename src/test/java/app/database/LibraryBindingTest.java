/*
 * Checks BoundStatement, which binds an Object array to a SupportSQLiteProgram, by recording every
 * bind call as text and comparing the sequence. The tests cover each accepted argument type, both
 * constructor argument orders, and the IllegalArgumentException for an unsupported type, which
 * names the failing index.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LibraryBindingTest {
    /** Records each bind as "kind@index=value". */
    static final class RecordingProgram implements SupportSQLiteProgram {
        final List<String> binds = new ArrayList<>();

        @Override public void bindNull(int i) { binds.add("null@" + i); }
        @Override public void bindLong(int i, long v) { binds.add("long@" + i + "=" + v); }
        @Override public void bindDouble(int i, double v) { binds.add("double@" + i + "=" + v); }
        @Override public void bindString(int i, String v) { binds.add("string@" + i + "=" + v); }
        @Override public void bindBlob(int i, byte[] v) { binds.add("blob@" + i + "=" + Arrays.toString(v)); }
        @Override public void clearBindings() { }
        @Override public void close() { }
    }

    @Test
    public void eachSupportedTypeBindsAtItsIndex() {
        // Eleven arguments cover every accepted type, and the expected indexes run from 1 to 11
        // because SQLite bind positions are 1-based.
        Object[] args = {null, new byte[]{1, 2}, 1.5f, 2.25d, "s", 7L, 8, (short) 9, (byte) 10, true, false};
        RecordingProgram program = new RecordingProgram();
        BoundStatement statement = new BoundStatement(args, "SELECT ?");
        statement.bindTo(program);
        assertEquals("SELECT ?", statement.getSql());
        // The float 1.5f widens exactly to 1.5, so both decimals bind as doubles. Integer, short
        // and byte bind as longs, and true and false bind as 1 and 0.
        assertEquals(Arrays.asList("null@1", "blob@2=[1, 2]", "double@3=1.5", "double@4=2.25", "string@5=s",
                "long@6=7", "long@7=8", "long@8=9", "long@9=10", "long@10=1", "long@11=0"), program.binds);
    }

    @Test
    public void stringAndArgumentsConstructorBindsItsArguments() {
        RecordingProgram program = new RecordingProgram();
        // Here the SQL comes first and the arguments second, and the result is the same as with
        // the other order.
        BoundStatement statement = new BoundStatement("SELECT ?", new Object[]{"a"});
        statement.bindTo(program);
        assertEquals("SELECT ?", statement.getSql());
        assertEquals(Arrays.asList("string@1=a"), program.binds);
    }

    @Test
    public void unsupportedTypeFailsNamingItsIndex() {
        RecordingProgram program = new RecordingProgram();
        try {
            new BoundStatement(new Object[]{"a", new Object()}, "SELECT ?, ?").bindTo(program);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(" at index 2 "));
        }
        // The first argument stays bound, so binding runs in order and is not undone when a later
        // argument fails.
        assertEquals(Arrays.asList("string@1=a"), program.binds);
    }
}
