/*
 * zeroPattern(4) gives "0000"; a negative count makes String.repeat throw
 * IllegalArgumentException.
 */
package textutils;

/** Builds the parts of DecimalFormat patterns. */
public final class DecimalUtils {
    private DecimalUtils() {
    }

    /** The run of {@code places} "0" characters that follows "#." in the pattern. */
    public static String zeroPattern(int places) {
        return "0".repeat(places);
    }
}
