/*
 * Reads and writes a cancellation policy object as JSON. fromJson walks the object's fields by
 * their index in responseFieldNames and collects each known value into a local. It then requires
 * four of the five values before building the result. toJson writes all five fields back in one
 * fixed order.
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

object PolicyAdapter2 : Adapter<CancellationPolicy2> {
    /**
     * selectName returns positions in this list, so the order here must match the branch numbers
     * in fromJson.
     */
    val responseFieldNames = listOf("freeCancellation", "localizedConditions", "policyCategory", "policyDescription", "policyType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy2 {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String?>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        var policyType: CancellationPolicyType2? = null
        loop@ while (true) {
            when (reader.selectName(responseFieldNames)) {
                0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                1 -> localizedConditions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<String?>?
                2 -> policyCategory = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> policyDescription = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                4 -> {
                    // A null raw value fails the non-null assertion, while a raw value that
                    // matches no entry becomes UNKNOWN__ instead of failing, so unrecognized types
                    // still decode.
                    val rawValue = reader.nextString()!!
                    policyType = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: CancellationPolicyType2.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // missingField does not return, so a null in any required field stops decoding;
        // localizedConditions is the only field allowed to stay absent.
        if (freeCancellation == null) missingField(reader, "freeCancellation")
        if (policyCategory == null) missingField(reader, "policyCategory")
        if (policyDescription == null) missingField(reader, "policyDescription")
        if (policyType == null) missingField(reader, "policyType")

        return CancellationPolicy2(
            freeCancellation = freeCancellation,
            localizedConditions = localizedConditions,
            policyCategory = policyCategory,
            policyDescription = policyDescription,
            policyType = policyType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy2) {
        writer.name("freeCancellation")
        // The localizedConditions field name is passed into this helper rather than written with
        // writer.name, and the next line writes that field's value directly.
        StaticHelpers.setupStream(value.freeCancellation, BooleanAdapter, writer, customScalarAdapters, "localizedConditions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions)
        writer.name("policyCategory")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
        writer.name("policyDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyDescription)
        writer.name("policyType")
        // The enum's rawValue is written as is, so UNKNOWN__ is written as its own raw value
        // rather than the string originally read.
        writer.value(value.policyType.rawValue)
    }
}
