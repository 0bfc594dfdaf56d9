package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrimaryDestinationIdAdapter : Adapter<PrimaryDestination4> {
    @JvmField
    val responseFields: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryDestination4 {
        var id: String? = null
        // Reads "id" until A returns anything other than 0; id stays null if absent and the last
        // value wins if repeated.
        while (true) {
            val selectedExpRes: Int = reader.selectName(responseFields)
            when (selectedExpRes) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                else -> {
                    return PrimaryDestination4(id)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryDestination4) {
        // Always writes "id", passing value.id to the writer unchanged.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
