package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.CommonAdapters

object CompanyContactsAdapter : Adapter<CompaniesWrapper> {
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("velvizo")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompaniesWrapper) {
        writer.name("velvizo")
        VelvizoContactInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.brand)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompaniesWrapper {
        var contactInfo: VelvizoContactInfo? = null
        // Any result other than 0 ends the loop; a repeated velvizo key overwrites the earlier
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contactInfo = VelvizoContactInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }

        // The wrapper needs contact info, so a missing velvizo key is reported through missingField
        // rather than passed on as null.
        if (contactInfo == null) {
            missingField(reader, "velvizo")
        }
        return CompaniesWrapper(contactInfo)
    }
}
