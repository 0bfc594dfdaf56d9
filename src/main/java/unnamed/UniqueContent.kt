/*
 * Serializable product content made of a list of highlights plus optional insider tips and long
 * and brief descriptions. Decoding goes through UniqueContentSerializer, which passes a bitmask of
 * the elements it read to the seen0 constructor. The companion supplies lazily created element
 * serializers in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen0 constructor requires all four low bits to be set, so even the nullable fields must be
 * present. For example, seen0 = 7 (element 3 never read) gives 7 and 15 = 7, which is not 15, so
 * decoding throws.
 */
@Serializable(with = UniqueContentSerializer::class)
data class UniqueContent(
    val highlights: List<String>,
    val insiderTips: String?,
    val longDescription: String?,
    val briefDescription: String?
) {
    // Used by UniqueContentSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, insiderTips: String?, longDescription: String?, briefDescription: String?, highlights: List<*>?) : this(
        highlights = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, UniqueContentSerializer.descriptor); highlights as List<String> },
        insiderTips = insiderTips,
        longDescription = longDescription,
        briefDescription = briefDescription,
    )


    /**
     * PUBLICATION mode lets concurrent threads each build a serializer, but only the first result
     * is kept and shared.
     */
    companion object {
        // Element serializers in descriptor order, as UniqueContentSerializer reads them (it uses 0).
        @JvmField
        val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
