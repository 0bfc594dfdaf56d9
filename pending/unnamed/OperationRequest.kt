/*
 * Holds an operation with a request UUID, an execution context and optional attributes; the
 * one-argument constructor supplies a random UUID, xz6 and null.
 */
package unnamed

import java.util.UUID

class OperationRequest(
    val operation: pxd,
    var requestUuid: UUID,
    var executionContext: l77,
    var attributes: List<*>?
)  {

    constructor(operation: pxd) : this(operation, UUID.randomUUID(), xz6, null as List<*>?)

    fun duplicate(): OperationRequest {
        return OperationRequest(this.operation, this.requestUuid, this.executionContext, this.attributes)
    }

    /**
     * The new request briefly gets a fresh random UUID, which is then overwritten, so the result
     * matches duplicate() field for field.
     */
    fun reset(): OperationRequest {
        val request = OperationRequest(this.operation)
        request.requestUuid = this.requestUuid
        request.executionContext = this.executionContext
        request.attributes = this.attributes
        return request
    }
}
