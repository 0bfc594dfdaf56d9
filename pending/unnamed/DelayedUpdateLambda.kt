package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState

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
