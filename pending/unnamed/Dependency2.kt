package unnamed

/**
 * Equality and hash include the mutable subscriber, so setting subscriber changes hashCode.
 */
class Dependency2(val
mutex: SyncMutex)
{
    var
    subscriber: Subscriber? = null

    override
    operator fun
            equals(other: Any?) = this === other || other is Dependency2 && mutex == other.mutex && subscriber == other.subscriber

    override
    fun hashCode() = 31 * mutex.hashCode() + (subscriber?.hashCode() ?: 0)

    override
    fun toString() = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
