package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AmendBookingTravellersAdapter : Adapter<AmendBookingTravellersEligibility> {
    val RESPONSE_FIELD_NAMES: List<String> = listOf("__typename")

    override fun toJson(
        jsonWriter2: JsonWriter,
        customScalarAdapters2: CustomScalarAdapters,
        amendBookingTravellers: AmendBookingTravellersEligibility
    ) {
        // __typename goes first. Each non-null fragment then writes its own fields into the same
        // object.
        jsonWriter2.name("__typename")
        StringAdapter.toJson(jsonWriter2, customScalarAdapters2, amendBookingTravellers.__typename)
        val eligibility = amendBookingTravellers.onAmendBookingTravellersEligibility
        if (eligibility != null) {
            EligibilityAdapter3.toJson(jsonWriter2, customScalarAdapters2, eligibility)
        }
        val error = amendBookingTravellers.onAmendBookingTravellersError
        if (error != null) {
            ErrorTypeAdapter3.toJson(jsonWriter2, customScalarAdapters2, error)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters2: CustomScalarAdapters): AmendBookingTravellersEligibility {
        var str: String? = null
        var fromJson: OnAmendBookingTravellersEligibility? = null
        var fromJson2: ErrorResult8? = null
        // Only __typename is read here. The loop stops at the first name that isn't it.
        while (reader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            str = StringAdapter.fromJson(reader, customScalarAdapters2)
        }
        // Without __typename, neither fragment can be chosen, so reading fails.
        if (str == null) {
            throw IllegalStateException("__typename was not found")
        }
        if (possibleTypes("AmendBookingTravellersEligibility").evaluate(customScalarAdapters2.falseVariables, str, customScalarAdapters2.deferredFragmentIdentifiers, null)) {
            // Rewinds so the fragment adapter reads the object from its start. If both fragments
            // match, each rewinds and reads the whole object.
            reader.rewind()
            fromJson = EligibilityAdapter3.fromJson(reader, customScalarAdapters2)
        }
        if (possibleTypes("AmendBookingTravellersError").evaluate(customScalarAdapters2.falseVariables, str, customScalarAdapters2.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            fromJson2 = ErrorTypeAdapter3.fromJson(reader, customScalarAdapters2)
        }
        // A fragment whose type doesn't match stays null.
        return AmendBookingTravellersEligibility(str, fromJson, fromJson2)
    }
}
