/*
 * Adds nothing to DatabaseConnectionListener; it carries only what that interface itself provides.
 */
package unnamed;

public final class EmptyImplementation implements DatabaseConnectionListener {
}
