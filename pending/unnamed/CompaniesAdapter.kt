package unnamed

object CompaniesAdapter : ResponseAdapter2<CompaniesHolder> {
    @JvmField
    val RESPONSE_FIELDS = listOf("companies")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CompaniesHolder) {
        writer.name("companies")
        CommonAdapters.list(VelvizoAdapter, false).toJson(writer, customScalarAdapters, value.companies)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CompaniesHolder {
        var companies: CompaniesWrapper? = null
        // Reading continues only while the next key is "companies". A repeat overwrites the
        // earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            companies = CommonAdapters.list(VelvizoAdapter, false).fromJson(reader, customScalarAdapters)
        }
        // An absent companies key is reported as a missing field.
        return CompaniesHolder(companies ?: ReaderErrors.missingField(reader, "companies"))
    }
}
