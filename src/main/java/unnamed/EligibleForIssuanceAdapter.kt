/*
 * Converts CreditEligibility to and from JSON. It holds a required boolean, eligibleForIssuance,
 * and an optional issuedCredit object handled by BookingAwardAdapter. Reading loops over field
 * names until none in RESPONSE_NAMES is selected, then checks that the boolean was present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object EligibleForIssuanceAdapter : Adapter<CreditEligibility> {
    val RESPONSE_NAMES: List<String> = listOf("eligibleForIssuance", "issuedCredit")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditEligibility) {
        writer.name("eligibleForIssuance")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.eligibleForIssuance)
        writer.name("issuedCredit")
        // Wrapping with nullable writes a JSON null when issuedCredit is null, instead of calling
        // BookingAwardAdapter.
        BookingAwardAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.issuedCredit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditEligibility {
        var eligibleForIssuance: Boolean? = null
        var issuedCredit: IssuedCredit? = null
        while (true) {
            // The index follows RESPONSE_NAMES order. Any other result ends the loop, and a field
            // seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eligibleForIssuance = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> issuedCredit = BookingAwardAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only eligibleForIssuance is required. A missing issuedCredit stays null.
        return CreditEligibility(
            eligibleForIssuance ?: missingField(reader, "eligibleForIssuance"),
            issuedCredit,
        )
    }
}
