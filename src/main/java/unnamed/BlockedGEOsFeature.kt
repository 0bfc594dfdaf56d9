@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The blocked-GEOs feature's setting (serial name com.velvizo.android.features.domain.models.BlockedGEOsFeature):
 * the blocked GEOs; serialized by BlockedGEOsFeatureSerializer.
 */
@Serializable(with = BlockedGEOsFeatureSerializer::class)
data class BlockedGEOsFeature(val blocked: List<String>) {
    // Used by BlockedGEOsFeatureSerializer: bit 0 of seen0 marks blocked as read; the element is required.
    constructor(seen0: Int, blocked: List<String>?) : this(
        blocked = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, BlockedGEOsFeatureSerializer.descriptor); blocked!! },
    )

    companion object {
        // Serializers by element index, as BlockedGEOsFeatureSerializer reads them.
        @JvmField
        val serializers: Array<Lazy<KSerializer<out Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
