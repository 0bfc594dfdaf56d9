/*
 * Converts a CreditIssuance to and from Apollo JSON. fromJson reads field names in a loop, storing
 * each value that matches RESPONSE_NAMES. It builds the result once no listed name is returned.
 * toJson writes the same two fields in the same order.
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

object IssuanceCreditAdapter : Adapter<CreditIssuance> {
    /**
     * selectName returns a position in this list, so the order must match the when branches below:
     * 0 is eligibleForIssuance and 1 is issuedCredit.
     */
    val RESPONSE_NAMES = listOf("eligibleForIssuance", "issuedCredit")
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): CreditIssuance {
        var eligibleForIssuance: Boolean? = null
        var issuedCredit: AwardDetails? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eligibleForIssuance = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                // The nullable wrapper lets issuedCredit be a JSON null, and the object body
                // itself is parsed by AwardDetailsAdapter.
                1 -> issuedCredit = AwardDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as AwardDetails?
                else -> {
                    val __eligibleForIssuance = eligibleForIssuance
                    // eligibleForIssuance is required, so missingField reports an error if it was
                    // never read. issuedCredit can stay null, for example when the response omits
                    // it.
                    if (__eligibleForIssuance == null) {
                        missingField(
                          reader,
                          "eligibleForIssuance",
                        )
                    }
                    return CreditIssuance(
                      eligibleForIssuance = __eligibleForIssuance,
                      issuedCredit = issuedCredit,
                    )
                }
            }
        }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreditIssuance,
    ) {
        writer.name("eligibleForIssuance")
        StaticHelpers.setupStream(
          value.eligibleForIssuance,
          BooleanAdapter,
          writer,
          customScalarAdapters,
          "issuedCredit",
        )
        // The value is written with the same nullable object adapter used when reading, so a null
        // issuedCredit round-trips as JSON null.
        AwardDetailsAdapter.obj(false).nullable().toJson(
          writer,
          customScalarAdapters,
          value.issuedCredit,
        )
    }
}
