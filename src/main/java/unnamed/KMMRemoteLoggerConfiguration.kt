/*
 * Holds remote logger settings: an on/off flag, four integer limits and an optional list of
 * severity names. Decoding goes through KMMRemoteLoggerConfigurationSerializer, which calls the
 * secondary constructor with a bit mask of the elements it read and the raw values. That
 * constructor checks the mask before unwrapping each value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0x3f covers all six elements, so supportedSeverities must still appear in input even
 * though it is nullable. For example, a seen0 of 0x1f masks to 0x1f, not 0x3f, and throws.
 */
@Serializable(with = KMMRemoteLoggerConfigurationSerializer::class)
data class KMMRemoteLoggerConfiguration(
    val enabled: Boolean,
    val maxIdleTimeMillis: Int,
    val maxBatchSize: Int,
    val maxRetryCount: Int,
    val logCharacterLimit: Int,
    val supportedSeverities: List<String>?
)
{
    // Used by KMMRemoteLoggerConfigurationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, enabled: Boolean?, maxIdleTimeMillis: Int?, maxBatchSize: Int?, maxRetryCount: Int?, logCharacterLimit: Int?, supportedSeverities: List<*>?) : this(
        enabled = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, KMMRemoteLoggerConfigurationSerializer.descriptor); enabled!! },
        maxIdleTimeMillis = maxIdleTimeMillis!!,
        maxBatchSize = maxBatchSize!!,
        maxRetryCount = maxRetryCount!!,
        logCharacterLimit = logCharacterLimit!!,
        supportedSeverities = supportedSeverities as List<String>?,
    )

    /**
     * PUBLICATION mode lets concurrent first reads each run an initializer, but only one
     * serializer per slot is kept; slot 5 holds the List<String> serializer.
     */
    companion object {
        // Element serializers in descriptor order, as KMMRemoteLoggerConfigurationSerializer reads them (it uses 5).
        @JvmField
        val lazyChildSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
    }
}
