/*
 * Maps a stored enum value back to its ordinal; 0 gives -1.
 */
package storage;

public abstract class EnumUnboxing {
    /**
     * An unboxed enum is stored as its ordinal plus one, so 1 gives ordinal 0.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
