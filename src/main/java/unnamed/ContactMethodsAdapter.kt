/*
 * Converts ContactMethods to and from GraphQL JSON with Apollo adapters. toJson writes phone and
 * then whatsApp, each through a nullable object adapter. fromJson reads names from the reader and
 * fills whichever of the two it recognises. It returns as soon as selectName matches neither name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContactMethodsAdapter : Adapter<ContactMethods> {
    /**
     * Positions in this list are what selectName returns, so phone must stay at 0 and whatsApp at
     * 1 to match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("phone", "whatsApp")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactMethods) {
        writer.name("phone")
        // The phone and whatsApp adapters are built with different obj flags. nullable() lets a
        // null field be written and read as JSON null.
        ContactPhoneAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
        writer.name("whatsApp")
        WhatsAppAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.whatsApp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactMethods {
        var phone: Phone? = null
        var whatsApp: WhatsApp? = null
        while (true) {
            // Any result other than 0 or 1 returns the object built so far, with unread fields
            // left null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> phone = ContactPhoneAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> whatsApp = WhatsAppAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> return ContactMethods(phone, whatsApp)
            }
        }
    }
}
