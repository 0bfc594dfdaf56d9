// Library copy of androidx.core Pools.SynchronizedPool; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class SynchronizedPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {
	val lock = Any()
	/**
	 * acquire and release share one lock, so they run one at a time.
	 */
	override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }
	override fun acquire(): T? = synchronized(lock) { super.acquire() }
}
