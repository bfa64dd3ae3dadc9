/*
 * Turns a 1-based level into a 0-based ordinal by subtracting one, so 0 would give -1.
 */
package enums;

/**
 * Ordinals of levels stored as 1-based ints.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * The 0-based ordinal of a 1-based level, so 2 (info) gives 1.
     */
    public static int ordinal(int level) {
        return level - 1;
    }
}
