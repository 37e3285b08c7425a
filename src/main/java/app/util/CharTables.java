package app.util;

/**
 * Character tables shared by the stream helpers; table holds the lower-case hex digits.
 */
public final class CharTables {
    public static final char[] table = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
