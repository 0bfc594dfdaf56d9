package unnamed

/**
 * payload only returns data and never checks lastUpdatedTimeMs or lifeTimeMs.
 */
data class DiskCache<T>(
	val data: T,
	val lastUpdatedTimeMs: Long,
	val lifeTimeMs: Long
) : Expirable(data) {
	override val payload: T? get() = data
	override val timestamp: Long get() = lastUpdatedTimeMs
	override val timeToLive: Long get() = lifeTimeMs
}
