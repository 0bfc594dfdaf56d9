/*
 * Converts an Assignment to and from JSON through Apollo's Adapter interface. toJson writes the
 * three fields in a fixed order, while fromJson accepts them in any order and builds the
 * Assignment once the field loop ends.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AssignmentAdapter : Adapter<Assignment> {
    @JvmField
    val fieldNames: List<String> =
        listOf("key", "reasonNotAllocated", "assignmentValue")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Assignment) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)

        writer.name("reasonNotAllocated")
        ScalarAdapter.REASON_NOT_ALLOCATED.nullable().toJson(writer, customScalarAdapters, value.reasonNotAllocated)

        writer.name("assignmentValue")
        // obj(false) wraps ValueTypeAdapter so the value is written as its own nested object, and
        // nullable() writes a JSON null when assignmentValue is absent.
        ValueTypeAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.assignmentValue
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Assignment {
        var key: String? = null
        var reasonNotAllocated: ReasonNotAllocated? = null
        var assignmentValue: AssignmentValue2? = null

        while (true) {
            // selectName gives the field's index in fieldNames; any result other than 0–2 ends the
            // loop, so {"assignmentValue":…,"key":"k"} still fills the right slots.
            when (reader.selectName(fieldNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reasonNotAllocated = ScalarAdapter.REASON_NOT_ALLOCATED.nullable().fromJson(reader, customScalarAdapters)
                2 -> assignmentValue = ValueTypeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Only key is required: if it never appeared, missingField raises instead of
                    // returning, while the two nullable fields simply stay null.
                    return Assignment(
                        key ?: missingField(reader, "key"),
                        reasonNotAllocated,
                        assignmentValue
                    )
                }
            }
        }
    }
}
