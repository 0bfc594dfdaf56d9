package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object TravelCompanionAdapter : Adapter<TravelCompanion3> {
    val RESPONSE_NAMES = listOf("firstName", "isCurrentUser", "lastNameInitial", "travelCompanionRef")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelCompanion3
    ) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("isCurrentUser")
        // Writes isCurrentUser, then the name of the next field
        WriterHelpers.writeValueThenName(value.isCurrentUser, BooleanAdapter, writer, customScalarAdapters, "lastNameInitial")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
        writer.name("travelCompanionRef")
        // travelCompanionRef is the only field written through a nullable adapter, so a null value
        // is allowed.
        StringAdapter.nullable().toJson(writer,
            customScalarAdapters,
            value.travelCompanionRef)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanion3 {
        var firstName: String? = null
        var isCurrentUser: Boolean? = null
        var lastNameInitial: String? = null
        var travelCompanionRef: String? = null
        while (true) {
            // Any index outside 0..3 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isCurrentUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastNameInitial = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> travelCompanionRef = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // firstName, isCurrentUser and lastNameInitial are required; when one was not read,
        // missingField is called. travelCompanionRef may stay null.
        val firstNameValue = firstName ?: missingField(reader, "firstName")
        val isCurrentUserValue = isCurrentUser ?: missingField(reader, "isCurrentUser")
        val lastNameInitialValue = lastNameInitial ?: missingField(reader, "lastNameInitial")
        return TravelCompanion3(
            firstNameValue,
            isCurrentUserValue,
            lastNameInitialValue,
            travelCompanionRef
        )
    }
}
