package unnamed

object RefTextAdapter : ResponseAdapter2<NimbusConversationStarter> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: NimbusConversationStarter
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The attribute fields are written into the same JSON object as __typename, with no
        // nesting.
        value.nimbusConversationStarterAttributes.let { ReferenceTextAdapter.toJson(writer, customScalarAdapters, it) }

    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): NimbusConversationStarter {
        var typename: String? = null
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
            else -> break
        }
        // Rewound so that readReferenceText sees the whole object, __typename included, after the
        // type name was taken out.
        reader.rewind()
        val attributes = ReferenceTextAdapter.readReferenceText(reader, customScalarAdapters)

        if (typename == null) ReaderErrors.missingField(reader, "__typename")
        return NimbusConversationStarter(typename!!, attributes)
    }
}
