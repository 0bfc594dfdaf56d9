/*
 * Converts Product6 to and from Apollo JSON under the keys paxRules, travellerBookingQuestions and
 * cancellationPolicy, with a nested object adapter for each. fromJson collects the keys in any
 * order and builds the Product6 once selectName reports no further listed key.
 * travellerBookingQuestions may be absent or null; the other two may not.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.ListAdapter as ItemListAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BookingRulesAdapter : Adapter<Any> {

    val RESPONSE_NAMES: List<String> = listOf("paxRules", "travellerBookingQuestions", "cancellationPolicy")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Throws ClassCastException for any value that is not a Product6.
        val data = value as Product6

        writer.name("paxRules")
        TravelerAgeBandsAdapter.obj(false).toJson(writer, customScalarAdapters, data.paxRules)
        writer.name("travellerBookingQuestions")
        // The list adapter is wrapped in nullable, so a null question list is written as JSON
        // null.
        ItemListAdapter(ApplicableUnitsQuestionAdapter.obj(false)).nullable().toJson(writer, customScalarAdapters, data.travellerBookingQuestions as List<TravellerBookingQuestion2>?)
        writer.name("cancellationPolicy")
        CancellationPolicyAdapter2.obj(false).toJson(writer, customScalarAdapters, data.cancellationPolicy)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var cancellationPolicy: CancellationPolicy6? = null
        var paxRules: PaxRules2? = null
        var travellerBookingQuestions: List<Any?>? = null

        while (true) {
            // A result of 0 to 2 is the key's position in RESPONSE_NAMES; any other result reaches
            // the else branch, which ends the read.
            val selectName = reader.selectName(RESPONSE_NAMES)
            when (selectName) {
                0 -> paxRules = TravelerAgeBandsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> travellerBookingQuestions = ItemListAdapter(ApplicableUnitsQuestionAdapter.obj(false)).nullable().fromJson(reader, customScalarAdapters)
                2 -> cancellationPolicy = CancellationPolicyAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> {
                    // paxRules is checked first, so when both required fields are missing the
                    // error names paxRules.
                    if (paxRules == null) {
                        missingField(reader, "paxRules")
                        throw NullPointerException()
                    }
                    if (cancellationPolicy == null) {
                        missingField(reader, "cancellationPolicy")
                        throw NullPointerException()
                    } else {
                        // The question list is cast to a list of maps as it is passed in, and a
                        // null list stays null.
                        return Product6(paxRules, travellerBookingQuestions as List<Map<String, Any>>?, cancellationPolicy)
                    }
                }
            }
        }
    }
}
