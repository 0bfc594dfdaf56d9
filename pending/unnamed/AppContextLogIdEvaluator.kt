/*
 * Sends a log id read from the app context to a ScriptRecorder, and passes a name from
 * EncodedStrings plus the given evaluator up to AbstractLogIdEvaluator.
 */
package unnamed

import android.content.Context
import guard.FlowGuard
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class AppContextLogIdEvaluator(
    private val appContext: Context,
    evaluator: CommandEvaluator,
) : AbstractLogIdEvaluator(EncodedStrings.decode(20703), evaluator) {

    override suspend fun evaluate(scriptRecorder: ScriptRecorder) {
        // Branch chosen by the runtime flow key; other outcomes go to the shared dispatcher.
        val branch = 77051 % (FlowGuard.key() xor 0x8ee9e2a7.toInt())
        if (branch != 1) {
            // suspendCoroutineUninterceptedOrReturn lets dispatch either finish at once or
            // suspend, with the recorder and this continuation handed over together as one array.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                dispatch(branch, arrayOf(scriptRecorder, continuation))
            }
        }
        scriptRecorder.sendFlushScreen { RingoAndroid.getLogId(appContext) }
    }
}
