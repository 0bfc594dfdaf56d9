/*
 * A coroutine scope that pairs an OutputSink with its coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ChannelCoroutineScope(
    val channel: OutputSink,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
