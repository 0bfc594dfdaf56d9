/*
 * A suspending handler that takes a flow collector and a throwable and logs the error under the
 * "VisitorRegistry" tag. Both variant branches log identically, and nothing is emitted to the
 * collector.
 */
package unnamed

class VisitorRegistryErrorLogger(
    @JvmField val layoutMeasurePolicy: AppInitializer,
    @JvmField val variant: Int,
) : suspend (kotlinx.coroutines.flow.FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<*>, error: Throwable) {
        when (variant) {
            0 -> AppLogger.logError("VisitorRegistry", error)
            else -> AppLogger.logError("VisitorRegistry", error)
        }
    }
}
