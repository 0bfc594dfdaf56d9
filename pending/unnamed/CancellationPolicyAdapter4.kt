/*
 * Converts the cancellation-policy JSON object to CancellationPolicyData and back. fromJson
 * matches each field name against RESPONSE_NAMES, keeps each value in a nullable local, and builds
 * the result once no listed name is matched. Every field except localizedConditions is required.
 * toJson writes the five fields in the same fixed order. Neither method opens or closes the JSON
 * object, so the caller must wrap them in it.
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

object CancellationPolicyAdapter4 : Adapter<CancellationPolicyData> {
    /**
     * selectName returns an index into this list, so the list order is what the when branches in
     * fromJson rely on; index 4 must stay policyType.
     */
    val RESPONSE_NAMES = listOf("freeCancellation", "localizedConditions", "policyCategory", "policyDescription", "policyType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicyData {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String?>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        var policyType: CancellationPolicyType2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizedConditions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> policyCategory = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> policyDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // A string that matches no entry's rawValue becomes UNKNOWN__, so policyType is
                // null only when the field never appears.
                4 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    policyType = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: CancellationPolicyType2.UNKNOWN__
                }
                else -> {
                    // This else branch is the only way out of the loop. A required field that is
                    // still null makes missingField stop parsing with an error, while a null
                    // localizedConditions passes through unchanged.
                    if (freeCancellation == null) {
                        missingField(reader, "freeCancellation")
                    }
                    if (policyCategory == null) {
                        missingField(reader, "policyCategory")
                    }
                    if (policyDescription == null) {
                        missingField(reader, "policyDescription")
                    }
                    if (policyType == null) {
                        missingField(reader, "policyType")
                    }
                    return CancellationPolicyData(freeCancellation, localizedConditions, policyCategory, policyDescription, policyType)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicyData) {
        writer.name("freeCancellation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
        writer.name("localizedConditions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.localizedConditions)
        writer.name("policyCategory")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
        writer.name("policyDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyDescription)
        writer.name("policyType")
        // The enum is written as its rawValue, so a value read as UNKNOWN__ goes back out as
        // UNKNOWN__'s rawValue, not as the string originally read.
        writer.value(value.policyType.rawValue)
    }
}
