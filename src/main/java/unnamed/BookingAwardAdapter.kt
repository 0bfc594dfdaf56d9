/*
 * Converts IssuedCredit to and from JSON with the fields activeFrom, expiresAt and awardAmount.
 * fromJson matches each incoming name against RESPONSE_NAMES. It decodes both dates as nullable
 * OffsetDateTime and the amount as an object through ObjectTypeAdapter. It builds the result once
 * no more names match. toJson writes the same three names in that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

object BookingAwardAdapter : Adapter<IssuedCredit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuedCredit {
        var activeFrom: OffsetDateTime? = null
        var expiresAt: OffsetDateTime? = null
        var awardAmount: AwardAmount2? = null

        while (true) {
            // selectName gives the index of the name in RESPONSE_NAMES, so branches 0, 1 and 2
            // depend on that list's order. Any other value ends the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activeFrom = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> expiresAt = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> awardAmount = ObjectTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    // awardAmount is required and missingField throws when it is absent. The dates
                    // may be missing and stay null.
                    if (awardAmount == null) missingField(reader, "awardAmount")
                    return IssuedCredit(
                        activeFrom = activeFrom,
                        expiresAt = expiresAt,
                        awardAmount = awardAmount
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IssuedCredit) {
        writer.name("activeFrom")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.activeFrom)
        writer.name("expiresAt")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresAt)
        writer.name("awardAmount")
        ObjectTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.awardAmount)
    }

    /**
     * Reordering these names changes which branch reads each field.
     */
    val RESPONSE_NAMES = listOf("activeFrom", "expiresAt", "awardAmount")
}
