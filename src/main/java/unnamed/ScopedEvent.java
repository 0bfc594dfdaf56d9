/*
 * Adds no members to ScopedEventBase; it only names a narrower type.
 */
package unnamed;

public interface ScopedEvent
        extends ScopedEventBase {
}
