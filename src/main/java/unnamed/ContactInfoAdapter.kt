/*
 * Converts a JSON object with phone and whatsApp entries to and from ContactCsParams, both entries
 * nullable. Writing emits both names whether or not the values are null; reading keeps the last
 * value seen for each name and builds the result once selectName returns no listed index, so
 * missing entries stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object ContactInfoAdapter : Adapter<ContactCsParams> {
    val responseNames = listOf("phone", "whatsApp")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCsParams) {
        writer.name("phone")
        // Only phone's object adapter is built with buffering on; whatsApp's is not.
        PhoneNumberAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
        writer.name("whatsApp")
        PhoneInputAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.whatsApp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCsParams {
        var phone: WhatsAppContact? = null
        var whatsApp: WhatsAppContact? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> phone = PhoneNumberAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> whatsApp = PhoneInputAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> return ContactCsParams(phone, whatsApp)
            }
        }
    }
}
