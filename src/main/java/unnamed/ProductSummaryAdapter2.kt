/*
 * Reads and writes a product summary object with productCode, title and defaultPhoto for Apollo,
 * passing the nested objects to TextAdapter18 and DefaultPhotoAdapter2 through obj.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProductSummaryAdapter2 : Adapter<Product8> {
    private val RESPONSE_NAMES = listOf("productCode", "title", "defaultPhoto")
    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Product8 {
        var productCode: String? = null
        var title: ProductTitle? = null
        var defaultPhoto: DefaultPhoto6? = null

        // The loop stops once selectName returns anything other than an index from 0 to 2.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null becomes an empty string, so missingField is raised only when the key
                // is absent.
                0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> title = TextAdapter18.obj(false).fromJson(reader, customScalarAdapters)
                2 -> defaultPhoto = DefaultPhotoAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField raises an error for the first of the three fields that is still null.
        return Product8(
            productCode = productCode ?: missingField(reader, "productCode"),
            title = title ?: missingField(reader, "title"),
            defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto")
        )
    }

    /**
     * Writes name and value pairs with no beginObject or endObject, so the caller must already
     * have opened the object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product8
    ) {
        writer.name("productCode")
        writeNamedString(value.productCode, "value", writer, value.productCode, "title")
        TextAdapter18.obj(false).toJson(writer, customScalarAdapters, value.title)
        writer.name("defaultPhoto")
        DefaultPhotoAdapter2.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    }
}
