package unnamed

import kotlin.jvm.internal.Ref

/**
 * Stores the result of [Event.consume] for [amount] in [target].
 */
internal suspend fun updateFloatRef(
  scope: Event,
  target: Ref.FloatRef,
  amount: Float
) {
  // Suspends while consume runs. target is written only after it returns.
  val newB = scope.consume(amount)
  target.element = newB
}
