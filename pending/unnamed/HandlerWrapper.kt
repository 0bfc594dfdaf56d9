/*
 * Adapts one suspend handler that takes two untyped arguments to an interceptor pipeline, and
 * caseId, fixed at construction, picks which pair of arguments each invoke passes. Some cases wrap
 * the pipeline in a scope object. Two cases run the rest of the pipeline first and hand any
 * failure to the handler. The fallback passes the context plus the pipeline's proceed function.
 */
package unnamed

internal class HandlerWrapper(
    private val block: suspend (Any?, Any?) -> Any?,
    private val caseId: Int,
) {
    suspend operator fun invoke(pipeline: InterceptorContext, arg: Any?) {
        when (caseId) {
            0 -> block(PipelineHookScope(pipeline), pipeline.subject)
            1 -> try {
                // If the handler returns null, the failure is dropped and invoke completes
                // normally.
                pipeline.proceed()
            } catch (cause: Throwable) {
                // The handler may hand back an exception that is then thrown instead.
                val rethrown = block((pipeline.context as CallContext).request, cause) as Throwable?
                if (rethrown != null) {
                    throw rethrown
                }
            }
            2 -> block(ContextHookScope(pipeline), pipeline.context)
            3 -> try {
                pipeline.proceed()
            } catch (cause: Throwable) {
                // The handler may hand back an exception that is then thrown instead.
                val rethrown = block(CallResponseView(pipeline.context as CallResponse), cause) as Throwable?
                if (rethrown != null) {
                    throw rethrown
                }
            }
            4 -> block(SubjectHookScope(pipeline), pipeline.subject)
            5 -> block(SubjectTransformScope(pipeline), pipeline.subject)
            6 -> block(ContextTransformScope(pipeline), pipeline.context)
            else -> block(pipeline.context, pipeline::proceed)
        }
    }
}
