/*
 * Converts CancellationPolicy14 to and from GraphQL JSON. fromJson reads fields in any order and
 * treats localizedConditions as optional. It throws for the other three fields if they are absent.
 * toJson writes the four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object PolicyAdapter : Adapter<CancellationPolicy14> {
    /**
     * selectName returns the index in this list, so the list order must match the when branches in
     * fromJson.
     */
    val FIELD_NAMES = listOf("freeCancellation", "localizedConditions", "policyCategory", "policyDescription")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy14 {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        // Loops until selectName returns something other than 0 to 3, which ends reading of the
        // object.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Wrapped in nullable, so a JSON null is accepted. The other three readers have no
                // such wrapper.
                1 -> localizedConditions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> policyCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> policyDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Constructor order differs from FIELD_NAMES: localizedConditions comes first. It may stay
        // null, while a missing required field makes missingField fail with the reader's location.
        return CancellationPolicy14(
            localizedConditions,
            freeCancellation ?: missingField(reader, "freeCancellation"),
            policyCategory ?: missingField(reader, "policyCategory"),
            policyDescription ?: missingField(reader, "policyDescription")
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy14) {
        writer.name("freeCancellation")
        // The helper receives the next field name, localizedConditions, instead of having it
        // written here. Its value is written on the following line.
        StaticHelpers.setupStream(value.freeCancellation, BooleanAdapter, writer, customScalarAdapters, "localizedConditions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions)
        writer.name("policyCategory")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
        writer.name("policyDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyDescription)
    }
}
