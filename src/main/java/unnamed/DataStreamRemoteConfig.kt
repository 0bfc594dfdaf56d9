package unnamed

import kotlinx.serialization.Serializable

/**
 * The analytics data stream's remote config (ConfigKey.KmmDataStreamConfig), which the tracking
 * binding (DependencyProvider2 id 2) reads: only an active config adds the stream tracker, whose
 * queue flushes every [flushIntervalMillis] in batches of [batchSize], retries a batch up to
 * [maxRetries] times and leaves out [excludedEvents]. The first commit names it DataStreamConfig,
 * the name the stream module's own config (DataStreamConfig.kt) holds.
 */
@Serializable
class DataStreamRemoteConfig(
    val isActive: Boolean,
    val flushIntervalMillis: Long,
    val batchSize: Int,
    val maxRetries: Int,
    val excludedEvents: List<String>,
)
