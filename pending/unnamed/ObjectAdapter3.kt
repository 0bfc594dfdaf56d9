package unnamed

import kotlin.collections.listOf

object ObjectAdapter3 : ResponseAdapter2<TypenameWithAttributes> {
    val RESPONSE_FIELDS = listOf("__typename")

    override fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypenameWithAttributes {
        var __typename: String? = null
        // Reads __typename until the first unknown field name.
        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds to the object start so the attribute adapter can read fields the loop already
        // passed.
        reader.rewind()
        val attributes = IdEnumAdapter.readIdFrom(reader, customScalarAdapters)
        return TypenameWithAttributes(
            typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    override fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypenameWithAttributes) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // Attributes are written after __typename into the same object.
        IdEnumAdapter.writeIdTo(writer, customScalarAdapters, value.attributes)
    }
}
