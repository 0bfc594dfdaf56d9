/*
 * A collection that is also a ReadOnlySet of non-null elements.
 */
package unnamed

public interface ReadOnlyCollection<out E : Any> : ReadOnlySet<E> , Collection<E>
