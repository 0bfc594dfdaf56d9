package unnamed

/**
 * compute only returns data and never checks lastUpdatedTimeMs or lifeTimeMs.
 */
data class DiskCache<T>(
	val data: T,
	val lastUpdatedTimeMs: Long,
	val lifeTimeMs: Long
) : DeferredValue<T?>() {
	override fun compute(): T? {
		return data
	}
}
