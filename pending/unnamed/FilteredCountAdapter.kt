package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class FilteredCountAdapter : Adapter<ExploreShowMoreAttributes> {

    companion object {
        /**
         * Positions here must match the branches in read: 0 is count, 1 is appliedFilters.
         */
        val FIELD_NAMES = listOf("count", "appliedFilters")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreShowMoreAttributes {
            var count: Int? = null
            var appliedFilters: ExploreAppliedFilters? = null

            while (true) {
                // Reading ends at the first unmatched name; both fields are optional and may stay
                // null.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> appliedFilters = AdapterSerializer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> return ExploreShowMoreAttributes(
                        count = count, appliedFilters = appliedFilters
                    )
                }
            }
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            attributes: ExploreShowMoreAttributes
        ) {
            // Both fields are written every time, with JSON null for absent values.
            writer.name("count")
            NullableIntAdapter.toJson(writer, customScalarAdapters, attributes.count)
            writer.name("appliedFilters")
            AdapterSerializer.obj(false).nullable().toJson(writer, customScalarAdapters, attributes.appliedFilters)
        }
    }
}
