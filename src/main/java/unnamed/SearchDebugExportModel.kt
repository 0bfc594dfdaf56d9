/*
 * Holds a search's debug export: the available pipeline ids, the chosen pipeline, execution time,
 * properties, optional results and the search term. SearchDebugExportModelSerializer reads the
 * fields and builds the model through the secondary constructor, passing a seen0 bitmask of the
 * elements it read. The companion supplies the six element serializers in descriptor order. The
 * internal serialization API is opted into because the constructor calls
 * throwMissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.ResultDebugExportModel as SearchResultDebugExportModel

/**
 * The mask 0x3f needs all six bits, so results must be present even though it is nullable. For
 * example, seen0 = 0x2f (bit 4 unset) fails the check and throws.
 */
@Serializable(with = SearchDebugExportModelSerializer::class)
data class SearchDebugExportModel(
    val availablePipelines: List<String>,
    val pipelineId: String,
    val executionTime: ExecutionTimeExportModel,
    val properties: SearchPropertyDebugExportModel,
    val results: List<SearchResultDebugExportModel>?,
    val searchTerm: String,
)
{
    // Used by SearchDebugExportModelSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, availablePipelines: List<*>?, pipelineId: String?, executionTime: ExecutionTimeExportModel?, properties: SearchPropertyDebugExportModel?, results: List<*>?, searchTerm: String?) : this(
        availablePipelines = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, SearchDebugExportModelSerializer.descriptor); availablePipelines as List<String> },
        pipelineId = pipelineId!!,
        executionTime = executionTime!!,
        properties = properties!!,
        results = results as List<SearchResultDebugExportModel>?,
        searchTerm = searchTerm!!,
    )

    /**
     * Under PUBLICATION, concurrent first reads may each run an initializer, but only one value is
     * kept. Slots 2 and 3 are taken from the serializer's own childSerializers().
     */
    companion object {
        // Element serializers in descriptor order, as SearchDebugExportModelSerializer reads them (it uses 0, 4).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { SearchDebugExportModelSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { SearchDebugExportModelSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<SearchResultDebugExportModel>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
