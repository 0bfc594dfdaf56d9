package unnamed

object SectionAdapter : ResponseAdapter2 {
	val TYPENAME_KEYS: List<String> = listOf("__typename")

	override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
		val v = value as SectionValue
		writer.name("__typename")
		
		val stringAdapter = CommonAdapters.stringAdapter
		stringAdapter.write(writer, customScalarAdapters, v.typename)
		
		// The section fields follow __typename in the same object
		val attributes = v.attributes
		// The section fields are written at the same level as __typename, matching read, which
		// rewinds and parses them from the same object.
		writer.name("header")
		val nullableStringAdapter = CommonAdapters.nullableStringAdapter
		nullableStringAdapter.write(writer, customScalarAdapters, attributes.header)
		writer.name("image")
		CommonAdapters.nullable(CommonAdapters.list(PhotoAdapter, false)).write(writer, customScalarAdapters, attributes.image)
		writer.name("subhead")
		nullableStringAdapter.write(writer, customScalarAdapters, attributes.subhead)
		writer.name("text")
		CommonAdapters.nullableAnyAdapter.write(writer, customScalarAdapters, attributes.text)
		writer.name("shelf")
		CommonAdapters.nullable(CommonAdapters.list(ProductShelfAdapter, true)).write(writer, customScalarAdapters, attributes.shelf)
	}

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any? {
		var typename: String? = null
		// This pass reads only __typename. The first other key ends the loop.
		while (reader.selectName(TYPENAME_KEYS) == 0) {
			typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
		}
		// Read the same object again for the section fields
		reader.rewind()
		
		// readSections starts from the rewound reader, so it sees every field of the object.
		val sectionAttributes = ContentSectionAdapter2.readSections(reader, customScalarAdapters)
		
		// The check runs after readSections, so the section fields are consumed before a missing
		// __typename is reported.
		if (typename == null) {
			ReaderErrors.missingRequiredField(reader, "__typename")
			throw NullPointerException()
		}
		
		return SectionValue(typename, sectionAttributes)
	}
}
