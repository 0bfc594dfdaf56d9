/*
 * Resolves exactly one data identifier, the one given at construction, and returns null for any
 * other. A result from the constraint resolver wins. Otherwise the subclass's evaluate fills a
 * ScriptRecorder, and the recorded list is returned in a ResolvedLog together with the id string
 * and the context.
 */
package unnamed

abstract class AbstractLogIdEvaluator(logId: DataIdentifier, val evaluator: ConstraintResolver) : LogIdResolver {
    val logId = logId
    override val logIds = listOf(logId)

    override suspend fun resolve(id: DataIdentifier): Any? {
        // Only the log id this evaluator was created for is handled.
        if (id != logId) return null
        val context = createEvaluationContext()
        val resolved = evaluator.resolve(context)
        if (resolved != null) {
            return ResultFactory.dispatch(87401, resolved.dispatch(89706) as ResultSummary)
        }
        val recorder = ScriptRecorder(evaluator)
        evaluate(recorder)
        return ResolvedLog(id.dispatch(10354) as String, context, recorder.dispatch(94302) as List<*>)
    }

    open fun createEvaluationContext(): ResultSummary = DefaultResultSummary as ResultSummary

    abstract suspend fun evaluate(recorder: ScriptRecorder): Any?
}
