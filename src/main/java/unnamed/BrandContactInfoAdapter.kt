package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes `velvizo { contactInformation { ... } }`; the contact information itself goes
 * through SupportNumbersAdapter.
 */
object BrandContactInfoAdapter : Adapter<BrandContactInfo> {
    private val RESPONSE_NAMES = listOf("contactInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandContactInfo {
        var contactInformation: ContactInformation4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> contactInformation = SupportNumbersAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandContactInfo(contactInformation ?: missingField(reader, "contactInformation"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandContactInfo) {
        writer.name("contactInformation")
        SupportNumbersAdapter.obj(false).toJson(writer, customScalarAdapters, value.contactInformation)
    }
}
