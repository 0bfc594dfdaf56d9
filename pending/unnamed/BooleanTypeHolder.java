/*
 * Holds one shared ScalarType for booleans, named Boolean and mapped to kotlin.Boolean.
 */
package unnamed;

public abstract class BooleanTypeHolder {
    public static final ScalarType booleanType = new ScalarType("Boolean", "kotlin.Boolean");
}
