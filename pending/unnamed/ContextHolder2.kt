package unnamed

/**
 * Holds one pipeline context, set at construction and never reassigned.
 */
class ContextHolder2(
    val context: RequestPipelineContext
)
