package unnamed

object CountryPhoneAdapter : ResponseAdapter2<ContactInformationAttributes> {
	/**
	 * selectName returns a position in this list, so the order must match the branches in read.
	 */
	private val RESPONSE_KEYS = listOf("countryText", "countryCode", "phoneNumber")

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ContactInformationAttributes {
		var countryText: String? = null
		var countryCode: String? = null
		var phoneNumber: String? = null
		// Reading continues until selectName gives an index outside the list. The required fields
		// are then checked and the result is built.
		while (true) {
			when (reader.selectName(RESPONSE_KEYS)) {
				0 -> countryText = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
				// countryCode and phoneNumber use the non-null adapter, so only countryText may
				// come back null.
				1 -> countryCode = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
				2 -> phoneNumber = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
				else -> {
					// Each missing required field goes to missingField before the object is
					// constructed.
					if (countryCode == null) {
						missingField(reader, "countryCode")
					}
					if (phoneNumber == null) {
						missingField(reader, "phoneNumber")
					}
					return ContactInformationAttributes(countryText, countryCode, phoneNumber)
				}
			}
		}
	}

	override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ContactInformationAttributes) {
		writer.name("countryText")
		CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.countryText)
		writer.name("countryCode")
		CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
		writer.name("phoneNumber")
		CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
	}
}
