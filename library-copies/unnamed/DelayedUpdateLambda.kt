// Library copy of Compose animation-core's suspend animate internals (runs the delayed state update for value, initialVelocity, an AnimationState and startTimeNanos in a coroutineScope); nothing names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Holds the arguments for DelayedUpdate until invoke is called.
 */
internal class DelayedUpdateLambda(val `value`: Any, val `initialVelocity`: Any, val `targetState`: AnimationState<*, *>, val `anim`: AnimationScope<*, *>, val `startTimeNanos`: Float) {
  public suspend fun invoke() {
    runInScope()
  }

  private suspend fun runInScope() {
    // Suspends until DelayedUpdate and any children it launches complete.
    coroutineScope(DelayedUpdate(value, initialVelocity, targetState, anim, startTimeNanos, null))
  }
}
