/*
 * Abstract base with a single check() that subclasses implement to return true or false.
 */
package unnamed;

public abstract class Condition {
    public abstract boolean check();
}
