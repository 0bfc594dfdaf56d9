package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Input adapters that MultiTypeAdapter's FilterSortInput writer (kind 6) names through
 * VariantAdapter.
 */
class VariantAdapter(@JvmField val kind: Int) {
    // Other files build instances by kind (VariantAdapter(21)) for roles of this merged class that
    // are written elsewhere; the adapters below are its shared (static) members.
    companion object {
        /**
         * PaxFilter (FilterMapper's travellers filter): totalNumberOfAdults and childrenAges, each only
         * when present, through the shared nullable value adapter (numbers, and lists of them).
         */
        @JvmField
        val paxFilterAdapter: Adapter<Any> = object : Adapter<Any> {
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
                val filter = value as PaxFilter
                if (filter.totalNumberOfAdults is Optional.Present<*>) {
                    writer.name("totalNumberOfAdults")
                    AdapterUtils.NULLABLE_NUMBER_ADAPTER.present()
                        .toJson(writer, customScalarAdapters, filter.totalNumberOfAdults as Optional.Present<Any?>)
                }
                if (filter.childrenAges is Optional.Present<*>) {
                    writer.name("childrenAges")
                    AdapterUtils.NULLABLE_NUMBER_ADAPTER.present()
                        .toJson(writer, customScalarAdapters, filter.childrenAges as Optional.Present<Any?>)
                }
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
                throw IllegalStateException("Input type used in output position")
        }
    }
}
