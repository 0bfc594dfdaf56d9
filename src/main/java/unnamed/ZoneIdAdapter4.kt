/*
 * Reads and writes ProductTimezone9 as a JSON object with a single zoneId string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf

internal object ZoneIdAdapter4 : Adapter<ProductTimezone9> {
    val fieldNames = listOf("zoneId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone9 {
        var zoneId: String? = null
        while (true) {
            // Any result other than 0 ends the loop. A repeated zoneId overwrites the earlier
            // value.
            when (reader.selectName(fieldNames)) {
                0 -> zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing zoneId, such as an object without that key, leaves zoneId null.
        // checkFieldNotMissing then fails with the field name before the !! is reached.
        return ProductTimezone9(zoneId.also { checkFieldNotMissing(it, "zoneId") }!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTimezone9) {
        writer.name("zoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }
}
