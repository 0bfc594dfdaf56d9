/*
 * Reads a response object with an optional title and a list of attractions from Apollo JSON.
 * readResponse loops on selectName, filling title through the nullable string adapter and
 * attractions through a list of nullable AttractionAdapter objects. Any index other than 0 or 1
 * ends the loop, and the response is built only after attractions has been checked.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class AttractionsAdapter : Adapter<AttractionsResponse> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("title", "attractions")

        @JvmStatic
        fun readResponse(reader: JsonReader, customScalarAdapters: ReaderScope): AttractionsResponse {
            var title: String? = null
            var attractions: ArrayList<*>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> attractions = AttractionAdapter.obj(true).nullable().list().fromJson(
                        reader,
                        customScalarAdapters,
                    ) as ArrayList<*>?
                    else -> {
                        // The list itself is required, though each entry may be null; title may
                        // still be null here.
                        if (attractions == null) {
                            SharedUtils.missingField(reader, "attractions")
                        }
                        return AttractionsResponse(attractions, title)
                    }
                }
            }
        }
    }
}
