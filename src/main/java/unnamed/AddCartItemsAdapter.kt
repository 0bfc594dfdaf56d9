/*
 * Reads and writes the one-field response object whose addCartItems value goes through
 * ResultAdapter, wrapped by obj(true) and nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AddCartItemsAdapter : Adapter<AddCartItemsData> {
    val fieldNames = listOf("addCartItems")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddCartItemsData
    ) {
        writer.name("addCartItems");
        ResultAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.addCartItems
        );
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCartItemsData {
        var addCartItems0: AddCartItems? = null;
        // The loop reads addCartItems each time selectName returns 0, its index in fieldNames, and
        // ends at any other result. An absent field leaves the value null, and a repeated one
        // keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            addCartItems0 =
                ResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters);
        }
        return AddCartItemsData(
            addCartItems = addCartItems0
        );
    }
}
