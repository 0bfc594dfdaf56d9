@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/** One entry of the blocked-geos feature ("BlockedGEOsFeature.Geo"): its geo ids and web view url, as BlockedGeoSerializer reads and writes them. */
@Serializable(with = BlockedGeoSerializer::class)
internal data class BlockedGeo(
    val geoIds: List<String>,
    val webviewUrl: String,
) {
    // Used by BlockedGeoSerializer: bit 0 of seen0 marks geo_ids, bit 1 webview_url; both are required.
    @Suppress("UNCHECKED_CAST")
    constructor(webviewUrl: String?, seen0: Int, geoIds: List<*>?) : this(
        geoIds = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, BlockedGeoSerializer.descriptor); geoIds as List<String> },
        webviewUrl = webviewUrl!!,
    )

    companion object {
        // Element serializers in descriptor order, as BlockedGeoSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() as KSerializer<Any> },
        )
    }
}
