/*
 * Converts JSON with a single required supplier object to and from BookedProduct4, delegating the
 * object itself to CodeAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object SupplierAdapter2 : Adapter<BookedProduct4> {

    val responseNames = listOf("supplier")

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, book: BookedProduct4) {
        jsonWriter.name("supplier")
        CodeAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, book.supplier)
    }

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedProduct4 {
        var supplier2: Supplier5? = null
        // The loop runs only while the next listed name is supplier; a repeated supplier
        // overwrites the earlier one.
        while (jsonReader.selectName(responseNames) == 0) {
            supplier2 = CodeAdapter.obj(false).fromJson(jsonReader, customScalarAdapters)
        }
        // An absent supplier goes to missingField; the throw after it keeps the code from building
        // a result with null.
        if (supplier2 == null) {
            missingField(jsonReader, "supplier")
            throw NullPointerException()
        }
        return BookedProduct4(supplier2)
    }
}
