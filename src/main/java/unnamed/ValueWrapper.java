/*
 * A base for wrappers that hold one value of any type, fixed at construction.
 */
package unnamed;

public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
