/*
 * Reads and writes the accept-invitation response object, whose single field
 * acceptTravelCompanionInvitation is handled by InvitationResultAdapter wrapped as a nullable
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object AcceptTravelCompanionInvitationAdapter : Adapter<AcceptTravelCompanionInvitationData> {
    public val RESPONSE_PATH: List<String> = listOf("acceptTravelCompanionInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTravelCompanionInvitationData {
        var acceptTravelCompanionInvitation: AcceptTravelCompanionInvitation? = null
        // Keeps reading while the next name is the one listed field; any other result ends the
        // loop, so a missing field leaves the value null and a repeated one keeps the last value
        // read.
        while (reader.selectName(RESPONSE_PATH) == 0) {
            acceptTravelCompanionInvitation = InvitationResultAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return AcceptTravelCompanionInvitationData(acceptTravelCompanionInvitation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptTravelCompanionInvitationData) {
        // Writes into an object the caller has already opened; a null value is written as JSON
        // null under the same name rather than left out.
        writer.name("acceptTravelCompanionInvitation")
        InvitationResultAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.acceptTravelCompanionInvitation)
    }
}

/** The accepted invitation's adapter (`__typename` and the booking item result) under this file's name. */
typealias InvitationResultAdapter = ResponseAdapter
