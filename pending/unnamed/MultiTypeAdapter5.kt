package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input adapters that MultiTypeAdapter's input writers name through MultiTypeAdapter5: the
 * conversation's pagination (kind 4) and the search page's date range (kind 14).
 */
object MultiTypeAdapter5 {
    /**
     * ConversationInput.pagination: the offset/limit pagination input, which GraphQlAdapter kind 9
     * writes (limit, then offset).
     * chosen: not shown in the code (the conversation's Pagination type is declared nowhere; the
     * app's other offset/limit pagination input is taken).
     */
    @JvmField
    val paginationAdapter: GraphQlAdapter = GraphQlAdapter.KIND_9

    /**
     * SearchDateRangeInput: startDate (required) and endDate (only when present), both written as
     * ISO local dates by the date adapter the profile reader uses (MultiRoleHandler2 kind 4).
     */
    @JvmField
    val dateRangeAdapter: Adapter<Any> = object : Adapter<Any> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            val range = value as SearchDateRangeInput
            val dateAdapter = MultiRoleHandler2(4, 0.toByte())
            writer.name("startDate")
            dateAdapter.toJson(writer, customScalarAdapters, range.startDate)
            if (range.endDate is Optional.Present<*>) {
                writer.name("endDate")
                dateAdapter.nullable().present()
                    .toJson(writer, customScalarAdapters, range.endDate as Optional.Present<Any?>)
            }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
            throw IllegalStateException("Input type used in output position")
    }
}
