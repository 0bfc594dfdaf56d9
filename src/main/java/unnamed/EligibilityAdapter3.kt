/*
 * Apollo JSON adapter for an object with one field, eligibility: fromJson reads it as a string and
 * maps it through ChangeStatus.safeValueOf, and toJson writes its rawValue back under the same
 * name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EligibilityAdapter3 : Adapter<OnAmendBookingTravellersEligibility> {
    val responseNames = listOf("eligibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAmendBookingTravellersEligibility {
        var eligibility: ChangeStatus? = null

        // The loop ends at the first name that selectName does not match to index 0.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> eligibility = ChangeStatus.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
                else -> break
            }
        }

        // An absent eligibility goes through missingField instead of producing a null.
        return OnAmendBookingTravellersEligibility(
            eligibility = eligibility ?: missingField(reader, "eligibility")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAmendBookingTravellersEligibility) {
        writer.name("eligibility")
        writer.value(value.eligibility.rawValue)
    }
}
