/*
 * Maps ThingsToDoDebug to and from Apollo JSON. Reading takes __typename, rewinds, then lets
 * ExperimentAssignmentAdapter parse the same object into attributes. Writing puts __typename
 * first, then each attributes field under its own name, with nulls allowed.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StrategyDecisionAdapter : Adapter<ThingsToDoDebug> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoDebug {
        var typename: String? = null
        // selectName returns 0 only for __typename, so the loop stops at the first other name. If
        // __typename was not read before that, missingField below throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets the attributes adapter read the object from its start, including names
        // this loop already passed.
        reader.rewind()

        val attributes = ExperimentAssignmentAdapter.fromJson(reader, customScalarAdapters)
        return ThingsToDoDebug(
            typename ?: missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    /**
     * The attributes fields are written inline in a fixed order, so the output object holds
     * __typename and all eight fields side by side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoDebug) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("criteria")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.criteria)
        writer.name("fallbackReason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.fallbackReason)
        writer.name("fallbackUsed")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.attributes.fallbackUsed)
        writer.name("modelVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.modelVersion)
        writer.name("resolvedStrategy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.resolvedStrategy)
        writer.name("sourceOfTruth")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.sourceOfTruth)
        writer.name("sourceStrategy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.sourceStrategy)
        writer.name("treatment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributes.treatment)
    }
}
