/*
 * Converts the ProductList GraphQL response object to and from JSON with Apollo adapters. fromJson
 * reads named fields in any order into local variables. It hands the items list and the nested
 * sortDebugInfo to their own adapters and numbers and text to the built-in Int and String
 * adapters. It builds the result once the object's names run out. toJson writes all five fields in
 * a fixed order, each through the same adapter that reads it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductListResponseAdapter : Adapter<ProductList> {
    /**
     * The position of each name is the index selectName returns, so the when branches must use the
     * same order: items is 0 and roundedTotalProductCount is 4.
     */
    val RESPONSE_FIELD_NAMES = listOf("items", "sortDebugInfo", "totalPageCount", "totalProductCount", "roundedTotalProductCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductList {
        var items: ArrayList<OpsItem>? = null
        var sortDebugInfo: SortDebugInfo? = null
        var totalPageCount: Int? = null
        var totalProductCount: Int? = null
        var roundedTotalProductCount: String? = null
        while (true) {
            // Any result outside 0 to 4 ends the loop; a name read twice keeps its last value.
            when (reader.selectName(RESPONSE_FIELD_NAMES)) {
                // The decoded list is copied into an ArrayList, the type the items variable holds.
                0 -> items = ArrayList(ProductAdapter4.obj(false).list().fromJson(reader, customScalarAdapters))
                // sortDebugInfo is the only field that may stay null; it is read through a
                // nullable adapter and passed on as it is.
                1 -> sortDebugInfo = SortDebugInfoResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalProductCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> roundedTotalProductCount = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field ends the read with an error.
        return ProductList(
            items ?: missingField(reader, "items"),
            sortDebugInfo,
            totalPageCount ?: missingField(reader, "totalPageCount"),
            totalProductCount ?: missingField(reader, "totalProductCount"),
            roundedTotalProductCount ?: missingField(reader, "roundedTotalProductCount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductList) {
        writer.name("items")
        ProductAdapter4.obj(false).list().toJson(writer, customScalarAdapters, value.items)
        writer.name("sortDebugInfo")
        SortDebugInfoResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sortDebugInfo)
        writer.name("totalPageCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
        writer.name("totalProductCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalProductCount)
        writer.name("roundedTotalProductCount")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundedTotalProductCount)
    }
}
