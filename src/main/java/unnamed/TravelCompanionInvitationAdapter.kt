/*
 * Reads and writes the TravelCompanionInvitationQuery data, which has the single key
 * travelCompanionInvitation. That key goes through StatusResultAdapter, wrapped as an unbuffered
 * object that may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TravelCompanionInvitationAdapter : Adapter<TravelCompanionInvitationQuery.Data> {
    val RESPONSE_NAMES = listOf("travelCompanionInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionInvitationQuery.Data {
        var travelCompanionInvitation: TravelCompanionInvitation? = null
        // The loop ends on any selectName result other than 0. If the key never appears, the
        // invitation stays null and Data is built with null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) parses the object straight from the reader without buffering it.
                // nullable() turns a JSON null into a Kotlin null.
                0 -> travelCompanionInvitation = StatusResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TravelCompanionInvitationQuery.Data(
            travelCompanionInvitation = travelCompanionInvitation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelCompanionInvitationQuery.Data) {
        writer.name("travelCompanionInvitation")
        // The key is always written, and a null invitation is written as JSON null.
        StatusResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.travelCompanionInvitation)
    }
}
