/*
 * Data-stream settings: an on/off switch, idle time, batch size, retry count and a list of batch
 * failure codes marked discardable. KMMDataStreamConfigurationSerializer builds it through the
 * secondary constructor, which checks a bitmask of the fields read, and takes element serializers
 * from childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * All five properties are required, because 0x1f sets bits 0 to 4; for example, seen0 = 0x0f, with
 * discardableBatchFailureCodes unread, throws before any property is assigned.
 */
@Serializable(with = KMMDataStreamConfigurationSerializer::class)
data class KMMDataStreamConfiguration(
    val enabled: Boolean,
    val maxIdleTimeMillis: Long,
    val maxBatchSize: Int,
    val maxRetryCount: Int,
    val discardableBatchFailureCodes: List<Int>
) {
    // Used by KMMDataStreamConfigurationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, enabled: Boolean?, maxIdleTimeMillis: Long?, maxBatchSize: Int?, maxRetryCount: Int?, discardableBatchFailureCodes: List<*>?) : this(
        enabled = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, KMMDataStreamConfigurationSerializer.descriptor); enabled!! },
        maxIdleTimeMillis = maxIdleTimeMillis!!,
        maxBatchSize = maxBatchSize!!,
        maxRetryCount = maxRetryCount!!,
        discardableBatchFailureCodes = discardableBatchFailureCodes as List<Int>,
    )



    /**
     * PUBLICATION mode lets concurrent first accesses each build a serializer, but only one stored
     * value is returned afterwards.
     */
    companion object {
        // Element serializers in descriptor order, as KMMDataStreamConfigurationSerializer reads them (it uses 4).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Long>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Int>>() as KSerializer<Any> },
        )
    }
}
