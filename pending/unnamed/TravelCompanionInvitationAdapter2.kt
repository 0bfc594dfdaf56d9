/*
 * Reads and writes a single nullable travelCompanionInvitationUrl field for InvitationUrlValue
 * through a nullable UrlAdapter. A missing field and an explicit null both give a null url.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import java.net.URL

internal object TravelCompanionInvitationAdapter2 : Adapter<InvitationUrlValue> {
    private val fieldNames = listOf("travelCompanionInvitationUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationUrlValue {
        var url: URL? = null

        loop@ while (true) {
            // Index 0 is the only known name; any other result from selectName ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> url = UrlAdapter().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return InvitationUrlValue(url)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InvitationUrlValue,
    ) {
        writer.name("travelCompanionInvitationUrl")
        // A fresh UrlAdapter is built on each call and wrapped in nullable(), so a null url is
        // written as JSON null.
        UrlAdapter().nullable().toJson(writer, customScalarAdapters, value.url)
    }
}
