package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutines launched in this scope run in the given coroutineContext.
 */
public class HttpSendContext(
    public val httpSendSender: SuspendingHandler,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
