/*
 * Reads and writes the GraphQL object that holds a single nullable reason enum, through static
 * companion functions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

abstract class ReasonAdapter : Adapter<ReasonData> {

    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("reason")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonData {
            var reason: Reason? = null
            eachToken@ while (true) {
                // Each match on reason overwrites the value, so the last one read wins. Any other
                // result ends the loop, and reason stays null if it never appeared.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = GraphqlTypeAdapter.enumAdapterTwo.nullable()
                        .fromJson(reader, customScalarAdapters) as Reason?

                    else -> break@eachToken
                }
            }
            return ReasonData(reason)
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonData) {
            // The name is always written, with a JSON null when reason is null.
            writer.name("reason")
            GraphqlTypeAdapter.enumAdapterTwo.nullable()
                .toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
