package unnamed

abstract class TypenamedReader : ResponseAdapter2<Any> {
    companion object {
        val TYPENAME_NAMES: List<String> = listOf("__typename")

        fun readTypenamed(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): OnExtraChargeItem {
            var typename: String? = null
            // Reads every leading "__typename" entry, and the last one wins. The loop stops at the
            // first other name.
            while (reader.selectName(TYPENAME_NAMES) == 0) {
                typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.skipValue()
            val attributes = ProductFieldsAdapter.readProduct(reader, customScalarAdapters)
            // A missing typename is reported only after the product attributes have been read.
            if (typename == null) {
                ReaderErrors.missingField(reader, "__typename")
                throw KotlinNothingValueException()
            }
            return OnExtraChargeItem(typename, attributes)
        }
    }
}
