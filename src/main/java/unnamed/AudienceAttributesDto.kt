/*
 * Holds five app and device attributes as one serializable value. AudienceAttributesSerializer
 * encodes and decodes it, and builds instances through the secondary constructor from nullable
 * decoded fields plus a bitmask of the elements it has read. childSerializers gives that
 * serializer its per-element serializers lazily. The file-level opt-in allows the internal
 * throwMissingFieldException call.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument replaces the plugin-generated serializer; mask 0x1f has one bit per property,
 * all required, so seen0 = 0x0f (language unread) throws MissingFieldException.
 */
@Serializable(with = AudienceAttributesSerializer::class)
data class AudienceAttributesDto(
    val appOsDto: AppOsDto,
    val appVelvizoVersion: String,
    val appOsVersion: String,
    val appBuildType: String,
    val language: String,
) {
    // Used by AudienceAttributesSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, appOsDto: AppOsDto?, appVelvizoVersion: String?, appOsVersion: String?, appBuildType: String?, language: String?) : this(
        appOsDto = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, AudienceAttributesSerializer.descriptor); appOsDto!! },
        appVelvizoVersion = appVelvizoVersion!!,
        appOsVersion = appOsVersion!!,
        appBuildType = appBuildType!!,
        language = language!!,
    )

    /**
     * PUBLICATION mode defers each lookup to first use; racing first calls may each compute a
     * serializer, but all see one published value.
     */
    companion object {
        // Element serializers in descriptor order, as AudienceAttributesSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AppOsDto>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
