/*
 * Provides one shared instance of this Callback2 subclass, which adds no members of its own.
 */
package unnamed;

public final class NoOpHolder extends Callback2 {
    public static final NoOpHolder instance = new NoOpHolder();
}
