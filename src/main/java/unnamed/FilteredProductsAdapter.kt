/*
 * Converts a filter/sort product count between Apollo JSON and FilterSortProducts. fromJson loops
 * over incoming fields, routing each by its position in fieldNames, then builds the result; toJson
 * writes the three fields back in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FilteredProductsAdapter : Adapter<FilterSortProducts> {
    val fieldNames: List<String> = listOf("totalNumberOfFilteredProducts", "roundedTotalNumberOfFilteredProducts", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSortProducts {
        var num: Int? = null
        var str: String? = null
        var filters2: Filters2? = null
        while (true) {
            val selectName = reader.selectName(fieldNames)
            // Index 0 reads the total, 1 the rounded total string, 2 the nullable filters; any
            // other index breaks. For example, fields arriving as filters then
            // totalNumberOfFilteredProducts: 12 give indices 2 then 0, so order in the JSON does
            // not matter.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        break
                    }
                    filters2 = TypedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                } else {
                    str = StringAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                num = IntAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // Only the two counts are checked for absence; filters may stay null.
        if (num == null) {
            MiscUtils.invokeGetterOrNull(reader, "totalNumberOfFilteredProducts")
        }
        val intValue: Int = num
        if (str == null) {
            MiscUtils.invokeGetterOrNull(reader, "roundedTotalNumberOfFilteredProducts")
        }
        return FilterSortProducts(intValue, str, filters2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSortProducts) {
        writer.name("totalNumberOfFilteredProducts")
        // The helper also receives the next field's name, so no separate writer.name call precedes
        // the rounded total.
        WriterHelpers.writeIntAndName(value.totalNumberOfFilteredProducts, IntAdapter, writer, customScalarAdapters, "roundedTotalNumberOfFilteredProducts")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundedTotalNumberOfFilteredProducts)
        writer.name("filters")
        TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.filters)
    }
}
