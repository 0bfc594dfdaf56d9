/*
 * Reads and writes RecentlyViewedData, whose only field recentlyViewed goes through
 * ProductsAdapter2 wrapped by obj(false) and nullable, so a JSON null maps to a null field and
 * back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RecentlyViewedAdapter : Adapter<RecentlyViewedData> {

  val RESPONSE_NAMES: List<String> = listOf("recentlyViewed")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): RecentlyViewedData {
    var recentlyViewed: RecentlyViewed? = null
    while (true) {
      // Stops at the first name that is not recentlyViewed; if the key never appears, the field
      // stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recentlyViewed =
            ProductsAdapter2.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return RecentlyViewedData(
      recentlyViewed = recentlyViewed
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentlyViewedData
  ) {
    writer.name("recentlyViewed")
    ProductsAdapter2.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.recentlyViewed)
  }
}
