/*
 * Holds one RequestPipelineContext, fixed at construction, as a single object.
 */
package unnamed

class RequestContextHolder(
    val context: RequestPipelineContext
)
