/*
 * Stateless InstanceMarker, shared as the single INSTANCE field.
 */
package unnamed;

public final class DefaultInstance implements InstanceMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
