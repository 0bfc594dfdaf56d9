/*
 * Reads and writes an OnExploreProductShelf2 shelf as JSON, field by field, with Apollo's JSON
 * reader and writer. fromJson fills one local per field until selectName reports a name outside
 * RESPONSE_NAMES, then insists on id and products. toJson writes the same three fields in the same
 * order. All the work sits in the companion object's functions, and the class itself declares no
 * overrides.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class IdTitleProductsAdapter : Adapter <OnExploreProductShelf2> {
    companion object {
        /**
         * selectName returns the index of the matched name in this list, so the order here must
         * match the 0, 1 and 2 branches in fromJson.
         */
        val RESPONSE_NAMES: List <String> = listOf("id", "title", "products")

        fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): OnExploreProductShelf2 {
            var id: ShelfType? = null
            var title: String? = null
            var products: List <Product17?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unrecognised raw values map to UNKNOWN__
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters).let { ShelfType.entries.find { value -> value.rawValue == it } ?: ShelfType.UNKNOWN__ }
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The adapter is built from the inside out: each element goes through
                    // ProductJsonAdapter as an unbuffered object (obj(false)) that may be null,
                    // and the elements are then wrapped as a list. The list itself gets no
                    // nullable wrapper.
                    2 -> products = ProductJsonAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so past these two checks id and products are non-null. title is
            // not checked, so a missing title stays null.
            if (id == null) {
                missingField(reader, "id")
            }
            if (products == null) {
                missingField(reader, "products")
            }
            return OnExploreProductShelf2(
                    shelfId = id,
                    title = title,
                    products = products
            )
        }

        fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OnExploreProductShelf2
        ) {
            writer.name("id")
            writer.value(value.shelfId.rawValue)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("products")
            // This mirrors the reading chain in fromJson, so products round-trip through the same
            // element adapter.
            ProductJsonAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.products)
        }
    }
}
