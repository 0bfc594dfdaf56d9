package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The ids of the travellers to remove (GraphqlAdapters kind 2, AmendBookingTravellersInput.removeTravellers):
 * RemoveTravellerAdapter(29) writes and reads each id as a plain (nullable) string, as the merged
 * adapters' unlisted kind 29 does.
 */
class RemoveTravellerAdapter(@JvmField val kind: Int) : Adapter<String?> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String?) {
        NullableStringAdapter.toJson(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        NullableStringAdapter.fromJson(reader, customScalarAdapters)
}
