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

object CancellationPolicyJsonAdapter : Adapter<CancellationPolicy> {
    val RESPONSE_NAMES = listOf("freeCancellation", "localizedConditions")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy) {
        writer.name("freeCancellation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
        writer.name("localizedConditions")
        // This wrapper chain must match the one in fromJson so the written and read shapes agree.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<Any?>? = null
        while (true) {
            // Branch numbers are indexes into RESPONSE_NAMES. Reordering that list means
            // renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                1 -> localizedConditions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        return CancellationPolicy(
            freeCancellation = freeCancellation ?: missingField(reader, "freeCancellation"),
            localizedConditions = localizedConditions
        )
    }
}
