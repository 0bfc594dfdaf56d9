package unnamed

/**
 * A search debug entry; PipelineDebug carries the free-text search pipeline's debug info.
 */
sealed class DebugEntry
