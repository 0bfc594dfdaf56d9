/*
 * Logs an HTTP response as a hook step. Unless logging is skipped or disabled for the call, it
 * writes the response into a buffer, lets the pipeline proceed, and records then rethrows any
 * exception. In every case it then flushes the header text to the call's LogBuilder and decides
 * how body logging closes the log.
 */
package unnamed

class LogMessageLambda(
    private val skipLogging: Boolean,
    private val logMode: ErrorLevel,
    private val details: List<Any?>,
) {
    suspend operator fun invoke(
        conversation: ResponseHookScope,
        response: ResponseHolder2,
    ) {
        if (skipLogging) {
            return
        }

        // log response
        if (logMode !== ErrorLevel.NONE && !response.call.attributes.contains(LogTags.disableLogging)) {
            val builder = response.call.attributes.get(LogTags.callLogger) as LogBuilder
            val stringBuilder = StringBuilder()
            var failed = false
            try {
                ComposeUtils.logResponse(
                    stringBuilder = stringBuilder,
                    httpResponse = response.call.response,
                    logMode = logMode,
                    details = details,
                )
                conversation.context.proceed()
            } catch (cause: Throwable) {
                LogTags.logResponseException(
                    logMode,
                    stringBuilder,
                    response.call.request,
                    cause,
                )
                // The flag tells the finally block to close the log at once when proceeding
                // failed.
                failed = true
                throw cause
            } finally {
                builder.logResponseHeader(stringBuilder.toString())
                // A failure or a mode without body closes the log now; body mode logs and closes
                // only when the response body was saved.
                if (failed || !logMode.body) {
                    builder.closeResponseLog()
                } else if (logMode.body && ResponseBodyChecks.isBodySaved(response)) {
                    ComposeUtils.logBodyAsync(builder, response)
                    builder.closeResponseLog()
                }
            }
        }
    }
}
