// Library copy of Ktor client's io.ktor.client.plugins.api.Send.Sender scope (httpSendSender + coroutineContext); only other Ktor copies (the HttpTimeout lambda, an HttpSend continuation) name it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched in this scope run in the given coroutineContext.
 */
public class HttpSendContext(
    public val httpSendSender: SuspendingHandler,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
