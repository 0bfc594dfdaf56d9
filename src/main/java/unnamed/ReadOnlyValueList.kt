package unnamed

/**
 * A read-only [kotlin.collections.List].
 */
public interface ReadOnlyValueList<out E> : List<E>, Collection<E>
