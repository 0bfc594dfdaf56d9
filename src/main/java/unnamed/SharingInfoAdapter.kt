/*
 * Converts the sharing info JSON to SharingInfo and back, with a private adapter for each travel
 * companion. fromJson reads fields by their position in RESPONSE_NAMES until selectName gives no
 * further match, then checks the required ones. toJson writes every field in that same order. The
 * outer adapter reads and writes travelCompanions as an array whose elements pass through the
 * companion adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the booker's sharing info of the booking(id:) query (`sharingInfo {
 * canDisplayTravelCompanions maxTravelCompanions travelCompanions { firstName lastNameInitial
 * emailAddress travelCompanionRef } }`); travelCompanions is required, the two counts nullable.
 */
object SharingInfoAdapter : Adapter<SharingInfo> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed 0,
     * 1, 2 to it. Reordering one without the other stores values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("canDisplayTravelCompanions", "maxTravelCompanions", "travelCompanions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharingInfo {
        var canDisplayTravelCompanions: Boolean? = null
        var maxTravelCompanions: Int? = null
        var travelCompanions: List<TravelCompanion>? = null
        // Any result outside 0..2 leaves the loop, so a field that comes twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canDisplayTravelCompanions = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxTravelCompanions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, and obj(false) makes each element an object read by
                // CompanionAdapter.
                2 -> travelCompanions = CompanionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The two counts stay null when absent or null. A missing travelCompanions throws through
        // missingField instead of becoming an empty list. For example, {"travelCompanions": []}
        // gives SharingInfo(null, null, []).
        return SharingInfo(
            canDisplayTravelCompanions,
            maxTravelCompanions,
            travelCompanions ?: missingField(reader, "travelCompanions"),
        )
    }

    /**
     * Writes only the field names and values. The enclosing object's begin and end come from the
     * caller, as obj() adds them around CompanionAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharingInfo) {
        writer.name("canDisplayTravelCompanions")
        // A null flag or count is written as JSON null, not left out.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canDisplayTravelCompanions)
        writer.name("maxTravelCompanions")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTravelCompanions)
        writer.name("travelCompanions")
        CompanionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.travelCompanions)
    }

    private object CompanionAdapter : Adapter<TravelCompanion> {
        /**
         * The indices 0..3 must match the when branches below in the same way.
         */
        val RESPONSE_NAMES = listOf("firstName", "lastNameInitial", "emailAddress", "travelCompanionRef")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanion {
            var firstName: String? = null
            var lastNameInitial: String? = null
            var emailAddress: String? = null
            var travelCompanionRef: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastNameInitial = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> emailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> travelCompanionRef = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only emailAddress may be absent or null. Any other missing field throws, and that
            // failure ends the read of the whole sharingInfo.
            return TravelCompanion(
                firstName ?: missingField(reader, "firstName"),
                lastNameInitial ?: missingField(reader, "lastNameInitial"),
                emailAddress,
                travelCompanionRef ?: missingField(reader, "travelCompanionRef"),
            )
        }

        /**
         * Mirrors fromJson, writing every field, including a null emailAddress as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelCompanion) {
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastNameInitial")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
            writer.name("emailAddress")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
            writer.name("travelCompanionRef")
            StringAdapter.toJson(writer, customScalarAdapters, value.travelCompanionRef)
        }
    }
}
