/*
 * AbstractSingleton subclass with no members, exposing a shared instance in INSTANCE.
 */
package unnamed;

public final class EmptyInstance extends AbstractSingleton {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
