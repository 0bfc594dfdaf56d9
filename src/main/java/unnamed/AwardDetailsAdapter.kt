/*
 * Converts AwardDetails to and from Apollo JSON with four fields: two optional timestamps, a
 * required award amount object and a required boolean. toJson writes every field in list order,
 * while fromJson gathers fields in any order and checks the required ones afterwards.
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
import java.time.OffsetDateTime

object AwardDetailsAdapter : Adapter<AwardDetails> {
    /**
     * The order here is the index contract with fromJson: selectName returns a position in this
     * list, so reordering it would send values to the wrong branch.
     */
    val FIELD_NAMES = listOf(
        "activeFrom",
        "expiresAt",
        "awardAmount",
        "immediatelyAvailable"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        awardDetails: AwardDetails
    ) {
        writer.name("activeFrom")
        // Null timestamps are still written, so the activeFrom and expiresAt keys always appear in
        // the output.
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, awardDetails.activeFrom)
        writer.name("expiresAt")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, awardDetails.expiresAt)
        writer.name("awardAmount")
        ObjectTypeAdapter.obj(true).toJson(writer, customScalarAdapters, awardDetails.awardAmount)
        writer.name("immediatelyAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, awardDetails.immediatelyAvailable)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardDetails
     {
        var activeFrom: OffsetDateTime? = null
        var expiresAt: OffsetDateTime? = null
        var awardAmount: AwardAmount2? = null
        var immediatelyAvailable: Boolean? = null
        while (true) {
            // Any result other than 0 to 3 ends the loop, and a repeated key overwrites the
            // earlier value.
            when(reader.selectName(FIELD_NAMES)) {
                0 -> activeFrom = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> expiresAt = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> awardAmount = ObjectTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> immediatelyAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // The dates may stay null, but a missing awardAmount or immediatelyAvailable throws; for
        // example, an object with only activeFrom and awardAmount fails on immediatelyAvailable.
        return AwardDetails(
            activeFrom = activeFrom,
            expiresAt = expiresAt,
            awardAmount = awardAmount ?: throw missingField(reader, "awardAmount"),
            immediatelyAvailable = immediatelyAvailable ?: throw missingField(reader, "immediatelyAvailable")
        )
    }
}
