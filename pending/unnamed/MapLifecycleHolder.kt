/*
 * Pairs memory-trim callbacks with a map lifecycle observer so the two travel together.
 */
package unnamed

public data class MapLifecycleHolder(
	public val componentCallbacks: MemoryTrimCallbacks,
	public val lifecycleObserver: MapLifecycleObserver
){
	override fun toString(): String {
		return "MapTagData(componentCallbacks=$componentCallbacks, lifecycleObserver=$lifecycleObserver)"
	}
}
