/*
 * Wraps a downstream collector so that each query response carrying errors is either replaced by
 * what the error handler returns or passed on unchanged with a log line, and only then emitted.
 * Responses without errors go straight through in every mode. The handler returns a Result: a
 * success replaces the response with the handler's own, while a failure is logged and rethrown
 * from emit, so the downstream collector never sees that response.
 */
package unnamed

import com.apollographql.apollo.api.Operation

/**
 * Passes responses on to [collector], sending responses with errors through [errorHandler] first.
 * With [mode] 0 the handler is always present; otherwise errors are discarded when there is no handler.
 */
class ErrorHandlingCollector(
    private val collector: ResponseCollector<QueryResponse>,
    private val errorHandler: ResponseErrorHandler?,
    apolloService: ApolloService,
    private val mode: Int,
) : ResponseCollector<QueryResponse> {
    override suspend fun emit(value: QueryResponse) {
        val response =
            when (mode) {
                0 -> {
                    if (value.hasErrors()) {
                        val operation = value.operation
                        errorHandler!!
                            .handle(value)
                            .reportResult(operation, "Request failed by errorHandler")
                    } else {
                        value
                    }
                }
                else -> {
                    if (value.hasErrors()) {
                        val operation = value.operation
                        if (errorHandler != null) {
                            errorHandler
                                .handle(value)
                                .reportResult(operation, "Request failed by errorHandler")
                        } else {
                            // Without a handler the errors stay in the response; only this log
                            // line marks them as discarded.
                            logInfo(
                                "Errors in response discarded by default, operation: " +
                                    "${operation.name()}",
                            )
                            value
                        }
                    } else {
                        value
                    }
                }
            }

        collector.emit(response)
    }

    /**
     * The operation is passed in because a failure has no response to read it from; on success the
     * name comes from the handler's own response.
     */
    private fun Result<QueryResponse>.reportResult(
        operation: Operation<*>,
        messageOnFailure: String,
    ): QueryResponse {
        return fold(
            onSuccess = {
                logInfo(
                    "Errors in response discarded by errorHandler, operation: " +
                        "${it.operation.name()}",
                )
                it
            },
            onFailure = {
                logInfo("$messageOnFailure, operation: ${operation.name()}")
                throw it
            },
        )
    }
}
