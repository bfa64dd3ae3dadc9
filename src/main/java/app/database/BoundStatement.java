/*
 * Keeps two objects in shared fields that serve two roles. As a SupportSQLiteQuery, value must be
 * the SQL String and target an Object[] of bind arguments or null, and getArgCount and bindTo read
 * that array. As an x22, target must be a tq1 and value an oq1, and a and x pass value down
 * target's f.c chain, with the throwable too in x. The two-Object constructor takes target first
 * and value second, the reverse of the String constructors.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteQuery;

import b5.oq1;
import b5.tq1;
import b5.x22;

public final class BoundStatement implements SupportSQLiteQuery, x22 {
    public final Object value;

    public final Object target;

    /**
     * With no arguments target stays null, so getArgCount returns 0 and bindTo binds nothing.
     */
    public BoundStatement(String sql) {
        this.value = sql;
        this.target = null;
    }

    public BoundStatement(String sql, Object[] bindArgs) {
        this.value = sql;
        this.target = bindArgs;
    }

    public BoundStatement(Object obj, Object obj2) {
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void a(Object obj) {
        ((tq1) this.target).f.c.E0((oq1) this.value);
    }

    @Override
    public final String getSql() {
        return (String) this.value;
    }

    @Override
    public final int getArgCount() {
        Object[] objArr = (Object[]) this.target;
        return objArr != null ? objArr.length : 0;
    }

    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram program) {
        // Each argument is dispatched on its runtime type. For {null, 7, "a", true} the calls are
        // bindNull(1), bindLong(2, 7), bindString(3, "a") and bindLong(4, 1). A Float is widened
        // to double. Any other type, such as a Character, throws IllegalArgumentException naming
        // the value and its index, and the arguments before it stay bound.
        Object[] objArr = (Object[]) this.target;
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                Object obj = objArr[i];
                i++;
                // Bind indices are 1-based.
                i2++;
                if (obj == null) {
                    program.bindNull(i2);
                } else if (obj instanceof byte[]) {
                    program.bindBlob(i2, (byte[]) obj);
                } else if (obj instanceof Float) {
                    program.bindDouble(i2, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    program.bindDouble(i2, ((Double) obj).doubleValue());
                } else if (obj instanceof String) {
                    program.bindString(i2, (String) obj);
                } else {
                    long j;
                    if (obj instanceof Long) {
                        j = ((Long) obj).longValue();
                    } else if (obj instanceof Integer) {
                        j = ((Integer) obj).intValue();
                    } else if (obj instanceof Short) {
                        j = ((Short) obj).shortValue();
                    } else if (obj instanceof Byte) {
                        j = ((Byte) obj).byteValue();
                    } else if (obj instanceof Boolean) {
                        j = ((Boolean) obj).booleanValue() ? 1L : 0L;
                    } else {
                        throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i2 + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                    program.bindLong(i2, j);
                }
            }
        }
    }

    @Override
    public final void x(Throwable th) {
        ((tq1) this.target).f.c.x((oq1) this.value, th);
    }
}
