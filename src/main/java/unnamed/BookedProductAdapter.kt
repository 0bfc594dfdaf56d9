/*
 * Converts Booking7 to and from JSON. toJson writes id, bookedProduct and product in that order.
 * fromJson takes the same three names in any order until selectName gives an index outside the
 * list. It then requires id and bookedProduct, while product may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BookedProductAdapter : Adapter<Booking7> {
    val BOOKING_FIELD_NAMES = listOf("id", "bookedProduct", "product")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Booking7) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("bookedProduct")
        // obj(false) handles bookedProduct as a nested object without buffering.
        SupplierAdapter2.obj(false)
            .toJson(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        // nullable() lets a null product be written as JSON null.
        DefaultPhotoTitleAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.product)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking7 {
        var id: String? = null
        var bookedProduct: BookedProduct4? = null
        var product: BookingProduct? = null
        while (true) {
            when (reader.selectName(BOOKING_FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> bookedProduct = SupplierAdapter2.obj(false)
                        .fromJson(reader, customScalarAdapters)
                // product stays null when its name is absent or its value is null.
                2 -> product = DefaultPhotoTitleAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields are checked only after the loop, so a missing one throws missingField
        // once the object has been read.
        return Booking7(id = id ?: throw missingField(reader, "id"),
            bookedProduct = bookedProduct ?: throw missingField(reader, "bookedProduct"),
            product = product)
    }
}
