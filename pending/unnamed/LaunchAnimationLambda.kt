/*
 * Reads the node's zoomState and runs a ScaleAnimationSuspendLambda in the node's scope, passing
 * the end position's packed value before the start position's.
 */
package unnamed

suspend fun ZoomableNode.launchAnimation(
    startPosition: OffsetUtils,
    threshold: Float,
    endPosition: OffsetUtils,
    duration: Long,
) {
    val zoomState = this.zoomState
    runInScope(ScaleAnimationSuspendLambda(true, zoomState, threshold, endPosition.packedValue, startPosition.packedValue, duration, null))
}
