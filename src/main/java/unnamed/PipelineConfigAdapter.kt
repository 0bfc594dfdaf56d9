/*
 * Converts a search MetaData to and from JSON as an Apollo adapter typed as Any, and instance
 * gives the same object typed for MetaData. toJson writes the seven fields in a fixed order, each
 * through the adapter for its type. fromJson reads names in any order into local nullables, then
 * builds MetaData and fails when the active pipeline or a required list is absent.
 * queryTransformer, mixer and executionTime may stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PipelineConfigAdapter : Adapter<Any> {

    /** This adapter as PaginatedResultAdapter reads and writes SearchResult.metaData with it (a MetaData). */
    @Suppress("UNCHECKED_CAST")
    val instance: Adapter<MetaData> get() = this as Adapter<MetaData>

    /**
     * Order matters: selectName returns a name's position in this list and fromJson's branches 0
     * to 6 depend on it; e.g. "mixer" gives 4.
     */
    val fieldNames = listOf(
        "activePipeline",
        "availablePipelines",
        "queryTransformer",
        "candidateGenerators",
        "mixer",
        "rankers",
        "executionTime"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val metaData = value as MetaData
        writer.name("activePipeline")
        CommonAdapters
            .list(IdFieldAdapter, false)
            .toJson(writer, customScalarAdapters, metaData.activePipeline)
        writer.name("availablePipelines")
        CommonAdapters
            .delegate(AvailablePipelineAdapter.obj(false))
            .toJson(writer, customScalarAdapters, metaData.availablePipelines)
        writer.name("queryTransformer")
        CommonAdapters
            .nullable(QueryTransformerAdapter.obj(true))
            .toJson(writer, customScalarAdapters, metaData.queryTransformer)
        writer.name("candidateGenerators")
        CommonAdapters
            .delegate(CandidateSourceResponseAdapter.obj(true))
            .toJson(writer, customScalarAdapters, metaData.candidateGenerators)
        writer.name("mixer")
        CommonAdapters
            .nullable(ObjectTypeAdapter4.obj(true))
            .toJson(writer, customScalarAdapters, metaData.mixer)
        writer.name("rankers")
        CommonAdapters
            .delegate(MetaPropertiesAdapter.obj(true))
            .toJson(writer, customScalarAdapters, metaData.rankers)
        writer.name("executionTime")
        // executionTime is the only plain scalar here, written directly with NullableIntAdapter,
        // so a null value becomes a JSON null.
        NullableIntAdapter.toJson(writer, customScalarAdapters, metaData.executionTime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var _activePipeline: ActivePipelineId? = null
        var _availablePipelines: List<AvailablePipeline>? = null
        var _queryTransformer: QueryTransformer? = null
        var _candidateGenerators: List<CandidateSourceResponse>? = null
        var _mixer: Mixer? = null
        var _rankers: List<MetaProperties>? = null
        var _executionTime: Int? = null

        // Each pass handles one field name; any result outside 0 to 6 ends the loop, and the
        // collected values are checked only after that.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _activePipeline = IdFieldAdapter.obj(false).fromJson(reader, customScalarAdapters) as ActivePipelineId?
                1 -> _availablePipelines = AvailablePipelineAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                // Optional objects are read through nullable(), which accepts a JSON null and
                // yields null without calling the object adapter.
                2 -> _queryTransformer = QueryTransformerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as QueryTransformer?
                3 -> _candidateGenerators = CandidateSourceResponseAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                4 -> _mixer = ObjectTypeAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters) as Mixer?
                5 -> _rankers = MetaPropertiesAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                6 -> _executionTime = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                else -> break
            }
        }

        // A missing required field throws through missingField, which names it. For example, no
        // "rankers" key fails the whole read, while a missing "mixer" just leaves mixer null.
        return MetaData(
            activePipeline = requireNotNull(_activePipeline) { missingField(reader, "activePipeline") },
            availablePipelines = requireNotNull(_availablePipelines) { missingField(reader, "availablePipelines") },
            queryTransformer = _queryTransformer,
            candidateGenerators = requireNotNull(_candidateGenerators) { missingField(reader, "candidateGenerators") },
            mixer = _mixer,
            rankers = requireNotNull(_rankers) { missingField(reader, "rankers") },
            executionTime = _executionTime
        )
    }
}
