/*
 * Reads and writes the response data of the filter-and-sort products query. Its only field,
 * filterSortProducts, is handed to FilteredProductsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FilterSortProductsAdapter2 : Adapter<FilterSortProductsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSortProductsData {
        var __filterSortProducts: FilterSortProducts? = null
        // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
        // names, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __filterSortProducts = FilteredProductsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If filterSortProducts never appeared, missingField throws rather than building data
        // without it.
        return FilterSortProductsData(
            filterSortProducts = __filterSortProducts ?: missingField(reader, "filterSortProducts")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSortProductsData) {
        writer.name("filterSortProducts")
        FilteredProductsAdapter.obj(false).toJson(writer, customScalarAdapters, value.filterSortProducts)
    }

    /**
     * The position of each name here is the number that the when branch in fromJson matches.
     */
    val RESPONSE_NAMES = listOf("filterSortProducts")
}
