package unnamed;

/**
 * Holder for a nullable boolean.
 */
public final class NullableFlag {
    /**
     * Has three states, and null is distinct from false. Check for null before unboxing.
     */
    public Boolean flag;
}
