package unnamed

internal object SupportNumbersAdapter : ResponseAdapter2<ContactInformation4> {

    /**
     * List order sets the indices: 0 customerSupportNumbers, 1 whatsAppInformation.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerSupportNumbers", "whatsAppInformation")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ContactInformation4) {
        writer.name("customerSupportNumbers")
        // The nullable wrapper lets a null list pass. read() uses the same adapter chain.
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter28, true))).write(
            writer,
            customScalarAdapters,
            value.customerSupportNumbers
        )
        writer.name("whatsAppInformation")
        CommonAdapters.list(CustomerSupportAdapter, false).write(
            writer,
            customScalarAdapters,
            value.whatsAppInformation
        )
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInformation4 {
        var customerSupportNumbers: List<String?>? = null
        var whatsAppInformation: WhatsAppSupportInfo? = null
        // customerSupportNumbers may stay null when absent. Only whatsAppInformation is required,
        // and a missing one goes to missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerSupportNumbers =
                    CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter28, true))).read(reader, customScalarAdapters)
                1 -> whatsAppInformation =
                    CommonAdapters.list(CustomerSupportAdapter, false).read(reader, customScalarAdapters)
                else -> return ContactInformation4(
                    customerSupportNumbers = customerSupportNumbers,
                    whatsAppInformation = whatsAppInformation
                        ?: ReaderErrors.missingField(reader, "whatsAppInformation")
                )
            }
        }
    }
}
