package unnamed

import kotlin.collections.listOf

object TypenameAdapter10 : ResponseAdapter2<ProductListFilterResponse> {

    val TYPENAME_FIELDS = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductListFilterResponse) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The attributes are written into the same object as __typename, right after it.
        val fieldNames = ProductFilterAdapter.fieldNames
        ProductFilterAdapter.write(writer, customScalarAdapters, value.productListFilterAttributes)
        return
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductListFilterResponse {
        // typename
        var typename: String? = null
        // This reads __typename for as long as it is the next selected name.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        }
        // Rewinding lets the attributes adapter read the same object from its start, including the
        // fields the typename loop passed over.
        reader.rewind()
        // productListFilterAttributes
        val productListFilterAttributes: ProductAttributes = ProductFilterAdapter.read(reader, customScalarAdapters)
        // A missing __typename fails only after the attributes have been read.
        typename ?: missingField(reader, "__typename")
        return ProductListFilterResponse(typename, productListFilterAttributes)
    }
}
