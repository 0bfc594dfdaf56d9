package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Holds a list of custom headers.
 */
@Serializable
public data class CustomHeader(
    public val headers: List<String>
) {
    companion object {
        // Element serializers in descriptor order, as CustomHeaderSerializer reads them (headers, 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<List<String>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
