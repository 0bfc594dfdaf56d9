package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Parses a shelf attributes object whose only field, id, is a string mapped to a ShelfType.
 */
abstract class IdEnumAdapter : Adapter<ExploreCrmContentCardShelfAttributes> {
    companion object {
        val ID_FIELD_NAMES = listOf("id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreCrmContentCardShelfAttributes {
            var id0: ShelfType? = null
            while (reader.selectName(ID_FIELD_NAMES) == 0) {
                val value0 = StringAdapter.fromJson(reader, customScalarAdapters)
                // A string matching no rawValue becomes UNKNOWN__ instead of failing; a repeated
                // id keeps the last value.
                id0 = ShelfType.entries.find { it.rawValue == value0 } ?: ShelfType.UNKNOWN__
            }
            // Only an id that never appears reaches missingField, so id0 is set when the object is
            // built.
            if (id0 == null) {
                missingField(reader, "id");
            }
            return ExploreCrmContentCardShelfAttributes(
                id = id0!!
            );
        }
    }
}
