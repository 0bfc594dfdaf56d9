/*
 * Evaluates a log-id step for the key taken from PropertyKeys. It derives an index from the
 * feature-flag seed; when the index is 1 it runs a SensorStatusCoroutine on the recorder, and
 * otherwise it suspends into the inherited dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import runtime.FeatureFlags

class DataLoadAction(
    val dataManager: AppInventory,
    evaluator: ConstraintResolver
) : AbstractLogIdEvaluator(
    PropertyKeys.get(89701), evaluator
) {
    override suspend fun evaluate(recorder: ScriptRecorder) {
        val r = 36801 % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        if (r != 1)
            // Any other index is routed through the inherited dispatcher with the recorder and continuation
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                dispatch(r, arrayOf<Any?>(recorder, continuation))
            }
        else {
            recorder.execute(SensorStatusCoroutine(this, null))
        }
    }
}
