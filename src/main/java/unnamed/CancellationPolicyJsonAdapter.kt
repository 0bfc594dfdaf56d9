/*
 * Reads and writes CancellationPolicy8 as a JSON object with a required boolean freeCancellation
 * and an optional list of nullable strings. fromJson collects whichever of the two names
 * selectName reports, in any order, and then builds the object. toJson always writes both names,
 * even when the list is null.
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

object CancellationPolicyJsonAdapter : Adapter<CancellationPolicy8> {
    val RESPONSE_NAMES = listOf("freeCancellation", "localizedConditions")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy8) {
        writer.name("freeCancellation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
        writer.name("localizedConditions")
        // The inner nullable lets single elements be null, and the outer one lets the whole list
        // be null. For example, ["a", null] and null both round-trip.
        StringAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy8 {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String?>? = null
        // The loop stops on any selectName result other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                1 -> localizedConditions = StringAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<String?>?
                else -> break
            }
        }
        // A missing freeCancellation fails the parse through missingField, while a missing
        // localizedConditions just stays null.
        return CancellationPolicy8(
            freeCancellation = freeCancellation ?: missingField(reader, "freeCancellation"),
            localizedConditions = localizedConditions
        )
    }
}
