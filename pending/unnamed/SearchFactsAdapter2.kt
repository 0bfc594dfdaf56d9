/*
 * Reads one JSON object into RecentSearchPageVisitAttributes. The loop matches each key against
 * FIELD_NAMES and sends it to the adapter for that field. Only searchTerm is required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

abstract class SearchFactsAdapter2 : Adapter<RecentSearchPageVisitAttributes> {
    companion object {
        /**
         * The list order matters, because selectName returns the matched index and the when
         * branches below rely on 0, 1 and 2 in this order.
         */
        @JvmField
        val FIELD_NAMES = listOf("factDateTime", "searchTerm", "appliedFilters")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentSearchPageVisitAttributes {
            var factDateTime: OffsetDateTime? = null
            var searchTerm: String? = null
            var appliedFilters: AppliedFilters? = null
            while (true) {
                // Any result other than 0–2 ends the loop, so a field that never appears keeps its
                // null.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> factDateTime = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters) as OffsetDateTime?
                    1 -> searchTerm = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> appliedFilters = SearchFiltersAdapter.INSTANCE.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters) as AppliedFilters?
                    else -> break
                }
            }
            // factDateTime and appliedFilters may stay null, but an absent searchTerm goes on to
            // missingField instead of producing an object.
            if (searchTerm != null) {
                return RecentSearchPageVisitAttributes(
                    factDateTime,
                    searchTerm,
                    appliedFilters
                )
            }
            missingField(reader, "searchTerm")
            // This throw keeps the function from falling through once missingField has reported
            // the absent name.
            throw NullPointerException()
        }
    }
}
