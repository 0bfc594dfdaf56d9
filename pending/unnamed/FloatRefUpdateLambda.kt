package unnamed

import kotlin.jvm.internal.Ref

/**
 * Stores the result of [Event.apply] for [amount] in [target].
 */
internal suspend fun updateFloatRef(
  scope: Event,
  target: Ref.FloatRef,
  amount: Float
) {
  // Runs apply to completion. target is written only after it returns.
  val newB = scope.apply(amount)
  target.element = newB
}
