package unnamed

import java.util.concurrent.CancellationException

/**
 * The exception that is used to abort the flow collection.
 */
internal class FlowAbortException(@JvmField val owner: ValueCollector) : CancellationException("Flow was aborted, no more elements needed")
