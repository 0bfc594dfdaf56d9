/*
 * Converts ContactInformation to and from the JSON fields phone and whatsApp, each read and
 * written through a nullable object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContactsAdapter : Adapter<ContactInformation> {
    val NAMES: List<String> = listOf("phone", "whatsApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInformation {
        var _phone: CustomerSupportNumber? = null
        var _whatsApp: WhatsAppNumber? = null
        // Reads names in any order until selectName returns an index other than 0 or 1. A field
        // that is never read stays null.
        loop@ while (true) {
            when(reader.selectName(NAMES)) {
                0 -> _phone = CustomerSupportNumberAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _whatsApp = PhoneNumberAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactInformation(
            phone = _phone,
            whatsApp = _whatsApp,
        )
    }

    /**
     * Writes both names even when a value is null. No beginObject or endObject is called here, so
     * the caller must already have opened the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactInformation) {
        writer.name("phone")
        CustomerSupportNumberAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
        writer.name("whatsApp")
        PhoneNumberAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.whatsApp)
    }
}
