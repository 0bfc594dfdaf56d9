/*
 * Shares a single ScalarType that pairs the name Boolean with kotlin.Boolean.
 */
package unnamed;

public abstract class BooleanTypeHolder2 {
    public static final ScalarType booleanType = new ScalarType("Boolean", "kotlin.Boolean");
}
