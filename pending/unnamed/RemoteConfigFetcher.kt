/*
 * Evaluation fetches data for the default request key, dispatches the result under that same key
 * and step, wraps it in an EvaluationResult with a null second argument and passes it to the
 * recorder.
 */
package unnamed

internal class RemoteConfigFetcher(
    private val dataManager: AppInventory,
    evaluator: ConstraintResolver
): AbstractLogIdEvaluator(EncodedStrings.decode(69010), evaluator) {

    override suspend fun evaluate(recorder: ScriptRecorder) {
        dataManager.fetch(listOf(RequestKeys.defaultKey()))
            .dispatch(34501, RequestKeys.defaultKey(), ModuleInitLambda.step19)
            .let { EvaluationResult(it, null) }
            .run { recorder.execute(this) }
    }
}
