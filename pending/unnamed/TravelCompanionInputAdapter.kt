/*
 * Converts a travel companion between Apollo JSON and TravelCompanion. fromJson reads the four
 * named fields in any order, and only emailAddress may be null. When selectName yields an index
 * outside the four, the required fields are checked and the object is built. toJson writes all
 * four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TravelCompanionInputAdapter : Adapter<TravelCompanion> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastNameInitial", "emailAddress", "travelCompanionRef")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: ReaderScope,
    ): TravelCompanion {
        var firstName: String? = null
        var lastNameInitial: String? = null
        var emailAddress: String? = null
        var travelCompanionRef: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName gives the field's position in RESPONSE_NAMES, 0 to 3; any other
                // result ends the loop.
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> lastNameInitial = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> emailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> travelCompanionRef =
                    StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else -> {
                    // missingField is called for each absent required field, but not for
                    // emailAddress, so a missing email stays null in the result.
                    if (firstName == null) {
                        SharedUtils.missingField(reader, "firstName")
                    }
                    if (lastNameInitial == null) {
                        SharedUtils.missingField(reader, "lastNameInitial")
                    }
                    // A travelCompanionRef that was present but read as null has already become an
                    // empty string, so this check catches only an absent key.
                    if (travelCompanionRef == null) {
                        SharedUtils.missingField(reader, "travelCompanionRef")
                    }
                    return TravelCompanion(firstName, lastNameInitial, emailAddress, travelCompanionRef)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ReaderScope,
        value: TravelCompanion,
    ) {
        writer.name("firstName")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastNameInitial")
        stringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
        writer.name("emailAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
        writer.name("travelCompanionRef")
        // Unlike the other fields, travelCompanionRef is written with writer.value directly
        // instead of through a string adapter.
        val travelCompanionRef = value.travelCompanionRef
        writer.value(travelCompanionRef)
    }
}
