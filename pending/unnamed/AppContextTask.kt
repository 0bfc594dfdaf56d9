/*
 * Supplies the held Android context as the result when the recorder runs this task's evaluate
 * step.
 */
package unnamed

import android.content.Context

class AppContextTask(
    val appContext: Context,
    evaluator: CommandEvaluator,
) : BaseEvaluatorTask(
    EncodedStrings.decode(49461),
    commandEvaluator = evaluator,
) {
    override suspend fun evaluate(scriptRecorder: ScriptRecorder) {
        scriptRecorder.execute { appContext }
    }
}
