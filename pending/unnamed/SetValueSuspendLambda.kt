/*
 * Suspend body that sets the scroll state's internal animation to the stored value; both branches
 * of the tag switch make the same call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState

internal class SetValueSuspendLambda(
  private val scrollState: ScrollState,
  private val value: Float,
  private val tag: Int
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    when (this.tag) {
      0 -> this.scrollState.internalAnimation.setValue(this.value)
      else -> this.scrollState.internalAnimation.setValue(this.value)
    }
  }
}
