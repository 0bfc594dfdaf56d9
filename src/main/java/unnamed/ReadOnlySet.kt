/*
 * A Set subtype that adds no members and is covariant in its element.
 */
package unnamed

public interface ReadOnlySet<out E>: Set<E>
