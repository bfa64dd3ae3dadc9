package strings;

/**
 * Shorthands for building strings.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A builder holding a followed by b.
     */
    public static StringBuilder of(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
