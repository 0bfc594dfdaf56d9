package unnamed

import unnamed.CommonAdapters

object CompanyContactsAdapter : ResponseAdapter<CompaniesWrapper> {
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("velvizo")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompaniesWrapper) {
        writer.name("velvizo")
        CommonAdapters.obj(ContactInfoAdapter, false).write(writer, customScalarAdapters, value.contactInfo)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompaniesWrapper {
        var contactInfo: ContactInfo? = null
        // Any result other than 0 ends the loop; a repeated velvizo key overwrites the earlier
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            contactInfo = CommonAdapters.obj(ContactInfoAdapter, false).read(reader, customScalarAdapters)
        }

        // The wrapper needs contact info, so a missing velvizo key is reported through missingField
        // rather than passed on as null.
        if (contactInfo == null) {
            ReaderErrors.missingField(reader, "velvizo")
        }
        return CompaniesWrapper(contactInfo)
    }
}
