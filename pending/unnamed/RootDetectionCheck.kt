/*
 * Runs a root-detection evaluation for a script recorder. When the computed selector is 1, it runs
 * it directly through SecurityChecks. Otherwise it suspends and hands the recorder and
 * continuation to dispatch.
 */
package unnamed

import guard.Selector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RootDetectionCheck(private val rootDetection: CoroutineRunner, evaluator: ConstraintResolver) :
    ComposeUiUtils(PropertyKeys.lookup(66715), evaluator) {
    override suspend fun evaluate(scriptRecorder: ScriptRecorder) {
        val selector = 100051 % (Selector.seed() xor 0x8ee9e2a7.toInt())
        if (selector != 1) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                dispatch(selector, arrayOf(scriptRecorder, continuation))
            }
            return
        }
        SecurityChecks.evaluateRootDetection(rootDetection, scriptRecorder, true, false)
    }
}
