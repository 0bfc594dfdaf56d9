package unnamed

import kotlin.collections.listOf

/**
 * Adapter for a type whose only own field is __typename; the remaining fields belong to the money
 * fragment and are read from the same object.
 */
object XdcTypenameAdapter : ResponseAdapter2 {
    val typenameKeys = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        val v = value as TotalCreditRedeemed
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, v.typename)
        MoneyAdapter2.write(writer, customScalarAdapters, v.creditMoneyAttributes)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any {
        var typename: String? = null
        // Consumes every leading "__typename" field, and the last one read wins.
        while (reader.selectName(typenameKeys) == 0) {
            typename = Adapters2.stringAdapter.read(reader, customScalarAdapters) as String?
        }
        // Rewinding lets MoneyAdapter2 read the same object again from its first field.
        reader.rewind()
        val creditMoneyAttributes = MoneyAdapter2.read(reader, customScalarAdapters)
        // The missing type name is reported only after the fragment has been read.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return TotalCreditRedeemed(typename, creditMoneyAttributes)
    }
}
