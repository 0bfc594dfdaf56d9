@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable model; entries in languages may be null, so readers must handle them.
 */
@Serializable(with = TourGuideLanguageDataSerializer::class)
data class TourGuideLanguageData(
    val description: String,
    val languages: List<String?>
)
{
    // Used by TourGuideLanguageDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, description: String?, languages: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        description = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, TourGuideLanguageDataSerializer.descriptor); description!! },
        languages = languages as List<String?>,
    )

    companion object {
        // Element serializers in descriptor order, as TourGuideLanguageDataSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String?>>() as KSerializer<Any> },
        )
    }
}
