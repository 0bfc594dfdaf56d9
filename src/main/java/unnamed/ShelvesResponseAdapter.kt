/*
 * Apollo adapter for a result object whose only field is shelves, a nullable list of objects read
 * and written through ExploreItemAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class ShelvesResponseAdapter : Adapter<ShelvesResult> {
    companion object {
        @JvmField
        val NAMES: List<String> = listOf("shelves")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShelvesResult {
            var result: List<Shelf>? = null
            // Reads while the next name is shelves; any other result from selectName ends the
            // loop, and a repeated shelves key replaces the earlier list.
            while (reader.selectName(NAMES) == 0) {
                result =
                    ExploreItemAdapter.obj(true).list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
            }
            // Without a shelves key, the result holds null.
            return ShelvesResult(result)
        }

        /** Writes the shelves under the name fromJson reads. */
        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShelvesResult) {
            // A null shelves value goes through the nullable wrapper, so it is written as JSON
            // null.
            writer.name("shelves")
            ExploreItemAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.shelves)
        }

    }

}
