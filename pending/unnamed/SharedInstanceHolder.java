/*
 * Holds one shared instance of an AbstractWrapper subclass that adds no members.
 */
package unnamed;

public final class SharedInstanceHolder extends AbstractWrapper {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
