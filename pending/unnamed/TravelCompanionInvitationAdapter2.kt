package unnamed

import java.net.URL

/**
 * Has a single field. An absent or null travelCompanionInvitationUrl gives
 * InvitationUrlValue(null).
 */
internal object TravelCompanionInvitationAdapter2 : ResponseAdapter2<InvitationUrlValue> {
    private val fieldNames = listOf("travelCompanionInvitationUrl")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): InvitationUrlValue {
        var url: URL? = null

        // Reading stops at the first name that is not in fieldNames.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // A new UrlAdapter is built on each read and write.
                0 -> url = Adapters2.nullable(UrlAdapter()).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return InvitationUrlValue(url)
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: InvitationUrlValue,
    ) {
        writer.name("travelCompanionInvitationUrl")
        Adapters2.nullable(UrlAdapter()).write(writer, customScalarAdapters, value.url)
    }
}
