package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter

/**
 * Shared adapters of the input writers. NULLABLE_NUMBER_ADAPTER writes the optional numbers of
 * MultiTypeAdapter3's inputs (a range's minimum and maximum, the profile's hometownGeoId), whose
 * fields are untyped Optionals: Apollo's NullableAnyAdapter writes any number (or null) as a JSON
 * number and reads one back.
 */
object AdapterUtils {
    @JvmField
    val NULLABLE_NUMBER_ADAPTER: Adapter<Any?> = NullableAnyAdapter
}
