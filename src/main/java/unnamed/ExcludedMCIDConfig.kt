@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both properties have no defaults, so both are required when decoding.
 */
@Serializable(with = ExcludedMCIDConfigSerializer::class)
data class ExcludedMCIDConfig(
    val partnerExclusionEnabled: Boolean,
    val excludedMCIDs: List<String>,
)
{
    // Used by ExcludedMCIDConfigSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, excludedMCIDs: List<*>?, partnerExclusionEnabled: Boolean?) : this(
        partnerExclusionEnabled = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ExcludedMCIDConfigSerializer.descriptor); partnerExclusionEnabled!! },
        excludedMCIDs = excludedMCIDs as List<String>,
    )

    companion object {
        // Element serializers in descriptor order, as ExcludedMCIDConfigSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
    }
}
