// Library copy of Firebase Sessions 2.0.7 FirebaseSessionsDependencies.Dependency (SyncMutex is its Mutex, Subscriber its SessionSubscriber); nothing in the app names it, out of the build: the build uses the library itself.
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
