/*
 * Passes a value with the collector's state to block and sends any non-null Action result; mode 0
 * first drops values that are not an Action.
 */
package unnamed

class TransformCollectLambda(
    private val block: suspend (Any?, Any?) -> Any?,
    private val mode: Int,
) {
    suspend fun invoke(collector: ReducerScope, value: Any?) {
        if (mode == 0) {
            val marker = value as? Action ?: return
            val result = block(collector.state, marker) as Action? ?: return
            collector.send(result)
        } else {
            val result = block(collector.state, value) as Action? ?: return
            collector.send(result)
        }
    }
}
