/*
 * Reads and writes the velvizo object of the contact query as Apollo JSON; its only field,
 * contactInformation, goes through SupportNumbersAdapter wrapped by obj(false).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * companies.velvizo of ContactCsQuery: `velvizo { contactInformation { ... } }`; the contact
 * information itself goes through SupportNumbersAdapter.
 */
object VelvizoContactInfoAdapter : Adapter<VelvizoContactInfo> {
    @JvmField
    val RESPONSE_NAMES = listOf("contactInformation")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VelvizoContactInfo) {
        writer.name("contactInformation")
        SupportNumbersAdapter.obj(false).toJson(writer, customScalarAdapters, value.contactInformation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VelvizoContactInfo {
        var contactInformation: ContactInformation4? = null
        // selectName gives the field's index in RESPONSE_NAMES, so 0 means contactInformation; the
        // loop stops at any other result, and a repeated field keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contactInformation = SupportNumbersAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // missingField reports an absent contactInformation as an error, so no value is ever built
        // with null.
        return VelvizoContactInfo(contactInformation ?: missingField(reader, "contactInformation"))
    }
}
