/*
 * Reads and writes parts of the search pipeline metadata as Apollo JSON adapters. Each fromJson
 * walks the current object with selectName, matching names by their index in RESPONSE_NAMES, then
 * builds the value; a required field left unset ends the read through missingField. The query
 * transformer and ranker adapters first read their own names, then rewind so PipelineStageAdapter
 * can read the stage metadata fragment from the start of the same object. Their reader must
 * therefore be able to go back. Their toJson writes the fragment's fields flat into that same
 * object, after their own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// The search pipeline metadata's parts (SearchPipelineMetaDataSelections) that PipelineConfigAdapter reads into
// MetaData. Its candidate generators and rankers are the classes MetaData holds under other names: the candidate
// generator that CandidateSourceResponseAdapter reads, and the ranker (__typename, metaProperties, stage metadata).
typealias CandidateSourceResponse = CandidateGenerator
typealias MetaProperties = Ranker

// PipelineConfigAdapter calls CommonAdapters' wrapping extensions in their static form (receiver as first argument).
fun <T> CommonAdapters.list(adapter: Adapter<T>, enableAnnotations: Boolean): ObjectAdapter<T> = ObjectAdapter(adapter, enableAnnotations)

/**
 * Each of these wrappers ignores its CommonAdapters receiver and only wraps [adapter]; this one
 * gives Apollo's ListAdapter, which reads and writes a JSON array of the wrapped adapter's values.
 */
fun <T> CommonAdapters.delegate(adapter: Adapter<T>): ListAdapter<T> = ListAdapter(adapter)

fun <T> CommonAdapters.nullable(adapter: Adapter<T>): NullableAdapter2<T> = NullableAdapter2(adapter)

/** availablePipelines' entries: the pipeline's id (required). */
object AvailablePipelineAdapter : Adapter<AvailablePipeline> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    // For {"id":"p1"} this returns AvailablePipeline("p1"); with no id, missingField fails the
    // read instead of giving a null id.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePipeline {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AvailablePipeline(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailablePipeline) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

/** queryTransformer: __typename, then the stage metadata fragment's fields in the same object (as ObjectTypeAdapter4 reads the mixer). */
object QueryTransformerAdapter : Adapter<QueryTransformer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryTransformer {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object so that PipelineStageAdapter sees every field,
        // including those the loop passed over; this needs a reader that can rewind, such as the
        // map-backed one that a buffered obj(true) wrapper gives.
        reader.rewind()
        val attributes = PipelineStageAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the fragment read, so a missing __typename fails
        // after the stage fields have been parsed.
        return QueryTransformer(__typename ?: missingField(reader, "__typename"), attributes)
    }

    /**
     * Opens no object of its own: the fragment's fields follow __typename in whatever object the
     * caller has opened, which is the flat layout fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryTransformer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PipelineStageAdapter.toJson(writer, customScalarAdapters, value.searchPipelineStageMetaDataAttributes)
    }
}

/** rankers' entries: __typename and metaProperties (key, value), then the stage metadata fragment's fields. */
object MetaPropertiesAdapter : Adapter<Ranker> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "metaProperties")

    /**
     * Both __typename and metaProperties are required: {"__typename":"T","metaProperties":[]}
     * gives an empty property list, while a missing metaProperties ends the read in missingField.
     * The stage fields come from the rewound reader, as in QueryTransformerAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ranker {
        var __typename: String? = null
        var metaProperties: List<Property>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) is unbuffered because PropertyAdapter reads each entry straight
                // through without rewinding; list() reads the JSON array, so
                // [{"key":"k","value":"v"}] gives listOf(Property("k", "v")).
                1 -> metaProperties = PropertyAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val attributes = PipelineStageAdapter.fromJson(reader, customScalarAdapters)
        return Ranker(__typename ?: missingField(reader, "__typename"), metaProperties ?: missingField(reader, "metaProperties"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ranker) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("metaProperties")
        PropertyAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.metaProperties)
        PipelineStageAdapter.toJson(writer, customScalarAdapters, value.searchPipelineStageMetaDataAttributes)
    }

    /** One metaProperties entry: key and value, both required. */
    object PropertyAdapter : Adapter<Property> {
        val RESPONSE_NAMES: List<String> = listOf("key", "value")

        /**
         * An entry missing its key or its value throws from missingField, which fails the whole
         * ranker read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Property(key ?: missingField(reader, "key"), value ?: missingField(reader, "value"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Property) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
