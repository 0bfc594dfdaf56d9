package unnamed;

/**
 * Utility class for float identities.
 */
public abstract class FloatDefaults {

    /**
     * Always 0, assigned once when the class loads.
     */
    public static final float zero;

    static {
        zero = 0;
    }
}
