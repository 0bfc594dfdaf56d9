/*
 * Converts ExploreAttributes to and from Apollo JSON. fromJson reads the three response fields in
 * any order and requires each of them. toJson always writes them in the order type, currentHeader,
 * shelves. type goes through ShelfType2 raw values, currentHeader through ShelfSectionAdapter, and
 * shelves through a list of TypenameAdapter51 objects; both object adapters are wrapped with
 * obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.ExploreAttributes.HeaderState
import unnamed.ExploreShelf3 as Item

abstract class ShelvesResultAdapter : Adapter<ExploreAttributes> {

    companion object {
        @JvmField
        val RESPONSE_NAMES =
            listOf("type", "currentHeader", "shelves")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreAttributes {
            var type: ShelfType2? = null
            var currentHeader: HeaderState? = null
            var shelves: ArrayList<Item>? = null

            while (true) {
                // Any index outside 0–2 ends the loop. A field that appears twice keeps its last
                // value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Unrecognized raw values map to UNKNOWN__.
                        type = ShelfType2.entries.firstOrNull { it.rawValue == rawValue } ?: ShelfType2.UNKNOWN__
                    }
                    1 -> currentHeader = ShelfSectionAdapter.obj(true).fromJson(reader, customScalarAdapters) as HeaderState
                    2 -> shelves = TypenameAdapter51.obj(true).list().fromJson(reader, customScalarAdapters) as ArrayList<Item>
                    else -> break
                }
            }
            // Every field is required. missingField reports the first absent one, checked in list
            // order, and the NullPointerException is thrown only if that call returns.
            if (type == null) {
                missingField(reader, "type")
                throw NullPointerException()
            }
            if (currentHeader == null) {
                missingField(reader, "currentHeader")
                throw NullPointerException()
            }
            if (shelves == null) {
                missingField(reader, "shelves")
                throw NullPointerException()
            }
            return ExploreAttributes(
                type = type,
                currentHeader = currentHeader,
                shelves = shelves
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreAttributes) {
            writer.name("type")
            writer.value(value.type.rawValue)
            writer.name("currentHeader")
            ShelfSectionAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentHeader)
            writer.name("shelves")
            TypenameAdapter51.obj(true).list().toJson(writer, customScalarAdapters, value.shelves)
        }
    }
}
