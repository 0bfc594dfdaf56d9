package unnamed

import kotlin.collections.listOf

object TypenameAdapter26 : ResponseAdapter2<MoneyWithTypename> {
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): MoneyWithTypename {
        var __typename: String? = null
        loop@ while (true) {
            // Only __typename is selected here. The first other name ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { __typename = Adapters2.StringAdapter.read(reader, customScalarAdapters) as String }
                else -> break@loop
            }
        }
        // Rewinding lets MoneyAdapter3 read the same object from its start, including the fields
        // this loop skipped.
        reader.rewind()
        val moneyAttributes = MoneyAdapter3.readFrom(reader, customScalarAdapters)
        // The check comes after the money fields are read, so a missing __typename fails only
        // after the whole object is consumed.
        if (__typename == null) {
            FieldAssertions.missingField(reader, "__typename")
            throw NullPointerException()
        }
        return MoneyWithTypename(
            __typename,
            moneyAttributes
        )
    }
    
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MoneyWithTypename) {
        writer.name("__typename")
        Adapters2.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        // The money fields are written into the same object right after __typename, not nested
        // under a name.
        MoneyAdapter3.writeTo(writer, customScalarAdapters, value.moneyAttributes)
    }
}
