/*
 * Converts Eligibility to and from Apollo JSON. fromJson reads the known fields into locals in
 * whatever order they arrive and builds the object after the loop ends; toJson writes both fields
 * in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object EligibilityAdapter : Adapter<Eligibility> {
    val FIELD_NAMES = listOf(
        "ineligibilityReason",
        "isEligible",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Eligibility {
        var ineligibilityReason: BookingErrorType? = null
        var isEligible: Boolean? = null

        while (true) {
            // The index matches positions in FIELD_NAMES; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> ineligibilityReason = GraphQlAdapter.BOOKING_ERROR_TYPE_ADAPTER.nullable().fromJson(reader, customScalarAdapters)
                1 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Eligibility(
            ineligibilityReason = ineligibilityReason,
            isEligible = isEligible ?: missingField(reader, "isEligible"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Eligibility) {
        writer.name("ineligibilityReason")
        // The nullable wrapper lets a null reason be written as JSON null.
        GraphQlAdapter.BOOKING_ERROR_TYPE_ADAPTER.nullable().toJson(writer, customScalarAdapters, value.ineligibilityReason)
        writer.name("isEligible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
    }
}
