/*
 * Static guards that return normally only when the value is present and otherwise throw with a
 * message naming the expression, parameter or field, so a failure points at its source.
 */
package checks;

/** Null checks for values that the activity expects to be present. */
public final class NullChecks {
    /**
     * Private and empty, so the class is never instantiated and holds only static helpers.
     */
    private NullChecks() {
    }

    /** Throws when an expression that must give a value gave null, naming the expression. */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when a parameter that must not be null is null, naming the parameter. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Always throws: the named field was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("property " + name + " has not been initialized");
    }
}
