package unnamed

import kotlin.collections.listOf

object SupplierAdapter2 : ResponseAdapter2<BookedProduct4> {

    val responseNames = listOf("supplier")

    override fun write(jsonWriter: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, book: BookedProduct4) {
        jsonWriter.name("supplier")
        CommonAdapters.objectAdapter(SupplierAdapter, false).write(jsonWriter, customScalarAdapters, book.supplier)
    }

    override fun read(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookedProduct4 {
        var supplier2: Supplier5? = null
        // Keeps reading while the next key is supplier. Any other index ends the loop, and a
        // missing supplier is reported before the throw.
        while (jsonReader.selectName(responseNames) == 0) {
            supplier2 = CommonAdapters.objectAdapter(SupplierAdapter, false).read(jsonReader, customScalarAdapters)
        }
        if (supplier2 == null) {
            ReaderErrors.missingField(jsonReader, "supplier")
            throw NullPointerException()
        }
        return BookedProduct4(supplier2)
    }
}
