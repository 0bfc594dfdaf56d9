/*
 * Adds a setter to StateValue, so the held value can be replaced.
 */
package unnamed;

public interface MutableValueHolder extends StateValue {
    void setValue(Object obj);
}
