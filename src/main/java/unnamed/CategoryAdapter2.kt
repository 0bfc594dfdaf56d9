/*
 * An Apollo adapter that reads and writes Destination2 as a JSON object with id, name, parentName,
 * productCount and roundedProductCount. fromJson matches each key through responseNames, and
 * toJson writes the same five keys in that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CategoryAdapter2 : Adapter<Destination2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination2 {
        var idValue: String? = null
        var nameValue: String? = null
        var parentNameValue: String? = null
        var productCountValue: Int? = null
        var roundedProductCountValue: String? = null

        // Each index from selectName is a position in responseNames, so the order of that list and
        // of these branches must agree; any other result ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> nameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> parentNameValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> productCountValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> roundedProductCountValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and name are required: if either key never appeared, missingField throws instead of
        // building the object, while the three nullable fields may stay null.
        return Destination2(
            productCount = productCountValue,
            id = idValue ?: missingField(reader, "id"),
            name = nameValue ?: missingField(reader, "name"),
            parentName = parentNameValue,
            roundedProductCount = roundedProductCountValue)
    }

    /**
     * Writes every key even when its value is null, so the output always carries all five names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Destination2) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentName)
        writer.name("productCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
    }

    /**
     * This order defines the indices 0 to 4 used in fromJson.
     */
    private val responseNames = listOf("id", "name", "parentName", "productCount", "roundedProductCount")
}
