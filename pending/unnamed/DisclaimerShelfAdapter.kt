package unnamed

object DisclaimerShelfAdapter : ResponseAdapter2<ThingsToDoProduct> {
	private val FIELD_NAMES = listOf("__typename")

	override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ThingsToDoProduct) {
		writer.name("__typename")
		CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
		ProductFieldsAdapter.toJson(writer, customScalarAdapters, value.thingsToDoProductCardAttributes)
	}

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ThingsToDoProduct {
		var typenameReader: String? = null
		// The loop stops at the first name other than __typename. The rewind then lets
		// ProductFieldsAdapter read the whole object from its start.
		while (reader.selectName(FIELD_NAMES) == 0) {
			typenameReader = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
		}
		reader.rewind()
		val thingsToDoProductCardAttributes = ProductFieldsAdapter.fromJson(reader, customScalarAdapters)
		// __typename is checked only after the product fields have been parsed.
		val typename = typenameReader ?: missingField(reader, "__typename")

		return ThingsToDoProduct(
			typename = typename,
			thingsToDoProductCardAttributes = thingsToDoProductCardAttributes,
		)
	}
}
