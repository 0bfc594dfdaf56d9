package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import io.ktor.client.HttpClient

/**
 * Request prepared for execution with [client].
 */
public class HttpStatementExecutor public constructor(
    public val builder: HttpRequestBuilder,
    public val client: HttpClient
) {
    override fun toString(): String = "HttpStatement[${builder.url}]"

    /**
     * Runs a copy of [builder], returns the saved response and releases the original one.
     */
    public suspend fun executeFollowingRedirects(): ResponseHolder2 = try {
        // Execution runs on a copy, so the caller's builder is only read, never changed.
        val builder = HttpRequestBuilder().apply {
            executionContext = this@HttpStatementExecutor.builder.executionContext
            takeFrom(this@HttpStatementExecutor.builder)
        }
        val call = client.execute(builder)
        // The response is saved before the live one is released, so the returned copy is read
        // before its source is discarded.
        val result = call.save().response
        execute(call.response)
        result
    } catch (cause: CancellationException) {
        // Rethrows the unwrapped cancellation so callers see the underlying cause.
        throw cause.unwrapCancellationException()
    }

    /**
     * Completes the response's job, cancels its content and waits for the job to finish.
     */
    public suspend fun execute(response: ResponseHolder2) {
        val job = response.coroutineContext[Job] as CompletableJob
        job.complete()
        try {
            PaddingModifiers.release(response.content)
        } catch (cause: Throwable) {
        }

        // Release errors are swallowed above, so this wait is always reached.
        job.join()
    }
}
